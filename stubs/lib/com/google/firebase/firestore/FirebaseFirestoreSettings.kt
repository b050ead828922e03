// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (Cloud Firestore, not served here).
// Holds the one setting the app sets. The in-memory store keeps everything in memory whatever it says.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor(builder: Builder) {
    val isPersistenceEnabled: Boolean = builder.isPersistenceEnabled

    override fun equals(other: Any?): Boolean =
        other is FirebaseFirestoreSettings && other.isPersistenceEnabled == isPersistenceEnabled

    override fun hashCode(): Int = isPersistenceEnabled.hashCode()

    override fun toString(): String = "FirebaseFirestoreSettings(isPersistenceEnabled=$isPersistenceEnabled)"

    class Builder {
        var isPersistenceEnabled: Boolean = true

        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(this)
    }
}
