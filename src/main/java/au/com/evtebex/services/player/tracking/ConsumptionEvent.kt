/*
 * One start or stop event of a clip session, flattened into the map posted as JSON.
 */
package au.com.evtebex.services.player.tracking

internal data class ConsumptionEvent(
    val organizationId: String,
    val clipId: String,
    val sessionId: String,
    val type: OmnyEventTracker.Event,
    val position: Double,
    val timestamp: Double
) {
    /**
     * The sequence number comes from the caller, not the event.
     */
    fun properties(sequenceNumber: Int): Map<String, Any> = mapOf(
        "OrganizationId" to organizationId,
        "ClipId" to clipId,
        "SessionId" to sessionId,
        "Type" to type.name,
        "Position" to position,
        "Timestamp" to timestamp,
        "SeqNumber" to sequenceNumber
    )
}
