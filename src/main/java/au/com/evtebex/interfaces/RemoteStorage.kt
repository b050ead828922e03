/*
 * Wraps a Firestore instance as a callback-based RemoteStoring. List-path overloads join their
 * segments and delegate to the string overloads, which resolve references through ref. Reads call
 * onSuccess only after a successful fetch, so a failed read never calls back. Updates always
 * report through onComplete.
 */
package au.com.evtebex.interfaces

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

class RemoteStorage(private val store: FirebaseFirestore): RemoteStoring {


    override fun read(collection: String, onSuccess: (result: List<Map<String, Any>?>) -> Unit) {
        this.ref(collection).get().addOnSuccessListener { result ->
            onSuccess(result.documents.map { it.data })
        }
    }

    override fun read(collection: List<String>, onSuccess: (result: List<Map<String, Any>?>) -> Unit) {
        read(collection = join(collection), onSuccess = onSuccess)
    }

    override fun read(collection: String, document: String,
                      onSuccess: (result: Map<String, Any>?) -> Unit) {
        // A missing document still succeeds, so onSuccess receives null instead of not being
        // called.
        this.ref(collection, document).get().addOnSuccessListener { data ->
            onSuccess(data.data)
        }
    }

    override fun read(collection: List<String>, document: String, onSuccess: (result: Map<String, Any>?) -> Unit) {
        read(collection = join(list = collection), document = document, onSuccess = onSuccess)
    }

    override fun update(collection: String, document: String, value: Map<String, Any>,
        onComplete: (result: Boolean) -> Unit) {
        // Firestore update fails on a missing document rather than creating it, so onComplete then
        // gets false.
        this.ref(collection = collection, document = document).update(value).addOnCompleteListener { onComplete(it.isSuccessful)}
    }

    override fun update(collection: List<String>, document: String, value: Map<String, Any>,
                        onComplete: (result: Boolean) -> Unit) {
        this.update(collection = join(list = collection), document, value, onComplete)
    }

    private fun ref(collection: String): CollectionReference {
        return this.store.collection(collection)
    }

    private fun ref(collection: String, document: String): DocumentReference {
        return ref(collection).document(document)
    }

    // Builds a Firestore path from its segments
    private fun join(list: List<String>): String {
        // For example, listOf("users", "abc", "devices") becomes "users/abc/devices".
        return list.joinToString("/")
    }
}
