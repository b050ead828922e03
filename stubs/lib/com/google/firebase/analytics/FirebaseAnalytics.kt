// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase, not served here).
// Sends nothing: each event and setting is written to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    @Suppress("DEPRECATION") // Bundle.get reads a value of any type
    fun logEvent(name: String, params: Bundle?) {
        val fields = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, "logEvent $name {$fields}")
    }

    fun setSessionTimeoutDuration(milliseconds: Long) {
        Log.i(TAG, "setSessionTimeoutDuration $milliseconds")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
