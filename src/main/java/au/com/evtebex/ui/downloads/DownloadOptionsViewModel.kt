/*
 * Reads and writes three boolean download settings on the signed-in user's document in the "users"
 * collection, mapping each Toggle to one field name, and sends this screen's tracking events.
 * fetch and select touch Firestore only when a user is signed in. Turning auto-download on also
 * stamps each of the user's favourite shows with a new lastSeen time.
 */
package au.com.evtebex.ui.downloads

import androidx.lifecycle.ViewModel
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.utcString
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date

class DownloadOptionsViewModel(private val auth: FirebaseAuth, private val store: FirebaseFirestore, private val tracker: Tracking) : ViewModel() {
    enum class Toggle { USE_MOBILE_DATA, AUTO_DOWNLOAD, AUTO_DELETE }

    companion object {
        const val SCREEN_NAME = "DataDownloadsPage"
        const val SCREEN_PREFIX = "data_downloads"
    }

    fun fetch(completion: (Map<Toggle, Boolean>) -> Unit) {
        // With no signed-in user this returns without ever calling completion.
        val uid = auth.currentUser?.uid ?: return

        store.collection("users").document(uid).get().addOnSuccessListener {
            // A missing field or a non-Boolean value falls back to false, false and true
            // respectively.
            completion(mapOf(
                Toggle.USE_MOBILE_DATA to (it.data?.get("useMobileDataForDownload") as? Boolean ?: false),
                Toggle.AUTO_DOWNLOAD to (it.data?.get("autoDownloadNewEpisodesFromFavourite") as? Boolean ?: false),
                Toggle.AUTO_DELETE to (it.data?.get("autoDeleteDownloads") as? Boolean ?: true)
            ))
        }
    }

    fun select(item: Toggle, value: Boolean) {
        auth.currentUser?.uid?.let { uid ->
            val field = when (item) {
                Toggle.USE_MOBILE_DATA -> "useMobileDataForDownload"
                Toggle.AUTO_DOWNLOAD -> "autoDownloadNewEpisodesFromFavourite"
                Toggle.AUTO_DELETE -> "autoDeleteDownloads"
            }

            // Only the one field is sent, leaving the document's other fields untouched.
            store.collection("users").document(uid).update(mapOf(field to value))
        }

        // Runs only when auto-download is switched on, not off; with no user, updateLastSeen
        // returns at once.
        if (value && item == Toggle.AUTO_DOWNLOAD) {
            updateLastSeen()
        }
    }

    // Stamps every favourite show of the user with the current time as "lastSeen".
    private fun updateLastSeen() {
        val uid = auth.currentUser?.uid ?: return

        store.collection("users/$uid/favouriteShows")
            .get()
            .addOnSuccessListener {
                // Each favourite show gets its own update call, and Date() is read per document,
                // so the stamps can differ slightly.
                it.documents.forEach {
                    store.collection("users/$uid/favouriteShows")
                        .document(it.id)
                        .update("lastSeen", Date().utcString())
                }
            }
    }

    fun trackPageView() = trackEvent(Tracking.PageView)
    fun trackBack() = trackEvent(Tracking.Back)

    /**
     * The key joins the prefix and the event value with an underscore, so an event whose value
     * were "back" would give "data_downloads_back".
     */
    private fun trackEvent(event: Tracking.TrackingEvent, additional: Map<String, Any> = emptyMap()) = track("${SCREEN_PREFIX}_${event.value}", additional)

    private fun track(key: String, additional: Map<String, Any> = emptyMap()) {
        hashMapOf<String, Any>("ScreenName" to SCREEN_NAME).let {
            // additional is applied after ScreenName, so a "ScreenName" entry in it would replace
            // the default.
            it.putAll(additional)
            tracker.track(key, it)
        }
    }

}
