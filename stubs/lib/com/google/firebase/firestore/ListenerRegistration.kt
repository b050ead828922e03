// Stand-in for com.google.firebase.firestore.ListenerRegistration (Cloud Firestore, not served here).
// Returned by addSnapshotListener; remove() stops the listener.
package com.google.firebase.firestore

interface ListenerRegistration {
    fun remove()
}
