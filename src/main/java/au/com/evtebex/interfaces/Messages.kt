/*
 * Implements Messaging with Firebase Cloud Messaging topics, where each topic is subscribed or
 * unsubscribed by its own call.
 */
package au.com.evtebex.interfaces

import com.google.firebase.messaging.FirebaseMessaging

class Messages(private val firebaseMessaging: FirebaseMessaging): Messaging {
    override fun subscribe(to: String) {
        firebaseMessaging.subscribeToTopic(to)
    }

    override fun subscribe(to: List<String>) {
        // Each list entry goes through the single-topic overload, in list order.
        to.forEach(this::subscribe)
    }

    override fun unsubscribe(from: String) {
        firebaseMessaging.unsubscribeFromTopic(from)
    }

    override fun unsubscribe(from: List<String>) {
        from.forEach(this::unsubscribe)
    }
}
