// Stand-in for com.google.firebase.functions.HttpsCallableReference (Cloud Functions for Firebase, not served here).
// call() runs the handler registered under the callable's name in FirebaseFunctions.handlers and
// completes the Task with what it returns; a missing handler or a thrown exception fails the Task.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class HttpsCallableReference internal constructor(private val name: String) {

    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> {
        val handler = FirebaseFunctions.handlers[name]
            ?: return Tasks.forException(FirebaseException("NOT_FOUND: no callable function named $name"))
        return try {
            Tasks.forResult(HttpsCallableResult(handler(data)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
