/*
 * Converts the latestPreviews query result into Show models and delivers the list to a function
 * supplied by the caller. Each Show carries a trailer episode built from its preview's audio URL.
 * A failed request is logged and reported as an empty list, and so is a response with no data, so
 * the caller gets a list on either path.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowseLatestPreviewsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.TrailerEpisode

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

internal class BrowseLatestPreviewsCallback(private val result: (List<Show>) -> Unit) :
    ApolloCall.Callback<BrowseLatestPreviewsQuery.Data>() {

    /**
     * The failure is logged with a request tag of latestPreviews before the empty list is passed
     * on.
     */
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "latestPreviews"))
        result(emptyList())
    }

    override fun onResponse(response: Response<BrowseLatestPreviewsQuery.Data>) {
        // Entries are mapped in the order the response lists them, with no filtering of null
        // entries. Each preview's show is read directly, with no null check.
        val latestPreviews = response.data()?.latestPreviews?.map { latestPreview ->
            val show = latestPreview.show
            val audioUrl = latestPreview.audioUrl
            // Tier comes from the show and defaults to 1 when missing, so a show with tier 3 keeps
            // 3 while a null tier becomes 1. Description is left null for previews.
            Show(
                id = show.id ?: "",
                name = show.name ?: "",
                showType = show.showType ?: "episodic",
                slug = show.slug ?: "",
                colourPrimary = show.colourPrimary,
                colourLight = show.colourLight,
                contentType = show.contentType,
                tier = show.tier ?: 1,
                images = CommonImages(
                    square = Image.from(show.images?.square?.url),
                    squareSmall = Image.from(show.images?.squareSmall?.url),
                    squareMedium = Image.from(show.images?.squareMedium?.url),
                    squareLarge = Image.from(show.images?.squareLarge?.url),
                    banner = Image.from(show.images?.banner?.url),
                    bannerSmall = Image.from(show.images?.bannerSmall?.url),
                    bannerMedium = Image.from(show.images?.bannerMedium?.url),
                    bannerLarge = Image.from(show.images?.bannerLarge?.url),
                    background = Image.from(show.images?.background?.url),
                    backgroundSmall = Image.from(show.images?.backgroundSmall?.url),
                    backgroundLarge = Image.from(show.images?.backgroundLarge?.url),
                    previewImage = Image.from(show.images?.previewImage?.url)
                ),
                description = null,
                trailerEpisode = TrailerEpisode(
                    audioUrl = audioUrl
                )
            )
        }
        // A missing data object or a missing preview list yields an empty list.
        result(latestPreviews ?: emptyList())
    }
}
