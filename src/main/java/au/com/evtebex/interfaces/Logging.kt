/*
 * Error-level logging helpers that write each message to both Timber and the Crashlytics log. The
 * navigation, presentation, low-memory and exception helpers are built on log. Each wraps its work
 * in a try, so a failure only writes a line to Android's Log.
 */
package au.com.evtebex.interfaces

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.UnknownHostException
import timber.log.Timber

/**
 * Prefixes the reference, as in "NAVIGATION: msg", then logs each payload entry as its own "key -
 * value" line. The recursion passes no payload, so it stops after one level.
 */
fun log(message: String, reference: String? = null, payload: Map<String, String> = mapOf()) {
    try {
        val print = reference?.let { "$it: $message" } ?: message
        Timber.e(print)
        FirebaseCrashlytics.getInstance().log(print)
        payload.forEach { log("${it.key} - ${it.value}", reference) }
    } catch (e: Exception) {
        Log.e("LOGGING", "Failed to log $message")
    }
}

fun <T : AppCompatActivity> Context.logNavigation(activity: Class<T>, payload: Map<String, String> = mapOf()) {
    try {
        log("From - ${this.javaClass.simpleName}, To - ${activity.simpleName}", "NAVIGATION", payload)
    } catch (e: Exception) {
        Log.e("LOGGING", "Failed to logNavigation")
    }
}

fun Context.logPresentation(fragment: Fragment, payload: Map<String, String> = mapOf()) {
    try {
        log("From - ${this.javaClass.simpleName}, To - ${fragment.javaClass.simpleName}", "PRESENTATION", payload)
    } catch (e: Exception) {
        Log.e("LOGGING", "Failed to logPresentation")
    }
}

fun Context.logLowMemory() {
    try {
        log(this.javaClass.simpleName, "LOW_MEMORY")
        FirebaseCrashlytics.getInstance().recordException(Exception("LOW_MEMORY"))
    } catch (e: Exception) {
        Log.e("LOGGING", "Failed to log LOW_MEMORY")
    }
}

fun logException(context: Any, e: Exception, payload: Map<String, String> = mapOf()) {
    // Skips only a direct UnknownHostException cause, and then nothing is logged or recorded.
    if (e.cause is UnknownHostException) {
        return
    }
    try {
        log(e.message ?: "unknown", context.javaClass.simpleName, payload)
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (ex: Exception) {
        Log.e("LOGGING", "Failed to logException")
    }
}
