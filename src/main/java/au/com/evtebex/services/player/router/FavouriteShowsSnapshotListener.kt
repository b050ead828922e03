/*
 * Maps each favouriteShows document ID to a show ID and asks the API for those shows, continuing
 * with the favourite-shows callback.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.services.api.API
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

class FavouriteShowsSnapshotListener(
    private val fetch: FavouriteShowsFetch
): OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(snapshot: QuerySnapshot) {
        // An empty collection still calls the API with an empty list.
        snapshot.documents.map { it.id }.let {
            API(fetch.router.client).fetchShows(it, FavouriteShowsCallback(fetch))
        }
    }

}
