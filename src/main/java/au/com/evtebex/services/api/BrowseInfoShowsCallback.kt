/*
 * Turns the infoShows GraphQL query result into a list of Show models and hands it to a function
 * supplied by the caller. Apollo calls either onFailure or onResponse, and both paths end by
 * passing a list to result. A failed request, or one that returns no data, reaches the caller as
 * an empty list rather than an error.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowseInfoShowsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * result receives the converted list from whichever callback Apollo calls.
 */
internal class BrowseInfoShowsCallback(private val result: (List<Show>) -> Unit) :
    ApolloCall.Callback<BrowseInfoShowsQuery.Data>() {

    /**
     * The failure is logged with a request tag of infoShows, then reported to the caller as an
     * empty list.
     */
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "infoShows"))
        result(emptyList())
    }

    override fun onResponse(response: Response<BrowseInfoShowsQuery.Data>) {
        // Null entries are dropped. Missing id, name and slug become empty strings, showType falls
        // back to episodic, and tier is fixed at 1 for every info show. For example, a show with
        // no name and no showType maps to an empty name and showType episodic. If the data or the
        // list is absent, the result is an empty list.
        val infoShows = response.data()?.infoShows?.filterNotNull()?.map { s ->
            Show(
                id = s.id ?: "",
                name = s.name ?: "",
                showType = s.showType ?: "episodic",
                slug = s.slug ?: "",
                tier = 1,
                colourPrimary = s.colourPrimary,
                colourLight = s.colourLight,
                contentType = s.contentType,
                images = CommonImages(
                    square = Image.from(s.images?.square?.url),
                    squareSmall = Image.from(s.images?.squareSmall?.url),
                    squareMedium = Image.from(s.images?.squareMedium?.url),
                    squareLarge = Image.from(s.images?.squareLarge?.url),
                    banner = Image.from(s.images?.banner?.url),
                    bannerSmall = Image.from(s.images?.bannerSmall?.url),
                    bannerMedium = Image.from(s.images?.bannerMedium?.url),
                    bannerLarge = Image.from(s.images?.bannerLarge?.url),
                    background = Image.from(s.images?.background?.url),
                    backgroundSmall = Image.from(s.images?.backgroundSmall?.url),
                    backgroundLarge = Image.from(s.images?.backgroundLarge?.url),
                    previewImage = Image.from(s.images?.previewImage?.url)
                ),
                description = s.description,
            )
        } ?: listOf()
        result(infoShows)
    }
}
