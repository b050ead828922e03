/*
 * Turns the answer to a ShowByIdQuery into an API.ShowModel and passes it to the result function
 * given at construction. Apollo calls onFailure on a request error, which logs the exception with
 * the slug and reports a failure. Otherwise onResponse builds the show with getShow, keeps only
 * the first category, maps the episodes and related shows, and reports success. Each of the two
 * methods calls the result function once on every path.
 */
package au.com.evtebex.services.api

import au.com.evtebex.ShowByIdQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Category
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.utilities.extensions.getShow

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

@Suppress("DEPRECATION")
class FetchShowCallback(
    private val slug: String, private val result: (Result<API.ShowModel>) -> Unit
) : ApolloCall.Callback<ShowByIdQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The map labels the log entry with a fixed request name and the slug, so a failed fetch
        // can be traced to one show.
        logException(this, e,
            mapOf(
                "request" to "ShowViewModel - fetchShow",
                "show" to slug
            )
        )
        // The ApolloException itself is passed on, so the caller sees the original error.
        result(Result.failure(e))
    }

    override fun onResponse(response: Response<ShowByIdQuery.Data>) {
        // When the response has no data or no show (an unknown slug), a failure is passed on, as
        // StationBySlugCallback does.
        response.data()?.show?.let { showData ->
            val show = showData.getShow()
            // Only the first category is used. The value is null when categories is null or empty,
            // or when its first entry is null. A missing id, name or slug becomes an empty string,
            // while colour stays nullable.
            val category =
                showData.categories?.firstOrNull()?.let { category ->
                    Category(
                        id = category.id ?: "",
                        name = category.name ?: "",
                        slug = category.slug ?: "",
                        colour = category.colour,
                        images = CommonImages(
                            square = Image.from(category.images?.square?.url),
                            squareSmall = Image.from(category.images?.squareSmall?.url),
                            squareMedium = Image.from(category.images?.squareMedium?.url),
                            squareLarge = Image.from(category.images?.squareLarge?.url),
                            banner = Image.from(category.images?.banner?.url),
                            bannerSmall = Image.from(category.images?.bannerSmall?.url),
                            bannerMedium = Image.from(category.images?.bannerMedium?.url),
                            bannerLarge = Image.from(category.images?.bannerLarge?.url),
                            background = Image.from(category.images?.background?.url),
                            backgroundSmall = Image.from(category.images?.backgroundSmall?.url),
                            backgroundLarge = Image.from(category.images?.backgroundLarge?.url),
                            previewImage = Image.from(category.images?.previewImage?.url)
                        ),
                        null
                    )
                }
            // A null item in episodes.items is not dropped: it becomes an Episode with empty
            // strings, duration 0.0 and season 0. Every Episode points back to the same show
            // object, and mapNotNull skips null related shows.
            val result = API.ShowModel(
                show = show,
                category = category,
                episodes = showData.episodes?.items?.map { episode ->
                    Episode(
                        id = episode?.id ?: "",
                        slug = episode?.slug ?: "",
                        title = episode?.title ?: "",
                        audioUrl = episode?.audioUrl ?: "",
                        description = episode?.description ?: "",
                        publishedUtc = episode?.publishedUtc ?: "",
                        durationSeconds = episode?.durationSeconds ?: 0.0,
                        tags = episode?.tags?.filterNotNull() ?: emptyList(),
                        episode = episode?.episode,
                        season = episode?.season ?: 0,
                        null,
                        null,
                        null,
                        null,
                        contentRating = episode?.contentRating,
                        show = show
                    )
                } ?: emptyList(),
                related = showData.relatedShows?.mapNotNull { it?.getShow() } ?: emptyList()
            )
            // The local val result shadows the constructor property, so this.result is needed to
            // reach the callback; a plain result(...) would refer to the ShowModel.
            this.result(Result.success(result))
        } ?: result(Result.failure(Exception()))
    }
}
