// Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase Performance Monitoring, not served here).
// Hands out traces that write their timings to the log.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
