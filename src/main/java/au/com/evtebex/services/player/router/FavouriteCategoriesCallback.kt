/*
 * On a successful category lookup, publishes only the categories under the favourite-categories
 * library path.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.models.Category

class FavouriteCategoriesCallback(
    private val fetch: FavouriteCategoriesFetch
): (Result<List<Pair<Category, Any?>>>) -> Unit {

    override fun invoke(result: Result<List<Pair<Category, Any?>>>) {
        result.getOrNull()?.let {
            // The second element of each pair is dropped, so only Category values reach the
            // router.
            fetch.router.update("/library/favouriteCategories", it.map { it.first }, fetch.result)
        }
    }

}
