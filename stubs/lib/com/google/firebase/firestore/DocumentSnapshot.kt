// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, not served here).
// A copy of one document as it was when read; data is null when the document does not exist.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(
    private val reference: DocumentReference,
    private val fields: Map<String, Any?>?
) {
    val id: String
        get() = reference.id

    /** A fresh copy of the document's fields, or null when it does not exist. */
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any>?
        get() = fields?.let { FirebaseFirestore.copyValue(it) as Map<String, Any> }

    fun exists(): Boolean = fields != null

    /** One field, by name or dotted path; null when missing. */
    operator fun get(field: String): Any? = fields?.let { FirebaseFirestore.copyValue(FirebaseFirestore.getField(it, field)) }

    fun getString(field: String): String? = typed(field, "a String") { it as? String }

    fun getBoolean(field: String): Boolean? = typed(field, "a Boolean") { it as? Boolean }

    fun getLong(field: String): Long? = typed(field, "a number") { (it as? Number)?.toLong() }

    fun getDouble(field: String): Double? = typed(field, "a number") { (it as? Number)?.toDouble() }

    // null for a missing field; a field of another type is an error, as it is a mistake in the caller
    private fun <T> typed(field: String, kind: String, convert: (Any) -> T?): T? {
        val value = get(field) ?: return null
        return convert(value) ?: throw RuntimeException("Field '$field' is not $kind")
    }

    override fun equals(other: Any?): Boolean =
        other is DocumentSnapshot && other.reference == reference && other.fields == fields

    override fun hashCode(): Int = reference.hashCode() * 31 + (fields?.hashCode() ?: 0)

    override fun toString(): String = "DocumentSnapshot(${reference.path}, $fields)"
}
