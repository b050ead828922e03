/*
 * Each call builds a new MediaSessionCallback whose search, play, pause, fast-forward, rewind,
 * stop and seek handlers forward to the PlayerService.
 */
package au.com.evtebex.services.player

import au.com.evtebex.models.isMusic

class MediaSessionCallbackFactory(private val service: PlayerService) : () -> MediaSessionCallback {
    override fun invoke(): MediaSessionCallback = MediaSessionCallback().apply {
        // A null search query is dropped and not passed to the service.
        search =  { s -> s?.let { service.search(it) } }
        play = service::play
        pause = service::pause
        fastForward = service::fastForward
        rewind = service::rewind
        stop = service::stop
        // The seek still goes through when there is no current episode or show.
        onSeekTo = {
            // Music shows can't be seeked
            if (service.currentEpisode?.show == null || !service.currentEpisode?.show!!.isMusic) {
                service.seek(it)
            }
        }
    }
}
