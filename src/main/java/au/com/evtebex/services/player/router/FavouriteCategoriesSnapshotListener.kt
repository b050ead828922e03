/*
 * Extracts category slugs from the favouriteCategories snapshot and requests those categories from
 * the API, with the favourite-categories callback receiving the result.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.services.api.API
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

class FavouriteCategoriesSnapshotListener(
    private val fetch: FavouriteCategoriesFetch
): OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(snapshot: QuerySnapshot) {
        // A document is skipped if it has no data, no slug field, or a slug that is not a String.
        snapshot.documents.mapNotNull { it.data?.get("slug")?.let { (it as? String) } }.let {
            API(fetch.router.client).fetchCategory(
                slugs = it,
                result = FavouriteCategoriesCallback(fetch)
            )
        }
    }

}
