/*
 * Reads the user's settings snapshot. When autoDownloadNewEpisodesFromFavourite is true, it loads
 * the users/uid/favouriteShows collection and hands it to FavouritesListener with a map of
 * finished episodes.
 */
package au.com.evtebex.services.download

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot

class UserDocumentListener(private val uid: String, val task: AutoDownloadTask) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(result: DocumentSnapshot?) {
        // Only an explicit true enables this; a missing document or field leaves it off.
        val shouldAutoDownload =
            result?.data?.get("autoDownloadNewEpisodesFromFavourite") as? Boolean == true
        if (shouldAutoDownload) {
            // Progress above 0.95 counts as finished, and null counts as 0.0; with no progress
            // map, nothing is excluded.
            val completed =
                task.service.progressService.progress.value?.filterValues { (it.progress ?: 0.0) > 0.95 }
                    ?: emptyMap()
            val documents = task.service.store
                .collection(
                    listOf(
                        "users",
                        uid,
                        "favouriteShows"
                    ).joinToString("/")
                )
            documents
                .get()
                .addOnSuccessListener(
                    FavouritesListener(
                        this,
                        documents,
                        completed
                    )
                )
        }
    }

}
