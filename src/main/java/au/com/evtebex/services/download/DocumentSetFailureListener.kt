/*
 * Recovers from a failed Firestore call by first writing the episode's full mapped properties to
 * the document with set, then applying the pending field updates.
 */
package au.com.evtebex.services.download

import au.com.evtebex.models.ListenedEpisode
import au.com.evtebex.utilities.mapProperties
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference

class DocumentSetFailureListener(
    private val document: DocumentReference,
    private val episode: ListenedEpisode,
    private val updates: Map<String, Any?>
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        document
                .set(episode.mapProperties)
                .continueWith(object : Continuation<Void, Task<Void>> {
                    override fun then(task: Task<Void>): Task<Void> =
                            document.update(updates)
                })
    }
}
