/*
 * Wraps Firebase Performance custom traces so at most one trace runs per event value. Starting an
 * event stops and replaces any trace already running under that name; stopping ends the trace and
 * drops it from the map, while stopping an event with no running trace does nothing. The list
 * overloads apply the single-event calls in list order.
 */
package au.com.evtebex.services.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import java.util.HashMap

class PerformanceMonitor(private val performance: FirebasePerformance = FirebasePerformance.getInstance()) : PerformanceMonitoring {

    companion object {
        /**
         * Process-wide instance backed by the default FirebasePerformance.
         */
        val shared = PerformanceMonitor()
    }

    private val traces = HashMap<String, Trace>()

    override fun start(event: PerformanceEvent) {
        start(event, mapOf())
    }

    override fun start(event: PerformanceEvent, attributes: Map<String, String>) {
        // Restarting a running event ends the old trace first, so its recorded duration covers
        // only up to this call.
        traces[event.value]?.stop()

        val trace = performance.newTrace(event.value)
        // Attributes are attached before start so they are present for the whole trace.
        attributes.forEach { (name, value) -> trace.putAttribute(name, value) }
        trace.start()

        traces[event.value] = trace
    }

    override fun start(events: List<PerformanceEvent>) {
        start(events, mapOf())
    }

    override fun start(events: List<PerformanceEvent>, attributes: Map<String, String>) {
        for (event in events) {
            start(event, attributes)
        }
    }

    override fun stop(event: PerformanceEvent) {
        traces[event.value]?.let {
            it.stop()
            traces.remove(event.value)
        }
    }

    override fun stop(events: List<PerformanceEvent>) {
        for (event in events) {
            stop(event)
        }
    }
}
