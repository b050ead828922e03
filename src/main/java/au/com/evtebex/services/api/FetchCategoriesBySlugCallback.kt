/*
 * Turns the Apollo reply to the categories-by-slug query into a list of Category models and hands
 * it to the result function given at construction. A FetchCategoriesAsyncResult fits that type and
 * can resume a suspended caller. Apollo calls either onFailure or onResponse. A failure is logged
 * and passed on as a failed Result, while any response, even one without data, becomes a
 * successful Result.
 */
package au.com.evtebex.services.api

import au.com.evtebex.CategoriesBySlugQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Category
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.Result

internal class FetchCategoriesBySlugCallback(private val result: (result: Result<List<Category>>) -> Unit) :
    ApolloCall.Callback<CategoriesBySlugQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "fetchCategoriesBySlug"))
        result(Result.failure(e))
    }

    override fun onResponse(response: Response<CategoriesBySlugQuery.Data>) {
        // A missing data object or categories list gives a success with an empty list rather than
        // a failure.
        val categories = response.data?.categories?.map { data ->
            run {
                // Eleven images, with no previewImage, fill CommonImages by position, so this
                // order must match its parameters.
                val images = CommonImages(
                    Image.from(data?.images?.square?.url),
                    Image.from(data?.images?.squareSmall?.url),
                    Image.from(data?.images?.squareMedium?.url),
                    Image.from(data?.images?.squareLarge?.url),
                    Image.from(data?.images?.banner?.url),
                    Image.from(data?.images?.bannerSmall?.url),
                    Image.from(data?.images?.bannerMedium?.url),
                    Image.from(data?.images?.bannerLarge?.url),
                    Image.from(data?.images?.background?.url),
                    Image.from(data?.images?.backgroundSmall?.url),
                    Image.from(data?.images?.backgroundLarge?.url)
                )

                // A null entry still yields a Category: id, name and slug fall back to empty
                // strings, colour stays nullable, and the last argument is always null.
                Category(
                    data?.id ?: "",
                    data?.name ?: "",
                    data?.slug ?: "",
                    data?.colour,
                    images,
                    null
                )
            }
        } ?: emptyList()
        result(Result.success(categories))
    }

}
