/*
 * Turns a promoted-stations GraphQL reply into Station models and passes them to the caller's
 * result function, wrapped in a Result. Apollo calls either onFailure or onResponse. A failure is
 * logged and then passed on as a failed Result. A reply is copied field by field into Station,
 * Genre and AudioStreams models.
 */
package au.com.evtebex.services.api

import au.com.evtebex.PromotedStationsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.AudioStreams
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * result gets one Result for each onFailure or onResponse call.
 */
class PromotedStationsCallback(private val result: (Result<List<Station>>) -> Unit)
    : ApolloCall.Callback<PromotedStationsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // The error is logged before the caller is told, and the map tags the log entry with the
        // request name.
        logException(this, e, mapOf("request" to "fetchStations"))
        result(Result.failure(e))
    }

    override fun onResponse(response: Response<PromotedStationsQuery.Data>) {
        // Stations without a slug are skipped
        val stations = response.data?.promotedStations?.mapNotNull {
            // Only the station name and genre slugs fall back to empty text; other missing fields
            // stay null. A null audio stream element still yields an AudioStreams whose fields are
            // all null. Related stations, shows, genre colour and images are always null here.
            it.slug?.let { slug ->
                Station(
                        name = it.name.orEmpty(), slug = slug,
                        stationCode = it.stationCode,
                        stationType = it.stationType,
                        network = it.network,
                        state = it.state,
                        description = it.description,
                        backgroundColour = it.backgroundColour,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        metaTitle = it.metaTitle,
                        metaDescription = it.metaDescription,
                        images = StationImages(
                                logo = it.images?.logo, playerBackground = it.images?.playerBackground,
                                stationBackground = it.images?.stationBackground, hero = it.images?.hero,
                                share = it.images?.share, square = it.images?.square),
                        genres = it.genres?.map { genre ->
                            Genre(
                                    name = genre.name, slug = genre.slug.orEmpty(),
                                    description = genre.description, colour = null, images = null, stations = null
                            )
                        },
                        audioStreams = it.audioStreams?.map { stream ->
                            AudioStreams(
                                    callSign = stream?.callSign, url = stream?.url, state = stream?.state,
                                    timezone = stream?.timezone, appHqStream = stream?.appHqStream,
                                    appHqStreamFormat = stream?.appHqStreamFormat,
                                    appLqStream = stream?.appLqStream, appLqStreamFormat = stream?.appLqStreamFormat,
                                    chromecastStream = stream?.chromecastStream,
                                    chromecastStreamFormat = stream?.chromecastStreamFormat,
                                    appLogoUrl = stream?.appLogoUrl
                            )
                        },
                        allRelatedStations = null, relatedStations = null, networkShows = null, shows = null)
            }
        } ?: emptyList()
        // If data or promotedStations is null, the list is empty but the call still reports
        // success. For example, three stations where one has no slug give a list of two.
        result(Result.success(stations))
    }
}
