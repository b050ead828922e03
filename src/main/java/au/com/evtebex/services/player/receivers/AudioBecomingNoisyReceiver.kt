/*
 * Forwards the system broadcast that audio output is about to become noisy, such as when
 * headphones are removed, to an assignable callback that does nothing until it is set.
 */
package au.com.evtebex.services.player.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class AudioBecomingNoisyReceiver : BroadcastReceiver() {

    var onReceive: () -> Unit = {}

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null) return
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            onReceive.invoke()
        }
    }
}
