// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served here).
// A collection of the in-memory store: hands out references to its documents.
package com.google.firebase.firestore

import java.security.SecureRandom

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

    val id: String
        get() = FirebaseFirestore.lastSegment(collectionPath)

    val path: String
        get() = collectionPath

    /** A reference to a new document with a random 20-character id. */
    fun document(): DocumentReference {
        val id = CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] }
        return document(String(id))
    }

    fun document(documentPath: String): DocumentReference {
        val segments = FirebaseFirestore.splitPath(documentPath)
        if (segments.size % 2 != 1) {
            throw IllegalArgumentException("A document path under a collection needs an odd number of segments, but $documentPath has ${segments.size}")
        }
        return DocumentReference(firestore, collectionPath + "/" + segments.joinToString("/"))
    }

    companion object {
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val random = SecureRandom()
    }
}
