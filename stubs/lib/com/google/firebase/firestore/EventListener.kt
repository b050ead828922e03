// Stand-in for com.google.firebase.firestore.EventListener (Cloud Firestore, not served here).
// Receives a snapshot, or an error, each time a watched document or collection changes.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
