/*
 * Builds a new MediaSessionPlaybackPreparer on each invoke, sending search requests to the service
 * and media preparation to a PlaybackRequestHandler.
 */
package au.com.evtebex.services.player

class PlaybackPreparerProvider(internal val service: PlayerService) : () -> MediaSessionPlaybackPreparer {

    override fun invoke(): MediaSessionPlaybackPreparer {
        return MediaSessionPlaybackPreparer().apply {
            onSearch = service::search
            onPrepareMedia = PlaybackRequestHandler(this, this@PlaybackPreparerProvider)
        }
    }
}
