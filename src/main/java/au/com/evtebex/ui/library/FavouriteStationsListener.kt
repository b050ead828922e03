/*
 * Reacts to Firestore query snapshots of favourite stations and mirrors them into
 * LibraryViewModel. It collects each document's "slug" field, fetches the matching stations
 * through API, and writes the stations list, the error flag and the slug list into the view model.
 * On the paths that write these fields, it then calls update to refresh the view.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.services.api.API

import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

internal class FavouriteStationsListener<T>(private val viewModel: LibraryViewModel) :
    EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // A null snapshot falls through to the else branch below.
        if (snapshot != null) {
            val docs: List<DocumentSnapshot> = snapshot.documents
            val slugList = mutableListOf<Any>()
            for (doc in docs) {
                // Documents whose data is null add nothing. The slug is stored as Any and cast to
                // String only when the API call is made.
                doc.data?.getValue("slug")?.let { slug ->
                    slugList.add(slug)
                }
            }

            // With no favourites the network call is skipped entirely. The list is cleared and the
            // view refreshed straight away.
            if (slugList.isEmpty()) {
                viewModel.stations = emptyList()
                viewModel.update(viewModel.context)
                return
            }
            val api = API(viewModel.client)
            @Suppress("UNCHECKED_CAST")
            api.fetchStationsBySlugList(slugList.toList() as List<String>) { res ->
                if (res.isFailure) {
                    res.exceptionOrNull()?.let {
                        // Network failures leave the error flag false. Any other exception sets
                        // it, and in both cases the stations are cleared.
                        viewModel.didThrowError = it !is ApolloNetworkException
                        viewModel.stations = emptyList()
                        viewModel.update(viewModel.context)
                    }
                } else {
                    res.getOrNull()?.let { stations ->
                        viewModel.didThrowError = stations.isEmpty() && slugList.isNotEmpty()
                        // Only stations whose slug was requested are kept. For example, slugs [a,
                        // b] and results a and c leave just a.
                        viewModel.stations = stations.filter { station ->
                            slugList.contains(
                                station.slug
                            )
                        }
                        @Suppress("UNCHECKED_CAST")
                        viewModel.additionalInfoMap = viewModel.additionalInfoMap + mapOf("stations" to slugList) as Map<String, List<String>>
                        viewModel.update(viewModel.context)
                    }
                }
            }
        } else {
            // The FirebaseFirestoreException argument is never inspected. A missing snapshot just
            // empties the stations and refreshes.
            viewModel.stations = emptyList()
            viewModel.update(viewModel.context)
        }
    }
}
