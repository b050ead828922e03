/*
 * Maps the result of the promoted-categories query into Category models and hands them to the
 * result lambda given to the constructor. Apollo invokes either onFailure or onResponse, and each
 * of them calls result once, so the caller always gets a list back. A failed request and an empty
 * response both arrive as an empty list.
 */
package au.com.evtebex.services.api

import au.com.evtebex.BrowsePromotedCategoriesQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Category
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * The result lambda is the only output; nothing is returned or stored.
 */
class PromotedCategoriesCallback(
    private val result: (List<Category>) -> Unit
) : ApolloCall.Callback<BrowsePromotedCategoriesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The map tags the log entry with the request name, so it can be told apart from other
        // query failures.
        logException(this, e, mapOf("request" to "promotedCategories"))
        // An empty list is delivered after logging, so the caller never waits on a failed request.
        result(emptyList())
    }

    override fun onResponse(response: Response<BrowsePromotedCategoriesQuery.Data>) {

        // Missing data or a missing promotedCategories field gives an empty list. Null entries are
        // not dropped: each becomes a Category with empty id, name and slug and a null colour and
        // description, so [null, X] yields two categories.
        val categories: List<Category> =
            response.data()?.promotedCategories?.map { promotedCategory ->
                Category(
                    promotedCategory?.id ?: "",
                    promotedCategory?.name ?: "",
                    promotedCategory?.slug ?: "",
                    promotedCategory?.colour,
                    CommonImages(
                        previewImage = Image.from(promotedCategory?.images?.previewImage?.url),

                        square = Image.from(promotedCategory?.images?.square?.url),
                        squareSmall = Image.from(promotedCategory?.images?.squareSmall?.url),
                        squareMedium = Image.from(promotedCategory?.images?.squareMedium?.url),
                        squareLarge = Image.from(promotedCategory?.images?.squareLarge?.url),

                        banner = Image.from(promotedCategory?.images?.banner?.url),
                        bannerSmall = Image.from(promotedCategory?.images?.bannerSmall?.url),
                        bannerMedium = Image.from(promotedCategory?.images?.bannerMedium?.url),
                        bannerLarge = Image.from(promotedCategory?.images?.bannerLarge?.url),

                        background = Image.from(promotedCategory?.images?.background?.url),
                        backgroundSmall = Image.from(promotedCategory?.images?.backgroundSmall?.url),
                        backgroundLarge = Image.from(promotedCategory?.images?.backgroundLarge?.url)
                    ),
                    promotedCategory?.description
                )
            } ?: emptyList()

        result(categories)
    }
}
