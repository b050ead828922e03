/*
 * Turns the response of an Apollo episodes-by-id query into Episode models, each with its Show and
 * show images nested, and reports the outcome through the result function given at construction.
 * The slugs passed in only label the failure log. A failed request is logged and forwarded as
 * Result.failure; a response is mapped field by field, with defaults for missing values, and
 * forwarded as Result.success.
 */
package au.com.evtebex.services.api

import au.com.evtebex.EpisodesByIdQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.TrailerEpisode

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Each onFailure or onResponse call invokes result exactly once.
 */
class FetchEpisodesCallback(
    private val slugs: List<String>,
    private val result: (Result<List<Episode>>) -> Unit
) : ApolloCall.Callback<EpisodesByIdQuery.Data>() {
    /**
     * Logs the exception with the slugs joined by commas under the key Episodes, so slugs [a, b]
     * are logged as "a,b", then passes the same exception on so callers can tell a failed request
     * from an empty one.
     */
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("Episodes" to slugs.joinToString(",")))
        result(Result.failure(e))
    }

    /**
     * Missing strings become empty, a missing duration becomes 0.0, a missing tag list becomes
     * empty with null entries dropped, and a show missing showType or tier gets "episodic" and 1.
     * The unnamed arguments null, null, null, false fill Episode's parameters after season by
     * position, so they must match the constructor's declared order; the unnamed null after
     * description does the same for Show.
     */
    override fun onResponse(response: Response<EpisodesByIdQuery.Data>) {
        // A show with missing images still gets a CommonImages, with every Image.from call given
        // null, and a TrailerEpisode is always built even without a trailer, leaving its audioUrl
        // null. A missing playlistCategories list stays null rather than becoming empty.
        val episodes = response.data()?.episodes?.map { episodeDetails ->
            Episode(
                id = episodeDetails.id.orEmpty(),
                slug = episodeDetails.slug.orEmpty(),
                title = episodeDetails.title.orEmpty(),
                audioUrl = episodeDetails.audioUrl.orEmpty(),
                description = episodeDetails.description.orEmpty(),
                publishedUtc = episodeDetails.publishedUtc.orEmpty(),
                durationSeconds = episodeDetails.durationSeconds ?: 0.0,
                tags = episodeDetails.tags?.filterNotNull().orEmpty(),
                episode = episodeDetails.episode,
                season = episodeDetails.season,
                null,
                null,
                null,
                false,
                contentRating = episodeDetails.contentRating,
                show = episodeDetails.show.let { showDetails ->
                    Show(
                        id = showDetails.id.orEmpty(),
                        name = showDetails.name.orEmpty(),
                        showType = showDetails.showType ?: "episodic",
                        slug = showDetails.slug.orEmpty(),
                        tier = showDetails.tier ?: 1,
                        colourPrimary = showDetails.colourPrimary,
                        colourLight = showDetails.colourLight,
                        contentType = showDetails.contentType,
                        images = showDetails.images.let { imageDetails ->
                            CommonImages(
                                square = Image.from(imageDetails?.square?.url),
                                squareSmall = Image.from(imageDetails?.squareSmall?.url),
                                squareMedium = Image.from(imageDetails?.squareMedium?.url),
                                squareLarge = Image.from(imageDetails?.squareLarge?.url),
                                banner = Image.from(imageDetails?.banner?.url),
                                bannerSmall = Image.from(imageDetails?.bannerSmall?.url),
                                bannerMedium = Image.from(imageDetails?.bannerMedium?.url),
                                bannerLarge = Image.from(imageDetails?.bannerLarge?.url),
                                background = Image.from(imageDetails?.background?.url),
                                backgroundSmall = Image.from(imageDetails?.backgroundSmall?.url),
                                backgroundLarge = Image.from(imageDetails?.backgroundLarge?.url),
                                previewImage = Image.from(imageDetails?.previewImage?.url)
                            )
                        },
                        description = showDetails.description,
                        null,
                        trailerEpisode = TrailerEpisode(
                            audioUrl = showDetails.trailerEpisode?.audioUrl
                        ),
                        maxNumberOfEpisodes = showDetails.maxNumberOfEpisodes,
                        playlistCategories = showDetails.playlistCategories?.filterNotNull()
                    )
                }

            )
        }.orEmpty()
        // No response data (null data or a null list) counts as success with an empty list, so
        // callers can't tell "no matches" from "nothing returned". Each show's lastSeen is the
        // time of this mapping, not a server value.
        result(Result.success(episodes))
    }
}
