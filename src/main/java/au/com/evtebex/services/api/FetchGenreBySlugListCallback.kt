/*
 * Turns the response of an Apollo radio-stations-by-genre-slug query into Genre models that carry
 * their stations, each station with its audio streams and its own genres, then reports the outcome
 * through the result function given at construction. The slug list only labels the failure log. A
 * failed request is logged and forwarded as Result.failure; any response is mapped and forwarded
 * as Result.success. Nothing is kept between calls.
 */
package au.com.evtebex.services.api

import au.com.evtebex.RadioStationsByGenreSlugQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.AudioStreams
import au.com.evtebex.models.Genre
import au.com.evtebex.models.GenreImages
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Each onFailure or onResponse call invokes result exactly once.
 */
class FetchGenreBySlugListCallback(
    private val slugList: List<String>,
    private val result: (Result<List<Genre>>) -> Unit
) : ApolloCall.Callback<RadioStationsByGenreSlugQuery.Data>() {
    /**
     * Logs under request "fetchGenre" with the slugs joined by commas, so slugs [rock, jazz] are
     * logged as "rock,jazz".
     */
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "fetchGenre", "slugs" to slugList.joinToString(",")))
        // The same exception is passed on, letting callers tell a failed request from an empty
        // success.
        result(Result.failure(e))
    }

    /**
     * Station name and slug fall back to empty strings, while the other station fields pass
     * through unchanged, null included. A station with no images still gets a StationImages whose
     * fields are all null, and each kept top-level genre gets a GenreImages even when its images
     * are missing. Missing station, stream or station-genre lists stay null, so a null stations
     * value means the list was absent, not empty. The four trailing nulls reach Station by
     * position after audioStreams, so they depend on its declared parameter order.
     */
    override fun onResponse(response: Response<RadioStationsByGenreSlugQuery.Data>) {
        // A top-level genre with no slug is dropped. A genre nested under a station is kept, with
        // an empty slug if it has none. Nested genres carry only name, slug and description, with
        // no colour, images or stations, so station and genre objects never nest more than one
        // level. Stream entries may be null, and each is still mapped to an AudioStreams whose
        // fields are all null.
        val genres = response.data?.genres?.mapNotNull {  genreData ->
                genreData.slug?.let { slug ->
                    Genre(
                        name = genreData.name,
                        slug = slug,
                        description = genreData.description,
                        colour = genreData.colour,
                        images = GenreImages(
                            square = genreData.images?.square,
                            banner = genreData.images?.banner,
                            background = genreData.images?.background
                        ),
                        stations = genreData.stations?.map { station ->
                            Station(
                                name = station.name.orEmpty(),
                                slug = station.slug.orEmpty(),
                                stationCode = station.stationCode,
                                stationType = station.stationType,
                                network = station.network,
                                state = station.state,
                                description = station.description,
                                backgroundColour = station.backgroundColour,
                                latitude = station.latitude,
                                longitude = station.longitude,
                                metaTitle = station.metaTitle,
                                metaDescription = station.metaDescription,
                                images = station.images.let { stationImages ->
                                    StationImages(
                                        logo = stationImages?.logo,
                                        playerBackground = stationImages?.playerBackground,
                                        stationBackground = stationImages?.stationBackground,
                                        hero = stationImages?.hero,
                                        share = stationImages?.share,
                                        square = stationImages?.square
                                    )
                                },
                                genres = station.genres?.map { genre ->
                                    Genre(
                                        name = genre.name,
                                        slug = genre.slug.orEmpty(),
                                        description = genre.description,
                                        colour = null,
                                        images = null,
                                        stations = null
                                    )
                                },
                                audioStreams = station.audioStreams?.map { stream ->
                                    AudioStreams(
                                        callSign = stream?.callSign,
                                        url = stream?.url,
                                        state = stream?.state,
                                        timezone = stream?.timezone,
                                        appHqStream = stream?.appHqStream,
                                        appHqStreamFormat = stream?.appHqStreamFormat,
                                        appLqStream = stream?.appLqStream,
                                        appLqStreamFormat = stream?.appLqStreamFormat,
                                        chromecastStream = stream?.chromecastStream,
                                        chromecastStreamFormat = stream?.chromecastStreamFormat,
                                        appLogoUrl = stream?.appLogoUrl
                                    )
                                },
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    )
                }
            }
            ?: emptyList()
        // Missing data yields an empty success rather than a failure.
        result(Result.success(genres))
    }
}
