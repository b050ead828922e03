/*
 * Turns the response of a station GraphQL query, made through Apollo, into the app's Station model
 * and hands it to the caller through a Result callback. Apollo calls either onFailure, which logs
 * the error with context and forwards it, or onResponse, which maps the station together with its
 * related stations, audio streams, genres and shows. Missing strings are filled with "" or "-".
 * Every nested Station is built with its own relation fields set to null, so the result is never
 * more than two levels deep. A response without data or without a station becomes a failure.
 */
package au.com.evtebex.services.api

import au.com.evtebex.RadioStationByIdQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.AudioStreams
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Image
import au.com.evtebex.models.RelatedStationList
import au.com.evtebex.models.RelatedStations
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * The constructor's slug is read only in onFailure's log context; result is invoked exactly once
 * by each of the two overridden methods.
 */
class StationBySlugCallback(
    private val slug: String,
    private val result: (Result<Station>) -> Unit
) : ApolloCall.Callback<RadioStationByIdQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // The context map tags the log entry with the request name and the slug that was asked
        // for, since the exception alone does not say which station failed.
        logException(this, e, mapOf(
            "request" to "fetchStation",
            "slug" to slug
            ))
        // The original ApolloException is forwarded, so callers can tell a transport or parse
        // failure apart from the plain Exception sent when the response has no station.
        result(Result.failure(e))
    }

    /**
     * Success depends only on data and station being non-null; errors carried alongside the data
     * in the response are not checked here.
     */
    override fun onResponse(response: Response<RadioStationByIdQuery.Data>) {
        // Inside these run blocks, unqualified names resolve to the innermost receiver first, so
        // slug, name and images below are the station's response fields, not the callback's
        // constructor slug.
        response.data?.run {
            // If station is null this block is skipped, nothing returns early, and control falls
            // through to the failure at the end.
            station?.run {
                //AllRelatedStations
                // Only an explicitly empty group list yields null; a missing section still gives one "-" entry
                val allRelatedStationList = if (allRelatedStations?.groupItems?.isEmpty() == true) null else listOf(
                    RelatedStationList(allRelatedStations?.title
                        ?: "-", allRelatedStations?.groupItems?.map { listItem ->
                        RelatedStations(listItem.title ?: "-", listItem.items?.map {
                            // Group items carry only name, slug, type, network, colour and logo.
                            // stationCode is an empty string rather than the response's value, and
                            // every relation field is null, so the tree stops here.
                            Station(
                                name = it.name ?: "",
                                slug = it.slug ?: "",
                                stationCode = "",
                                stationType = it.stationType,
                                network = it.network,
                                state = null,
                                description = null,
                                backgroundColour = it.backgroundColour,
                                latitude = null,
                                longitude = null,
                                metaTitle = null,
                                metaDescription = null,
                                images = StationImages(
                                    it.logoImageUrl, null, null, null, null, null
                                ),
                                genres = null,
                                audioStreams = null,
                                allRelatedStations = null,
                                relatedStations = null,
                                networkShows = null,
                                shows = null
                            )
                        } ?: emptyList())
                    } ?: emptyList()))

                // This path always passes a non-null Station.
                result(Result.success(
                    Station(
                    name = name ?: "",
                    slug = slug ?: "",
                    stationCode = stationCode,
                    stationType = stationType,
                    network = network,
                    state = state,
                    description = description,
                    backgroundColour = backgroundColour,
                    latitude = latitude,
                    longitude = longitude,
                    metaTitle = metaTitle,
                    metaDescription = metaDescription,
                    images = StationImages(
                        images?.logo,
                        images?.playerBackground,
                        images?.stationBackground,
                        images?.hero,
                        images?.share,
                        images?.square
                    ),
                    genres = genres?.map {
                        // A missing genre slug becomes "" while name and description pass through
                        // as they are; the last three constructor arguments are always null.
                        Genre(it.name, it.slug ?: "", it.description, null, null, null)
                    },
                    audioStreams = audioStreams?.map {
                        // List entries may be null; a null entry is not dropped but becomes an
                        // AudioStreams whose fields are all null. For example, a list [stream,
                        // null] maps to two objects. A null list gives null audioStreams.
                        AudioStreams(
                                it?.callSign,
                                it?.url,
                                it?.state,
                                it?.timezone,
                                it?.appHqStream,
                                it?.appHqStreamFormat,
                                it?.appLqStream,
                                it?.appLqStreamFormat,
                                it?.chromecastStream,
                                it?.chromecastStreamFormat,
                                it?.appLogoUrl

                        )
                    },
                    allRelatedStations = allRelatedStationList,
                    relatedStations = relatedStations?.map {
                        // Related stations keep all scalar fields, images and audio streams,
                        // including the real stationCode, unlike the group items above. Their
                        // genres and relation fields are set to null.
                        Station(
                                name = it.name ?: "",
                                slug = it.slug ?: "",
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
                                        it.images?.logo,
                                        it.images?.playerBackground,
                                        it.images?.stationBackground,
                                        it.images?.hero,
                                        it.images?.share,
                                        it.images?.square
                                ),
                                genres = null,
                                audioStreams = it.audioStreams?.map {
                                    // This it is the stream element and shadows the outer
                                    // related-station it; null entries map to all-null
                                    // AudioStreams, as at the top level.
                                    AudioStreams(
                                            it?.callSign,
                                            it?.url,
                                            it?.state,
                                            it?.timezone,
                                            it?.appHqStream,
                                            it?.appHqStreamFormat,
                                            it?.appLqStream,
                                            it?.appLqStreamFormat,
                                            it?.chromecastStream,
                                            it?.chromecastStreamFormat,
                                            it?.appLogoUrl
                                        )
                                },
                                allRelatedStations = null,
                                relatedStations = null,
                                networkShows = null,
                                shows = null
                        )

                    },

                        networkShows = networkShows?.map {
                            // The third argument "episodic" and the fifth argument 1 are
                            // constants, passed whatever the response holds. Missing id, name or
                            // slug become "". Each image slot passes a possibly null URL straight
                            // to Image.from.
                            Show(
                                    it.id ?: "",
                                    it.name ?: "",
                                    "episodic",
                                    it.slug ?: "",
                                    1,
                                    it.colourPrimary,
                                    it.colourLight,
                                    it.contentType,
                                    CommonImages(
                                        square = Image.from(it?.images?.square?.url),
                                        squareSmall = Image.from(it?.images?.squareSmall?.url),
                                        squareMedium = Image.from(it?.images?.squareMedium?.url),
                                        squareLarge = Image.from(it?.images?.squareLarge?.url),
                                        banner = Image.from(it?.images?.banner?.url),
                                        bannerSmall = Image.from(it?.images?.bannerSmall?.url),
                                        bannerMedium = Image.from(it?.images?.bannerMedium?.url),
                                        bannerLarge = Image.from(it?.images?.bannerLarge?.url),
                                        background = Image.from(it?.images?.background?.url),
                                        backgroundSmall = Image.from(it?.images?.backgroundSmall?.url),
                                        backgroundLarge = Image.from(it?.images?.backgroundLarge?.url),
                                        previewImage = Image.from(it?.images?.previewImage?.url)
                                    )
                            )
                        },
                        shows = shows?.map {
                            // This mapping repeats the networkShows mapping field for field, so a
                            // change to one must be copied to the other.
                            Show(
                                    it.id ?: "",
                                    it.name ?: "",
                                    "episodic",
                                    it.slug ?: "",
                                    1,
                                    it.colourPrimary,
                                    it.colourLight,
                                    it.contentType,
                                    CommonImages(
                                        square = Image.from(it?.images?.square?.url),
                                        squareSmall = Image.from(it?.images?.squareSmall?.url),
                                        squareMedium = Image.from(it?.images?.squareMedium?.url),
                                        squareLarge = Image.from(it?.images?.squareLarge?.url),
                                        banner = Image.from(it?.images?.banner?.url),
                                        bannerSmall = Image.from(it?.images?.bannerSmall?.url),
                                        bannerMedium = Image.from(it?.images?.bannerMedium?.url),
                                        bannerLarge = Image.from(it?.images?.bannerLarge?.url),
                                        background = Image.from(it?.images?.background?.url),
                                        backgroundSmall = Image.from(it?.images?.backgroundSmall?.url),
                                        backgroundLarge = Image.from(it?.images?.backgroundLarge?.url),
                                        previewImage = Image.from(it?.images?.previewImage?.url)
                                    )
                            )
                        }
                )))

                    // Without this return, control would fall through and result would be called a
                    // second time, with a failure after the success.
                    return
            }
        }
        // Reached when data or station is null. The failure carries a plain Exception with no
        // message, and unlike onFailure nothing is logged.
        result(Result.failure(Exception()))
    }
}
