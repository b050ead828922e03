// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance Monitoring, not served here).
// Times the span from start() to stop() and writes it to the log.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(private val name: String) {

    private var startedAt = -1L
    private var stopped = false

    fun start() {
        if (startedAt >= 0) {
            Log.w(TAG, "trace $name already started")
            return
        }
        startedAt = SystemClock.elapsedRealtime()
        Log.i(TAG, "trace $name started")
    }

    fun putAttribute(attribute: String, value: String) {
        Log.i(TAG, "trace $name attribute $attribute=$value")
    }

    fun stop() {
        if (startedAt < 0 || stopped) {
            Log.w(TAG, "trace $name stopped without a running start")
            return
        }
        stopped = true
        Log.i(TAG, "trace $name stopped after ${SystemClock.elapsedRealtime() - startedAt} ms")
    }

    companion object {
        private const val TAG = "FirebasePerformance"
    }
}
