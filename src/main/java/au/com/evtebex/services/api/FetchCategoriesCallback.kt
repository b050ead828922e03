/*
 * Maps the Apollo reply to the full categories query into Category models for the result function
 * given at construction, in the same way as the slug callback. Failures are logged under the
 * request tag "categories" and passed on as a failed Result. Every response, with or without data,
 * becomes a successful Result.
 */
package au.com.evtebex.services.api

import au.com.evtebex.CategoriesQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Category
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.Result

internal class FetchCategoriesCallback(private val result: (result: Result<List<Category>>) -> Unit) :
    ApolloCall.Callback<CategoriesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        logException(this, e, mapOf("request" to "categories"))
        result(Result.failure(e))
    }

    override fun onResponse(response: Response<CategoriesQuery.Data>) {
        // Reads the payload through data(). A missing data object or categories list gives an
        // empty list, not a failure.
        val categories = response.data()?.categories?.map { data ->
            run {
                // Twelve images are built here: the eleven of the slug query plus previewImage
                // last. They are passed by position, so the order matters.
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
                    Image.from(data?.images?.backgroundLarge?.url),
                    Image.from(data?.images?.previewImage?.url)
                )
                // A null entry still yields a Category with empty id, name and slug, a null colour
                // and a null last argument.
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
