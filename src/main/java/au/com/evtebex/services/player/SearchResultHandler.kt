/*
 * Gives only the first search result to setEpisodes as a one-episode list, or runs the supplied
 * fallback when results are null or empty.
 */
package au.com.evtebex.services.player

import au.com.evtebex.models.Episode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchResultHandler(private val playerService: PlayerService, private val playGeneral: () -> Unit) : (List<Episode>?) -> Unit {
    override operator fun invoke(results: List<Episode>?) {
        results?.firstOrNull()?.let {
            GlobalScope.launch(Dispatchers.Main) { playerService.setEpisodes(listOf(it), 0, true) }
        } ?: playGeneral()
    }
}
