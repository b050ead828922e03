/*
 * Waits for the router to fetch the continue-listening list, then gives the resolved episodes and
 * start index to setEpisodes on the main thread.
 */
package au.com.evtebex.services.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayContinueListening(private val playerService: PlayerService) : () -> Unit {
    override operator fun invoke() {
        with(playerService) {
            router.fetchContinueListening {
                router.playlist(router.toPlaylist("/library/listenedEpisodes"))?.let { (episodes, index) ->
                    GlobalScope.launch(Dispatchers.Main) { setEpisodes(episodes, index) }
                } ?: play()
            }
        }
    }
}
