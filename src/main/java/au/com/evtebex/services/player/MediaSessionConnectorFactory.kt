/*
 * Each call creates a MediaSessionConnector bound to the service's media session, and wires in the
 * service's metadata, playback preparer and control dispatcher.
 */
package au.com.evtebex.services.player

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

class MediaSessionConnectorFactory(private val service: PlayerService) : () -> MediaSessionConnector {
    override fun invoke(): MediaSessionConnector = MediaSessionConnector(service.mediaSession).apply {
        setMediaMetadataProvider(object : MediaSessionConnector.MediaMetadataProvider {
            // The Player argument is ignored, and the metadata is always the service's current
            // media.
            override fun getMetadata(it: Player): MediaMetadataCompat {
                return service.currentMediaCompat
            }
        })

        setPlaybackPreparer(service.playbackPreparer)
        // Session transport commands are issued on service.controlDispatcher rather than on
        // service.player.
        setPlayer(service.controlDispatcher)
    }
}
