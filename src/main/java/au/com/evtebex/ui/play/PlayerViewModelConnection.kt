/*
 * Connects PlayerViewModel to the bound player service. On connect it stores the service, marks
 * the view model state as bound and forwards every later service state into the view model. On
 * disconnect it clears the service reference and boundContext.
 */
package au.com.evtebex.ui.play

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Observer
import au.com.evtebex.services.player.PlayerService

class PlayerViewModelConnection(private val viewModel: PlayerViewModel) : ServiceConnection {

    /**
     * Set on every connection, even when the binder is not a PlayerBinder, and reset to null on
     * disconnect.
     */
    var boundContext: Context? = null

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        boundContext = this.viewModel.context
        if (service is PlayerService.PlayerBinder) {
            viewModel.service = service.service
            viewModel._state.value?.isBound = true
            // Assigning the same object back makes LiveData notify its observers, because changing
            // isBound on its own does not.
            viewModel._state.value = viewModel._state.value
            // The view model is the LifecycleOwner here, so updates stop when its lifecycle ends.
            // Each update first reruns the data warning check, then maps the state.
            service.service.state.observe(viewModel, Observer {
                this.viewModel.observeContentPlayability(this.viewModel.context, it.isContentLoading, it.currentStation != null)
               viewModel.map(it)
            })
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        boundContext = null
        this.viewModel.service = null
    }
}
