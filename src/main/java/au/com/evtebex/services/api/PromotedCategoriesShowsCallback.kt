/*
 * Maps the result of the promoted-categories-shows query into category groups of Show models and
 * delivers them through the result lambda. Apollo calls either onFailure or onResponse, and each
 * of them calls result once. A failure is logged and delivered as an empty list. A successful
 * response is always wrapped in a one-element list holding a ShowsByCategoryList, so callers can
 * tell a failed request from one that returned no categories.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowsePromotedCategoriesShowsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.CategoryShows
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.ShowsByCategoryList

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class PromotedCategoriesShowsCallback(
    private val result: (List<ShowsByCategoryList>) -> Unit
) : ApolloCall.Callback<BrowsePromotedCategoriesShowsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The request name in the map separates this failure in the logs from the plain
        // promoted-categories request.
        logException(this, e, mapOf("request" to "promotedCategoriesShows"))
        result(emptyList())
    }

    override fun onResponse(response: Response<BrowsePromotedCategoriesShowsQuery.Data>) {

        // Null categories are dropped by filterNotNull, but shows inside a category are mapped
        // without filtering. A category with no shows list gets an empty one, so [null, A] with
        // A.shows null yields one CategoryShows named from A with no shows. Each show gets empty
        // strings for a missing id, name or slug, "episodic" for a missing showType, and the fixed
        // value 1 as its fifth argument.
        val categories = response.data()?.promotedCategoriesShows
            ?.filterNotNull()
            ?.map { category ->
                CategoryShows(
                    category.name ?: "",
                    category.shows?.map { promotedShow ->
                        Show(
                            promotedShow.id ?: "",
                            promotedShow.name ?: "",
                            promotedShow.showType ?: "episodic",
                            promotedShow.slug ?: "",
                            1,
                            promotedShow.colourPrimary,
                            promotedShow.colourLight,
                            promotedShow.contentType,
                            CommonImages(
                                square = Image.from(promotedShow.images?.square?.url),
                                squareSmall = Image.from(promotedShow.images?.squareSmall?.url),
                                squareMedium = Image.from(promotedShow.images?.squareMedium?.url),
                                squareLarge = Image.from(promotedShow.images?.squareLarge?.url),
                                banner = Image.from(promotedShow.images?.banner?.url),
                                bannerSmall = Image.from(promotedShow.images?.bannerSmall?.url),
                                bannerMedium = Image.from(promotedShow.images?.bannerMedium?.url),
                                bannerLarge = Image.from(promotedShow.images?.bannerLarge?.url),
                                background = Image.from(promotedShow.images?.background?.url),
                                backgroundSmall = Image.from(promotedShow.images?.backgroundSmall?.url),
                                backgroundLarge = Image.from(promotedShow.images?.backgroundLarge?.url),
                                previewImage = Image.from(promotedShow.images?.previewImage?.url)
                            ),
                            promotedShow.description
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()


        // On success the list has exactly one element, even when categories is empty. The first
        // argument is a single space for every response.
        result(listOf(ShowsByCategoryList(" ", categories)))
    }
}
