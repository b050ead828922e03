/*
 * Publishes trending episodes under the router's trending constant. Unlike the other callbacks, it
 * receives a plain list rather than a Result.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.models.Episode

class TrendingEpisodesCallback(
    private val fetch: TrendingFetch
): (List<Episode>) -> Unit {

    override fun invoke(it: List<Episode>) {
        fetch.router.update(MediaBrowserRouter.MEDIA_BROWSER_BROWSE_TRENDING_EPISODES, it, fetch.result)
    }

}
