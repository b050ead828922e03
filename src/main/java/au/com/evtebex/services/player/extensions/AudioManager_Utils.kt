/*
 * Requests transient exclusive audio focus on the music stream and passes every focus-change code
 * to a Kotlin callback.
 */
package au.com.evtebex.services.player.extensions

import android.media.AudioManager

fun AudioManager.setOnFocusChangeListener(listener : (focus : Int) -> Unit) {
	requestAudioFocus({ focus -> listener.invoke(focus) }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
}
