/*
 * Calls an assignable pause callback when a wired headset plug broadcast reports unplugging.
 */
package au.com.evtebex.services.player.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HeadsetReceiver : BroadcastReceiver() {

    var pause: () -> Unit = {}

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null) return
        val action = intent.action
        if (Intent.ACTION_HEADSET_PLUG == action) {
            // The state extra is 0 when the headset is unplugged; a missing extra yields -1 and is
            // ignored.
            val state = intent.getIntExtra("state", -1)
            if (state == 0) pause.invoke()
        }
    }
}
