/*
 * Keeps the library's favourite shows in step with a Firestore query whose document ids are show
 * ids. The ids are sent to fetchShows, which returns pairs of a show and its extra info. The shows
 * and an id-keyed map of that info are stored on LibraryViewModel, and then update is called with
 * the model's context. A null snapshot, no documents or a failed fetch each leave the show list
 * empty and still trigger update. Network failures leave didThrowError false, while other
 * exceptions set it.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.services.api.API

import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

internal class FavouriteShowsListener(private val model: LibraryViewModel): EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (snapshot != null) {
            val favourites = snapshot.documents
            val ids = arrayListOf<String>()
            favourites.forEach {
                ids.add(it.id)
            }

            if (ids.isEmpty()) {
                model.shows = listOf()
                model.update(model.context)
            } else {
                API(model.client).fetchShows(ids) {
                    val exception = it.exceptionOrNull()
                    if (exception != null) {
                        model.didThrowError = exception !is ApolloNetworkException
                        model.shows = listOf()
                        model.update(model.context)
                    } else {
                        val shows = it.getOrNull() ?: listOf()

                        model.didThrowError = !shows.isNotEmpty() && ids.isNotEmpty()
                        // Each show's lastSeen is set in place from its matching favourite
                        // document's lastSeen field, and the API value is kept when that field is
                        // absent or no document matches.
                        model.shows = shows.map { show ->
                            show.first.lastSeen = favourites.find { snapshot -> snapshot.id == show.first.id }
                                ?.getString("lastSeen") ?: show.first.lastSeen

                            show.first
                        }
                        // This map is only replaced on success. If two pairs share an id, the
                        // later pair's info is kept.
                        model.additionalInfoMap = shows.associate { show -> show.first.id to show.second }

                        model.update(model.context)
                    }
                }
            }
        } else {
            model.shows = listOf()
            model.update(model.context)
        }
    }
}
