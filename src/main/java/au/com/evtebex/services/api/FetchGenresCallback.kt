/*
 * Turns the response of an Apollo genres query into top-level Genre models without stations and
 * reports the outcome through the result function given at construction; a failure is logged and
 * forwarded as Result.failure.
 */
package au.com.evtebex.services.api

import au.com.evtebex.GenresQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Genre
import au.com.evtebex.models.GenreImages

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class FetchGenresCallback(
    private val result: (Result<List<Genre>>) -> Unit
) : ApolloCall.Callback<GenresQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "fetchGenres"))
        result(Result.failure(e))
    }

    /**
     * Genres with no slug are dropped, each kept genre gets a GenreImages even if its images are
     * missing, and stations is always null here.
     */
    override fun onResponse(response: Response<GenresQuery.Data>) {
        val genres: List<Genre> = response.data?.genres?.mapNotNull { genre ->
            genre.slug?.let { slug ->
                Genre(
                    name = genre.name,
                    slug = slug,
                    description = genre.description,
                    colour = genre.colour,
                    images = GenreImages(
                        square = genre.images?.square,
                        banner = genre.images?.banner,
                        background = genre.images?.background
                    ),
                    stations = null
                )
            }
        }.orEmpty()
        // Absent data or an absent genre list gives an empty success, not a failure.
        result(Result.success(genres))
    }
}
