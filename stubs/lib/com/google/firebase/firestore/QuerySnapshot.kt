// Stand-in for com.google.firebase.firestore.QuerySnapshot (Cloud Firestore, not served here).
// The documents a collection read or listener found, in document id order.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {

    val isEmpty: Boolean
        get() = documents.isEmpty()

    fun size(): Int = documents.size

    override fun iterator(): Iterator<DocumentSnapshot> = documents.iterator()

    override fun toString(): String = "QuerySnapshot(${documents.size} documents)"
}
