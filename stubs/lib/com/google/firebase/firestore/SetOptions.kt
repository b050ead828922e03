// Stand-in for com.google.firebase.firestore.SetOptions (Cloud Firestore, not served here).
// Tells DocumentReference.set to merge the given fields into the stored document instead of replacing it.
package com.google.firebase.firestore

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        private val MERGE = SetOptions(true)

        @JvmStatic
        fun merge(): SetOptions = MERGE
    }
}
