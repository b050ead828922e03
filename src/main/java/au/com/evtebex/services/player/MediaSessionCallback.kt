/*
 * Forwards MediaSessionCompat transport callbacks to replaceable lambdas, which do nothing until
 * the owner assigns them.
 */
package au.com.evtebex.services.player

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat

class MediaSessionCallback : MediaSessionCompat.Callback() {
    var search: (query: String) -> Unit = {}
    var play: () -> Unit = {}
    var pause: () -> Unit = {}
    var fastForward: () -> Unit = {}
    var rewind: () -> Unit = {}
    var stop: () -> Unit = {}
    /**
     * The override below shares this name and reaches the property through invoke, not by calling
     * itself.
     */
    var onSeekTo: (position: Long) -> Unit = {}

    override fun onPlay() {
        play.invoke()
    }

    override fun onPause() {
        pause.invoke()
    }

    override fun onFastForward() {
        fastForward.invoke()
    }

    override fun onRewind() {
        rewind.invoke()
    }

    override fun onStop() {
        stop.invoke()
    }

    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        // Null search queries are dropped rather than forwarded.
        if (query != null) {
            search.invoke(query)
        }
    }

    override fun onSeekTo(pos: Long) {
        onSeekTo.invoke(pos)
    }

    /**
     * Preparing from a search does nothing here; only onPlayFromSearch triggers search.
     */
    override fun onPrepareFromSearch(query: String?, extras: Bundle?) {
    }
}
