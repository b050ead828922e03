package au.com.evtebex.utilities.extensions

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Extension function for [ConnectivityManager]. Checks if connected to a transport.
 *
 * @receiver the [ConnectivityManager] object [isConnected] is called upon.
 * @return Has a network connection.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun ConnectivityManager.isConnected(): Boolean {

    // Before API 23 the active network is only available as network info.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        @Suppress("DEPRECATION")
        val networkInfo = activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    // Get active network.
    val activeNetwork = activeNetwork ?: return false

    // Get network capabilities.
    val networkCapabilities = getNetworkCapabilities(activeNetwork) ?: return false

    // Checks if either wifi or cellular is available.
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/**
 * Extension function for [ConnectivityManager]. Checks if connected to a wifi transport.
 *
 * @receiver the [ConnectivityManager] object [isOnWifi] is called upon.
 * @return If connected to wifi.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun ConnectivityManager.isOnWifi(): Boolean {

    // Before API 23 the active network is only available as network info.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        @Suppress("DEPRECATION")
        val networkInfo = activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    // Get active network.
    val activeNetwork = activeNetwork ?: return false

    // Get network capabilities.
    val networkCapabilities = getNetworkCapabilities(activeNetwork) ?: return false

    // Checks if wifi available.
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
