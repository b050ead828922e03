/*
 * Applies a prepared map of field updates to a Firestore document once a snapshot read succeeds;
 * the snapshot itself is never inspected.
 */
package au.com.evtebex.services.download

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

class DocumentUpdateListener(
    private val document: DocumentReference,
    private val updates: Map<String, Any?>
) : OnSuccessListener<DocumentSnapshot> {

    override fun onSuccess(snapshot: DocumentSnapshot) {
        document.update(updates)
    }
}
