/*
 * Builds Episode models, each with its nested Show, from the Apollo result of the
 * trending-episodes query and passes the list to a function supplied by the caller. It follows the
 * same flow as the promoted-shows callback: onFailure logs the error and reports an empty list,
 * and onResponse maps the data, or reports an empty list when the data is absent.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowseTrendingEpisodesQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class TrendingEpisodesCallback (private val result: (List<Episode>) -> Unit): ApolloCall.Callback<BrowseTrendingEpisodesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The request tag matches logged failures to this query, and the empty list still gives
        // the caller one answer.
        logException(this, e, mapOf("request" to "trendingEpisodes"))
        result(listOf())
    }

    override fun onResponse(response: Response<BrowseTrendingEpisodesQuery.Data>) {
        // Unlike the promoted-shows mapping, entries of trendingEpisodes are mapped without
        // filterNotNull, and show is read without a null check, so both are non-null in the
        // generated query types.
        result(response.data()?.trendingEpisodes?.map {
            // Missing strings default to empty, a missing duration to 0.0 and missing tags to an
            // empty list with null tags removed, while episode, season and contentRating stay
            // nullable. The nested Show takes tier from the response, falling back to 1, and also
            // carries maxNumberOfEpisodes and playlistCategories, with null categories dropped.
            Episode(
                    id = it.id ?: "",
                    slug = it.slug ?: "",
                    title = it.title ?: "",
                    audioUrl = it.audioUrl ?: "",
                    description = it.description ?: "",
                    publishedUtc = it.publishedUtc ?: "",
                    durationSeconds = it.durationSeconds ?: 0.0,
                    tags = it.tags?.filterNotNull() ?: listOf(),
                    episode = it.episode,
                    season = it.season,
                    null,
                    null,
                    null,
                    null,
                    contentRating = it.contentRating,
                    show = Show(
                            id = it.show.id ?: "",
                            name = it.show.name ?: "",
                            showType = it.show.showType ?: "episodic",
                            slug = it.show.slug ?: "",
                            tier = it.show.tier ?: 1,
                            colourPrimary = it.show.colourPrimary,
                            colourLight = it.show.colourLight,
                            contentType = it.show.contentType,
                            images = CommonImages(
                                    square = Image.from(it.show.images?.square?.url),
                                    squareSmall = Image.from(it.show.images?.squareSmall?.url),
                                    squareMedium = Image.from(it.show.images?.squareMedium?.url),
                                    squareLarge = Image.from(it.show.images?.squareLarge?.url),
                                    banner = Image.from(it.show.images?.banner?.url),
                                    bannerSmall = Image.from(it.show.images?.bannerSmall?.url),
                                    bannerMedium = Image.from(it.show.images?.bannerMedium?.url),
                                    bannerLarge = Image.from(it.show.images?.bannerLarge?.url),
                                    background = Image.from(it.show.images?.background?.url),
                                    backgroundSmall = Image.from(it.show.images?.backgroundSmall?.url),
                                    backgroundLarge = Image.from(it.show.images?.backgroundLarge?.url),
                                    previewImage = Image.from(it.show.images?.previewImage?.url)
                            ),
                            description = it.show.description,
                            maxNumberOfEpisodes = it.show.maxNumberOfEpisodes,
                            playlistCategories = it.show.playlistCategories?.filterNotNull()
                    )
            )
        } ?: listOf())

    }
}
