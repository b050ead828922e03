// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance Monitoring,
// not served here). instrument() logs the connection's URL and gives the same connection back, unwrapped.
package com.google.firebase.perf.network

import android.util.Log
import java.net.URLConnection

object FirebasePerfUrlConnection {
    private const val TAG = "FirebasePerformance"

    @JvmStatic
    fun instrument(connection: Any): Any {
        val url = (connection as? URLConnection)?.url
        Log.i(TAG, "instrument ${url ?: connection}")
        return connection
    }
}
