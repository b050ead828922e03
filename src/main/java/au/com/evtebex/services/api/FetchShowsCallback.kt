/*
 * Turns the answer to a ShowsByIdQuery into pairs of a Show and the publish dates of its episodes,
 * and passes the list to the result function. onFailure logs the exception with the requested
 * slugs and reports a failure. onResponse always reports success, with an empty list when the
 * response has no data or no shows.
 */
package au.com.evtebex.services.api

import au.com.evtebex.ShowsByIdQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

@Suppress("DEPRECATION")
class FetchShowsCallback(
    private val slugs: List<String>, private val result: (Result<List<Pair<Show, List<String>>>>) -> Unit
) : ApolloCall.Callback<ShowsByIdQuery.Data>() {
    override fun onFailure(exception: ApolloException) {
        // The slugs are joined with commas, so ["a", "b"] is logged as "a,b".
        logException(this, exception, mapOf("Shows" to slugs.joinToString(",")))
        // The exception is passed on unchanged after logging.
        result(Result.failure(exception))
    }

    override fun onResponse(response: Response<ShowsByIdQuery.Data>) {
        // Null entries in shows are dropped, so the list can be shorter than slugs. Unlike
        // FetchShowCallback, a missing payload gives an empty success rather than a failure.
        result(Result.success(response.data()?.shows?.filterNotNull()?.map {
            // showType and tier are fixed as "episodic" and 1 rather than read from the response.
            // Episodes without publishedUtc are left out of the date list.
            Show(
                id = it.id ?: "",
                name = it.name ?: "",
                showType = "episodic",
                slug = it.slug ?: "",
                tier = 1,
                colourPrimary = it.colourPrimary,
                colourLight = it.colourLight,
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
                contentType = it.contentType
            ) to when {
                // Shows limited to a single episode carry no episode dates
                it.maxNumberOfEpisodes == 1 -> listOf()
                else -> it.episodes?.items?.mapNotNull { episode ->
                    episode?.publishedUtc
                } ?: emptyList()
            }
        } ?: listOf()))
    }
}
