/*
 * Turns the result of a ShowsByCategorySlugQuery Apollo call into a list that pairs each category
 * with its shows, then hands it to the caller's result function. On failure, the exception is
 * logged for each requested slug and then passed on in Result.failure. On a response, null
 * categories and shows are dropped, missing ids, names and slugs become empty strings, and image
 * URLs go through Image.from into CommonImages. Either path calls result once.
 */
package au.com.evtebex.services.api

import au.com.evtebex.ShowsByCategorySlugQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Category
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * The slugs are used only as logging context on failure; they do not filter or order the response.
 */
class FetchCategoryCallback(
    private val slugs: List<String?>,
    private val result: (Result<List<Pair<Category, List<Show>>>>) -> Unit
) : ApolloCall.Callback<ShowsByCategorySlugQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Log the error once per requested category.
        slugs.forEach {
            // The category tag uses toString, so a null slug is logged as the text "null".
            logException(
                this,
                e,
                mapOf(
                    Pair("request", "fetchCategory"),
                    Pair("category", it.toString())
                )
            )
        }

        // Result is reported only after every slug has been logged, and it carries the original
        // ApolloException.
        result(Result.failure(e))
    }

    override fun onResponse(response: Response<ShowsByCategorySlugQuery.Data>) {
        // When the data or its categories list is null, the outcome is still a success holding an
        // empty list rather than a failure.
        val categories = response.data()?.categories?.filterNotNull()?.map {
            // The images may be null, in which case every Image.from below receives null for its
            // URL.
            val image = it.images
            // A category whose shows list is null is kept, paired with an empty show list.
            Pair(
                Category(
                    it.id ?: "",
                    it.name ?: "",
                    it.slug ?: "",
                    it.colour,
                    CommonImages(
                        Image.from(image?.square?.url),
                        Image.from(image?.squareSmall?.url),
                        Image.from(image?.squareMedium?.url),
                        Image.from(image?.squareLarge?.url),
                        Image.from(image?.banner?.url),
                        Image.from(image?.bannerSmall?.url),
                        Image.from(image?.bannerMedium?.url),
                        Image.from(image?.bannerLarge?.url),
                        Image.from(image?.background?.url),
                        Image.from(image?.backgroundSmall?.url),
                        Image.from(image?.backgroundLarge?.url),
                        Image.from(image?.previewImage?.url)
                    ),
                    it.description
                ),
                it.shows?.filterNotNull()?.map { show ->
                    val showImage = show.images
                    // A missing showType falls back to "episodic", and the fifth argument is
                    // always 1 whatever the response holds.
                    Show(
                        show.id ?: "",
                        show.name ?: "",
                        show.showType ?: "episodic",
                        show.slug ?: "",
                        1,
                        show.colourPrimary,
                        show.colourLight,
                        show.contentType,
                        CommonImages(
                            Image.from(showImage?.square?.url),
                            Image.from(showImage?.squareSmall?.url),
                            Image.from(showImage?.squareMedium?.url),
                            Image.from(showImage?.squareLarge?.url),
                            Image.from(showImage?.banner?.url),
                            Image.from(showImage?.bannerSmall?.url),
                            Image.from(showImage?.bannerMedium?.url),
                            Image.from(showImage?.bannerLarge?.url),
                            Image.from(showImage?.background?.url),
                            Image.from(showImage?.backgroundSmall?.url),
                            Image.from(showImage?.backgroundLarge?.url),
                            Image.from(showImage?.previewImage?.url)
                        ),
                        show.description
                    )
                } ?: listOf()
            )
        } ?: listOf()
        // Categories keep the order in which the response lists them, less any null entries.
        result(Result.success(categories))
    }
}
