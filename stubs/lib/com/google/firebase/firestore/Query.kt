// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore, not served here).
// Reads or watches all documents directly in one collection of the in-memory store, ordered by document id.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String
) {
    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    /** Tells [listener] the collection's current documents at once, then again each time they change, until removed. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var delivered = false
        var lastContents: List<Pair<String, Map<String, Any?>>>? = null
        return firestore.watch({ FirebaseFirestore.parentOf(it) == collectionPath }) {
            val contents = firestore.readCollection(collectionPath)
            if (!delivered || contents != lastContents) {
                delivered = true
                lastContents = contents
                listener.onEvent(snapshotOf(contents), null)
            }
        }
    }

    internal fun snapshot(): QuerySnapshot = snapshotOf(firestore.readCollection(collectionPath))

    private fun snapshotOf(contents: List<Pair<String, Map<String, Any?>>>): QuerySnapshot =
        QuerySnapshot(contents.map { (path, data) -> DocumentSnapshot(DocumentReference(firestore, path), data) })
}
