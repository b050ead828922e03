/*
 * When the task it is attached to fails, writes the held data to the document with set; that new
 * write has no failure listener of its own.
 */
package au.com.evtebex.services.player

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import java.io.Serializable

class SaveProgressFailureListener(
    private val document: DocumentReference,
    private val data: Map<String, Serializable?>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        document.set(data)
    }
}
