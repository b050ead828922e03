/*
 * Keeps the library's favourite genres in step with a Firestore query. Slug values from each
 * snapshot are collected, the String ones are sent to the API, and the returned genres are stored
 * on LibraryViewModel before calling update with the model's context. A null snapshot, no slugs or
 * a failed fetch each leave the list empty and still trigger update. Network failures leave
 * didThrowError false, while other exceptions set it.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.services.api.API

import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

internal class FavouriteGenresListener(private val model: LibraryViewModel): EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        val value = snapshot
        if (value == null) {
            model.genres = listOf()
            model.update(model.context)
            return
        }

        val documents = value.documents
        // Values of any type are kept here, but only the Strings are sent in the request.
        val slugs = arrayListOf<Any>()
        documents.forEach { snapshot ->
            val slug = snapshot.data?.getValue("slug")

            if (slug != null) {
                slugs.add(slug)
            }
        }

        if (slugs.isEmpty()) {
            model.genres = listOf()
            model.update(model.context)
        } else {
            API(model.client).fetchGenresBySlugList(slugs.filterIsInstance<String>()) {
                val exception = it.exceptionOrNull()
                if (exception != null) {
                    model.didThrowError = exception !is ApolloNetworkException
                    model.genres = listOf()
                    model.update(model.context)
                } else {
                    val genres = it.getOrNull() ?: listOf()

                    model.didThrowError = !genres.isNotEmpty() && slugs.isNotEmpty()
                    // Keeps only the genres that were asked for: requesting a and b and getting
                    // back a, b and c stores a and b.
                    model.genres = genres.filter { genre -> slugs.contains(genre.slug) }

                    model.update(model.context)
                }
            }
        }
    }
}
