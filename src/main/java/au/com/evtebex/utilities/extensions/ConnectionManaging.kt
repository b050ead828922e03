package au.com.evtebex.utilities.extensions

import android.net.ConnectivityManager

/**
 * Connectivity checks behind an interface; ConnectionManager answers false for both when its
 * connectivityManager is null.
 */
interface ConnectionManaging {

    /**
     * Getter : Returns the connectivity manager.
     *
     * @property connectivityManager Connectivity manager.
     */
    val connectivityManager: ConnectivityManager?

    /**
     * Checks if connected to wifi.
     *
     * @return If wifi is available.
     */
    fun isOnWifi(): Boolean

    /**
     * Check if connected to a network generically.
     *
     * @return Has a network connection.
     */
    fun isConnected(): Boolean
}
