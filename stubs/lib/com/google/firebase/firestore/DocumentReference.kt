// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served here).
// Points at one document of the in-memory store by its path; reads and writes complete at once.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    internal val firestore: FirebaseFirestore,
    val path: String
) {
    val id: String
        get() = FirebaseFirestore.lastSegment(path)

    fun collection(collectionPath: String): CollectionReference =
        firestore.collection("$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /** Replaces the whole document with [data] (a map, or an object read through its getters). */
    fun set(data: Any): Task<Void> = write { _ -> fieldsOf(data) }

    /** With SetOptions.merge(), the given fields are merged into the stored document instead. */
    fun set(data: Any, options: SetOptions): Task<Void> = write { old ->
        val fields = fieldsOf(data)
        if (options.merge && old != null) FirebaseFirestore.merge(old, fields) else fields
    }

    /** Changes only the given fields (keys may be dotted paths); fails with NOT_FOUND when the document is missing. */
    fun update(data: Map<String, Any?>): Task<Void> = write { old ->
        if (old == null) {
            throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        }
        val result = LinkedHashMap(old)
        for ((field, value) in data) {
            FirebaseFirestore.setField(result, field, FirebaseFirestore.storable(value))
        }
        result
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        if (moreFieldsAndValues.size % 2 != 0) {
            throw IllegalArgumentException("moreFieldsAndValues must hold field and value pairs")
        }
        val data = LinkedHashMap<String, Any?>()
        data[field] = value
        for (i in moreFieldsAndValues.indices step 2) {
            data[moreFieldsAndValues[i] as String] = moreFieldsAndValues[i + 1]
        }
        return update(data)
    }

    /** Removes the document (its sub-collections stay); succeeds whether or not it existed. */
    fun delete(): Task<Void> = write { _ -> null }

    /** Tells [listener] the document's current state at once, then again each time it changes, until removed. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var delivered = false
        var lastData: Map<String, Any?>? = null
        return firestore.watch({ it == path }) {
            val data = firestore.read(path)
            if (!delivered || data != lastData) {
                delivered = true
                lastData = data
                listener.onEvent(DocumentSnapshot(this, data), null)
            }
        }
    }

    internal fun snapshot(): DocumentSnapshot = DocumentSnapshot(this, firestore.read(path))

    private fun write(change: (Map<String, Any?>?) -> Map<String, Any?>?): Task<Void> =
        try {
            firestore.write(path, change)
            Tasks.forResult<Void>(null)
        } catch (e: FirebaseFirestoreException) {
            Tasks.forException(e)
        }

    @Suppress("UNCHECKED_CAST")
    private fun fieldsOf(data: Any): Map<String, Any?> {
        val stored = FirebaseFirestore.storable(data)
        return stored as? Map<String, Any?>
            ?: throw IllegalArgumentException("Invalid data. Data must be a Map or an object, but it was $data")
    }

    override fun equals(other: Any?): Boolean =
        other is DocumentReference && other.firestore === firestore && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "DocumentReference($path)"
}
