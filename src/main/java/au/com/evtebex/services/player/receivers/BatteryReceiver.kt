/*
 * Pauses playback once through an assignable callback when the battery turns low, and rearms only
 * after the battery is reported okay again.
 */
package au.com.evtebex.services.player.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BatteryReceiver : BroadcastReceiver() {

    var pause: () -> Unit = {}
    /**
     * Keeps repeated low-battery broadcasts from pausing again until an okay broadcast clears it.
     */
    private var didPauseForLowBattery = false

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null) return
        val action = intent.action

        when {
            Intent.ACTION_BATTERY_LOW == action && didPauseForLowBattery.not() -> {
                didPauseForLowBattery = true

                pause.invoke()
            }
            Intent.ACTION_BATTERY_OKAY == action -> didPauseForLowBattery = false
        }
    }
}
