/*
 * Function object that passes a chosen SleepTimer to the player service, so that a menu can hold
 * the choice as a plain () -> Unit.
 */
package au.com.evtebex.ui.play

import android.content.Context
import au.com.evtebex.services.player.PlayerServicing
import au.com.evtebex.services.player.SleepTimer

internal class PlayerViewModelSetTimerAction(private val timer: SleepTimer,
                                             private val servicing: PlayerServicing,
                                             private val context: Context,
                                             private val viewModel: PlayerViewModel,
                                             private val index: Int): () -> Unit {
    override fun invoke() {
        // Uses the service captured at construction, even if the view model's service changes
        // later.
        servicing.setTimer(timer)
    }
}
