/*
 * Callback that records the selected sleep timer as a SleeptimerSelect player event, with the
 * selected text under the "Value" key.
 */
package au.com.evtebex.ui.play

import android.content.Context

internal class PlayerViewModelSleepTimerSelected(private val context: Context,
                                                 private val viewModel: PlayerViewModel,
                                                 private val index: Int): (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.trackPlayerEvent(PlayerViewModel.SleeptimerSelect, mapOf(Pair("Value", value)))
    }
}
