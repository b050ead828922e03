/*
 * Handles the reply to the promoted-genres query. Each genre and its stations are mapped into
 * Genre and Station models, and the list goes to `result` as a success. On failure, the error is
 * logged under the request name and passed on. Only a logo image is kept for each station.
 */
package au.com.evtebex.services.api

import au.com.evtebex.PromotedGenresQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Genre
import au.com.evtebex.models.GenreImages
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class PromotedGenresCallback(private val result: (Result<List<Genre>>) -> Unit) :
    ApolloCall.Callback<PromotedGenresQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "fetchPromotedGenres"))
        result(Result.failure(e))
    }

    /**
     * Missing data or a missing genre list gives an empty successful list, not a failure.
     */
    override fun onResponse(response: Response<PromotedGenresQuery.Data>) {
        val genres = response.data?.promotedGenres?.mapNotNull {
            // A genre without a slug is skipped. For example, three genres where one has a null
            // slug yield a list of two.
            val safeSlug = it.slug ?: return@mapNotNull null
            Genre(
                it.name,
                safeSlug,
                null,
                it.colour,
                GenreImages(
                    it.images?.square,
                    it.images?.banner,
                    it.images?.background
                ),
                it.stations?.map { station ->
                    Station(
                        station.name ?: "",
                        station.slug ?: "",
                        station.stationCode,
                        station.stationType,
                        station.network,
                        station.state,
                        null,
                        station.backgroundColour,
                        null,
                        null,
                        null,
                        null,
                        StationImages(station.images?.logo, null, null, null, null, null),
                        null, null, null, null, null, null
                    )
                }
            )
        } ?: listOf()

        result(Result.success(genres))
    }

}
