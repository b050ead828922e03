/*
 * Bridges ExoPlayer MediaSessionConnector prepare requests to two assignable lambdas: search
 * queries go to onSearch and media IDs go to onPrepareMedia. The playWhenReady flag and extras are
 * ignored, and plain or URI preparation does nothing.
 */
package au.com.evtebex.services.player

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

class MediaSessionPlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
    var onSearch: (query: String) -> Unit = {}
    var onPrepareMedia: (uri: String) -> Unit = {}

    override fun onPrepare(playWhenReady: Boolean) {

    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        onSearch.invoke(query)
    }

    /**
     * Returning false reports custom commands as unhandled.
     */
    override fun onCommand(
        player: Player,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?,
    ) = false

    override fun getSupportedPrepareActions(): Long {
        // Advertises the connector's full prepare action set, so controllers may send any prepare
        // request.
        return MediaSessionConnector.PlaybackPreparer.ACTIONS
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        onPrepareMedia.invoke(mediaId)
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {

    }
}
