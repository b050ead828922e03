/*
 * Starts the favourite-categories chain by reading users/<uid>/favouriteCategories. The snapshot
 * listener continues it with an API lookup by slug.
 */
package au.com.evtebex.services.player.router

class FavouriteCategoriesFetch(
    private val uid: String,
    val router: MediaBrowserRouter,
    val result: () -> Unit
) {

    fun fetch() {
        router.store
            .collection(listOf("users", uid, "favouriteCategories").joinToString("/"))
            .get()
            .addOnSuccessListener(FavouriteCategoriesSnapshotListener(this))
    }

}
