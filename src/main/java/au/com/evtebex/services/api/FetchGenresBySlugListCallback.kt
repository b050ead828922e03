/*
 * Adapts an Apollo callback for GenresBySlugQuery into one Result-returning lambda. A failure is
 * logged with the requested slugs and passed on as Result.failure. A response is mapped to Genre
 * models and passed on as Result.success.
 */
package au.com.evtebex.services.api

import au.com.evtebex.GenresBySlugQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Genre
import au.com.evtebex.models.GenreImages
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * slugList only labels the failure log and is not used to filter or order the response. Each
 * override invokes result exactly once.
 */
class FetchGenresBySlugListCallback(
    private val slugList: List<String>,
    private val result: (Result<List<Genre>>) -> Unit
) : ApolloCall.Callback<GenresBySlugQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        logException(this, e,
            payload = mapOf(
                "request" to "fetchGenre",
                "slugs" to slugList.joinToString(",")
            )
        )

        result.invoke(Result.failure(e))
    }

    /**
     * Genres without a slug are dropped by mapNotNull, and a missing data or genres field gives an
     * empty success list rather than a failure. Example: three genres, one with a null slug, give
     * two Genre objects. description and stations are always null here.
     */
    override fun onResponse(response: Response<GenresBySlugQuery.Data>) {
        result.invoke(
            Result.success(
                response.data?.genres?.mapNotNull { item ->
                    item.slug?.let { slug ->
                        Genre(
                            name = item.name,
                            slug = slug,
                            description = null,
                            colour = item.colour,
                            images = GenreImages(
                                square = item.images?.square,
                                banner = item.images?.banner,
                                background = item.images?.background,
                            ),
                            stations = null
                        )
                    }
                } ?: listOf()
            )
        )
    }
}
