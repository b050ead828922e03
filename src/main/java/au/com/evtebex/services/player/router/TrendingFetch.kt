/*
 * Requests trending episodes directly from the API, without reading the per-user store, and passes
 * them to TrendingEpisodesCallback.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.services.api.API

class TrendingFetch(
    val router: MediaBrowserRouter,
    val result: () -> Unit
) {

    fun fetch() {
        API(router.client)
            .fetchBrowseTrendingEpisodes(TrendingEpisodesCallback(this))
    }

}
