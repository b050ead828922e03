/*
 * Contract for starting and stopping performance traces singly or by list, with optional string
 * attributes. SOURCE is an attribute name, and episodeTap groups EpisodesSelect and
 * PlayerFirstFrame so the list overloads can start or stop both together.
 */
package au.com.evtebex.services.performance

interface PerformanceMonitoring {
    companion object {
        const val SOURCE = "source"

        val episodeTap = listOf(
            PerformanceEvent.EpisodesSelect,
            PerformanceEvent.PlayerFirstFrame
        )
    }

    fun start(event: PerformanceEvent)

    fun start(event: PerformanceEvent, attributes: Map<String, String>)

    fun start(events: List<PerformanceEvent>)

    fun start(events: List<PerformanceEvent>, attributes: Map<String, String>)

    fun stop(event: PerformanceEvent)

    fun stop(events: List<PerformanceEvent>)

}
