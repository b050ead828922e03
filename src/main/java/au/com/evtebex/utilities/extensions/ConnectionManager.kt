package au.com.evtebex.utilities.extensions

import android.net.ConnectivityManager

/**
 * Manages the network connection of the device.
 *
 * @property connectivityManager contains connectivity settings the device.
 */
class ConnectionManager(override val connectivityManager: ConnectivityManager?) : ConnectionManaging {

    /* ---------------------------------------------------------------------------------------------
     @Override ConnectionManaging interface
    --------------------------------------------------------------------------------------------- */
    override fun isConnected(): Boolean {
        // A null manager counts as offline; only cellular or wifi transports count, so other
        // transports report false.
        return connectivityManager?.isConnected() ?: false
    }

    /**
     * Also false with no active network or no capabilities.
     */
    override fun isOnWifi(): Boolean {
        return connectivityManager?.isOnWifi() ?: false
    }
}
