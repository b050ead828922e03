/*
 * Last step of the continue-listening chain: a successful episode list goes to the router under
 * the listened-episodes library path.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.models.Episode

class ContinueListeningEpisodesCallback(
    private val fetch: ContinueListeningFetch
): (Result<List<Episode>>) -> Unit {

    override fun invoke(result: Result<List<Episode>>) {
        // On a failed Result nothing is updated and fetch.result never runs.
        result.getOrNull()?.let {
            fetch.router.update("/library/listenedEpisodes", it, fetch.result)
        }
    }

}
