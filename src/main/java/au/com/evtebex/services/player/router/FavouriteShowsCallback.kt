/*
 * On a successful show lookup, publishes only the Show values under the favourite-shows library
 * path. A failed Result is ignored.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.models.Show

class FavouriteShowsCallback(
    private val fetch: FavouriteShowsFetch
): (Result<List<Pair<Show, Any?>>>) -> Unit {

    override fun invoke(result: Result<List<Pair<Show, Any?>>>) {
        result.getOrNull()?.let {
            fetch.router.update("/library/favouriteShows", it.map { it.first }, fetch.result)
        }
    }

}
