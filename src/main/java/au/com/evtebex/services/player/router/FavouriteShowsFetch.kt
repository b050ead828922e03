/*
 * Starts the favourite-shows chain by reading users/<uid>/favouriteShows. The snapshot listener
 * then requests the shows by document ID.
 */
package au.com.evtebex.services.player.router

class FavouriteShowsFetch(
    private val uid: String,
    val router: MediaBrowserRouter,
    val result: () -> Unit
) {

    fun fetch() {
        router.store
            .collection(listOf("users", uid, "favouriteShows").joinToString("/"))
            .get()
            .addOnSuccessListener(FavouriteShowsSnapshotListener(this))
    }

}
