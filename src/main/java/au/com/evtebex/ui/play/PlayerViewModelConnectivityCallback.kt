/*
 * Turns network callbacks into a debounced PlayerViewModel._isConnected value: available reports
 * true, while unavailable and lost report false. The pending timer is stored on the view model, so
 * each new event replaces the task still waiting. Only the last event that is left alone for the
 * whole offline threshold gets published.
 */
package au.com.evtebex.ui.play

import android.net.ConnectivityManager
import android.net.Network
import au.com.evtebex.ui.debug.offlineThreshold
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayerViewModelConnectivityCallback(private val viewModel: PlayerViewModel): ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        start(true)
    }
    override fun onUnavailable() {
        super.onUnavailable()
        start(false)
    }
    override fun onLost(network: Network) {
        super.onLost(network)
        start(false)
    }

    /**
     * Stops the waiting task, so its value is never published.
     */
    private fun cancel() {
        viewModel.connectivityTimer?.cancel()
        viewModel.connectivityTimer = null
    }

    // Publishes the connection state only after the offline threshold has passed without another change
    private fun start(value: Boolean) {
        // Example: if the network is lost and returns before the threshold passes, the false task
        // is cancelled here and only true is published.
        this.cancel()
        this.viewModel.connectivityTimer = Timer()
        this.viewModel.connectivityTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own background thread, so the LiveData
                // value is set on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    this@PlayerViewModelConnectivityCallback.viewModel._isConnected.value = value
                }
            }
        },this.viewModel.sharedPreferences.offlineThreshold)
    }
}
