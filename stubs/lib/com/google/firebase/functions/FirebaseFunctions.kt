// Stand-in for com.google.firebase.functions.FirebaseFunctions (Cloud Functions for Firebase, not served here).
// Callable functions are plain handlers kept in memory: `handlers` maps a callable's name to the
// code that answers it, and whoever plays the backend registers them there.
package com.google.firebase.functions

import java.util.concurrent.ConcurrentHashMap

class FirebaseFunctions private constructor(val region: String) {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        /** Callable name → handler. A handler gets the call's data and returns the result's data, or throws to fail the call. */
        @JvmStatic
        val handlers: MutableMap<String, (Any?) -> Any?> = ConcurrentHashMap()

        private val instances = ConcurrentHashMap<String, FirebaseFunctions>()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = getInstance("us-central1")

        /** Every region reaches the same handlers. */
        @JvmStatic
        fun getInstance(region: String): FirebaseFunctions =
            instances.getOrPut(region) { FirebaseFunctions(region) }
    }
}
