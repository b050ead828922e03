/*
 * Turns the Apollo result of the promoted-shows GraphQL query into a list of Show models and hands
 * that list to a function supplied by the caller. Apollo calls either onFailure or onResponse, and
 * each of them calls result once, with an empty list when the request fails or no data comes back.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowsePromotedShowsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class PromotedShowsCallback (private val result: (List<Show>) -> Unit): ApolloCall.Callback<BrowsePromotedShowsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The request name in the map tags the logged error so it can be told apart from other
        // queries' failures; the caller still gets an answer.
        logException(this, e, mapOf("request" to "promotedShows"))
        result(listOf())
    }

    override fun onResponse(response: Response<BrowsePromotedShowsQuery.Data>) {
        // Null entries are dropped before mapping, so a response of [show, null] yields one Show,
        // and a missing data or promotedShows falls through to the empty list.
        result(response.data()?.promotedShows?.filterNotNull()?.map {
            // Missing text fields become empty strings and a missing showType becomes episodic;
            // tier is always 1 here and is not read from the response.
            Show(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    showType = it.showType ?: "episodic",
                    slug = it.slug ?: "",
                    tier = 1,
                    colourPrimary = it.colourPrimary,
                    colourLight = it.colourLight,
                    contentType = it.contentType,
                    images = CommonImages(
                            square = Image.from(it.images?.square?.url),
                            squareSmall = Image.from(it.images?.squareSmall?.url),
                            squareMedium = Image.from(it.images?.squareMedium?.url),
                            squareLarge = Image.from(it.images?.squareLarge?.url),
                            banner = Image.from(it.images?.banner?.url),
                            bannerSmall = Image.from(it.images?.bannerSmall?.url),
                            bannerMedium = Image.from(it.images?.bannerMedium?.url),
                            bannerLarge = Image.from(it.images?.bannerLarge?.url),
                            background = Image.from(it.images?.background?.url),
                            backgroundSmall = Image.from(it.images?.backgroundSmall?.url),
                            backgroundLarge = Image.from(it.images?.backgroundLarge?.url),
                            previewImage = Image.from(it.images?.previewImage?.url)
                    ),
                    description = it.description
            )
        } ?: listOf())
    }
}
