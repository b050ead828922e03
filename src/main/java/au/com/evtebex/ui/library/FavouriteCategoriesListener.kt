/*
 * Keeps the library's favourite categories in step with a Firestore query. Each snapshot is turned
 * into a list of slugs, the matching categories are fetched through the API, and the result is
 * stored on LibraryViewModel before calling update with the model's context. A null snapshot, no
 * usable slugs or a failed fetch each leave the list empty and still trigger update. Network
 * failures leave didThrowError false, while other exceptions set it.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.services.api.API

import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

internal class FavouriteCategoriesListener(private val model: LibraryViewModel): EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        val value = snapshot
        if (value == null) {
            model.categories = listOf()
            model.update(model.context)
            return
        }

        val documents = value.documents
        val slugs = arrayListOf<String>()
        // A document whose slug value is null or not a String adds nothing.
        documents.forEach { snapshot ->
            val slug = snapshot.data?.getValue("slug") as? String

            if (slug != null) {
                slugs.add(slug)
            }
        }

        if (slugs.isEmpty()) {
            model.categories = listOf()
            model.update(model.context)
        } else {
            API(model.client).fetchCategoriesBySlug(slugs) {
                val exception = it.exceptionOrNull()
                if (exception != null) {
                    model.didThrowError = exception !is ApolloNetworkException
                    model.categories = listOf()
                    model.update(model.context)
                } else {
                    val categories = it.getOrNull() ?: listOf()

                    // Flags a fetch that returned nothing for slugs that were asked for: sending
                    // two slugs and getting an empty list back sets it to true.
                    model.didThrowError = !categories.isNotEmpty() && slugs.isNotEmpty()
                    model.categories = categories

                    model.update(model.context)
                }
            }
        }
    }
}
