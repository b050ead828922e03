package au.com.evtebex.services.api

import au.com.evtebex.RadioStationsByIdQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Maps the stations-by-slug query into Station models and reports either the list or the failure
 * through result, exactly once per callback.
 */
class FetchStationsBySlugListCallback(
    private val slugList: List<String>,
    private val result: (Result<List<Station>>) -> Unit
) : ApolloCall.Callback<RadioStationsByIdQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Slugs are joined with commas, e.g. ["a", "b"] is logged as "a,b", so the failing request
        // can be traced.
        logException(this, e, mapOf(
            "request" to "fetchStationsBySlugList",
            "slugs" to slugList.joinToString(",")
        ))
        result(Result.failure(e))
    }

    override fun onResponse(response: Response<RadioStationsByIdQuery.Data>) {
        // Null entries are dropped and the response order is kept. The query carries only name,
        // slug, colour and images, so every other field is null. A response with no data or no
        // stations still succeeds, with an empty list.
        val stations = response.data?.stations?.filterNotNull()?.map {
            Station(
                name = it.name.orEmpty(),
                slug = it.slug,
                stationCode = null,
                stationType = null,
                network = null,
                state = null,
                description = null,
                backgroundColour = it.backgroundColour,
                latitude = null,
                longitude = null,
                metaTitle = null,
                metaDescription = null,
                images = StationImages(
                    logo = it.images?.logo,
                    playerBackground = it.images?.playerBackground,
                    stationBackground = it.images?.stationBackground,
                    hero = it.images?.hero,
                    share = it.images?.share,
                    square = it.images?.square
                ),
                genres = null,
                audioStreams = null,
                allRelatedStations = null,
                relatedStations = null,
                networkShows = null,
                shows = null
            )
        } ?: emptyList()
        result(Result.success(stations))
    }
}
