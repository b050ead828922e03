/*
 * Records analytics for the force update screen. Each event key gets the screen prefix, and every
 * event carries the screen name along with any extra values.
 */
package au.com.evtebex.ui.forceupdate

import androidx.lifecycle.ViewModel
import au.com.evtebex.services.tracking.Tracking

class ForceUpdateViewModel(
    private val tracker: Tracking
) : ViewModel() {

    fun trackPageView() = trackEvent(Tracking.PageView)

    fun trackAction() = trackEvent(Action)

    private fun trackEvent(event: Tracking.TrackingEvent, additional: Map<String, Any> = mapOf()) {
        // For the tap event the key is "force_update_action".
        track("${SCREEN_PREFIX}_${event.value}", additional)
    }

    private fun track(key: String, additional: Map<String, Any> = mapOf()) {
        // ScreenName is put in first, so an additional entry with the same key replaces it.
        hashMapOf<String, Any>("ScreenName" to SCREEN_NAME).let {
            it.putAll(additional)
            tracker.track(key, it)
        }
    }

    companion object {
        const val SCREEN_NAME = "ForceUpdatePage"
        private const val SCREEN_PREFIX = "force_update"
        private val Action = Tracking.TrackingEvent("action")
    }
}
