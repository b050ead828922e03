/*
 * Waits for the router to fetch the feed, then gives the feed playlist's episodes and start index
 * to setEpisodes on the main thread.
 */
package au.com.evtebex.services.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayFeed(private val playerService: PlayerService) : () -> Unit {
    override operator fun invoke() {
        with(playerService) {
            router.fetchFeed {
                router.playlist(router.toPlaylist("/feed"))?.let { (episodes, index) ->
                    GlobalScope.launch(Dispatchers.Main) { setEpisodes(episodes, index) }
                } ?: play()
            }
        }
    }
}
