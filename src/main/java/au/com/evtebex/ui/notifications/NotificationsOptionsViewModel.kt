/*
 * Reads and writes the signed-in user's push-notification flag, kept as the
 * pushNotificationEnabled field of that user's document in the Firestore users collection. It also
 * sends page-view and back tracking events tagged with the screen name.
 */
package au.com.evtebex.ui.notifications

import androidx.lifecycle.ViewModel
import au.com.evtebex.services.tracking.Tracking
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class NotificationsOptionsViewModel(
    private val auth: FirebaseAuth,
    private val store: FirebaseFirestore,
    private val tracker: Tracking
) : ViewModel() {

    /**
     * Calls completion only when a user is signed in and the read succeeds; otherwise it never
     * calls it. A missing document, a missing field or a value that is not a Boolean all give
     * true.
     */
    fun fetch(completion: (Map<Toggle, Boolean>) -> Unit) {
        auth.currentUser?.uid?.let { uid ->
            store.collection("users")
                .document("$uid").get()
                .addOnSuccessListener { document ->
                    completion(
                        mapOf(
                            Toggle.NOTIFY to (document.data?.get("pushNotificationEnabled")
                                    as? Boolean ?: true)
                                    // Default to true
                        )
                    )
                }
        }
    }

    /**
     * Does nothing without a signed-in user. Firestore update changes only the named field and
     * fails if the document does not exist; that result is not observed here.
     */
    fun select(item: Toggle, value: Boolean) {
        auth.currentUser?.uid?.let { uid ->
            when (item) {
                Toggle.NOTIFY ->
                    store.collection("users").document("$uid").update(
                        mapOf("pushNotificationEnabled" to value)
                    )
            }
        }
    }

    enum class Toggle {
        NOTIFY
    }

    // Tracking

    fun trackPageView() = trackEvent(Tracking.PageView)

    fun trackBack() = trackEvent(Tracking.Back)

    /**
     * The key is the prefix, an underscore, then the event value, for example
     * "notification_settings_" followed by the page-view event's value.
     */
    private fun trackEvent(event: Tracking.TrackingEvent, additional: Map<String, Any> = mapOf()) =
        track("${SCREEN_PREFIX}_${event.value}", additional)

    private fun track(key: String, additional: Map<String, Any> = mapOf()) {
        val args = HashMap<String, Any>()
        args["ScreenName"] = SCREEN_NAME
        // ScreenName is set before the extra entries are added, so an entry with the same key in
        // additional replaces it.
        args.putAll(additional)
        tracker.track(key, args)
    }

    companion object {

        const val SCREEN_NAME = "NotificationSettingsPage"

        // Tracking Prefix
        private const val SCREEN_PREFIX = "notification_settings"
    }
}
