/*
 * Wraps one session's events with fixed source and completion flags; SeqNumber is each event's
 * index, restarting at 0 per batch.
 */
package au.com.evtebex.services.player.tracking

internal data class SessionEvent(
    val events: List<ConsumptionEvent>
) {
    val source = "MobileApp"
    val completed = true

    val properties: Map<String, Any>
        get() = mapOf(
            "Source" to source,
            "Completed" to completed,
            "Events" to events.mapIndexed { index, value -> value.properties(index) }
        )
}
