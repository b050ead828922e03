/*
 * Events timed as Firebase Performance traces; value is both the trace name and
 * PerformanceMonitor's map key.
 */
package au.com.evtebex.services.performance

enum class PerformanceEvent(val value: String) {
    PlayerLoad("player_load"),
    PlayerFirstFrame("player_first_frame"),
    EpisodesSelect("episodes_select")
}
