/*
 * Turns the listenedEpisodes snapshot into episode IDs and asks the API for those episodes,
 * passing the continue-listening episode callback.
 */
package au.com.evtebex.services.player.router

import au.com.evtebex.services.api.API
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

class ContinueListeningSnapshotListener(
    private val fetch: ContinueListeningFetch
): OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(snapshot: QuerySnapshot) {
        // Document IDs serve as episode IDs. An empty collection still makes the call with an
        // empty list.
        snapshot.documents.map { it.id }.let {
            API(fetch.router.client).fetchEpisodes(it, ContinueListeningEpisodesCallback(fetch))
        }
    }

}
