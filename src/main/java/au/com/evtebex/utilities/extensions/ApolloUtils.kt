/*
 * Turns Apollo GraphQL responses into the app's Category, Show and Episode models, and starts
 * playback of an episode. The categories and shows properties walk a response's list, drop entries
 * that lack an id, slug or name, and build each model with a CommonImages set made from every
 * image URL through Image.from. playFromSelf gates on sign-in and then connectivity, then queries
 * the episode's show and, from the Apollo callback, hands navigateToPlayer a queue that begins at
 * this episode. The two getShow functions map single show records to Show, filling missing text
 * fields with fallback values.
 */
package au.com.evtebex.utilities.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

import au.com.evtebex.BaseApplication
import au.com.evtebex.CategoriesQuery
import au.com.evtebex.ShowByIdQuery
import au.com.evtebex.ShowsByIdQuery
import au.com.evtebex.models.Category
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.TrailerEpisode
import au.com.evtebex.services.tracking.Tracking

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Builds a new list on every access. Null data or a null categories list gives an empty result,
 * and any entry with a null id, slug or name is skipped without notice. For example, three entries
 * where one lacks a slug give two categories.
 */
val Response<CategoriesQuery.Data>.categories: List<Category>
    get() {
        val categories: MutableList<Category> = mutableListOf()

        // The null checks smart-cast id, slug and name, so they are passed on as non-null values,
        // while colour and each image URL may still be null.
        this.data()?.categories?.forEach { categoryData ->
            if (categoryData?.id != null && categoryData.slug != null && categoryData.name != null) {
                val item = Category(
                    id = categoryData.id,
                    name = categoryData.name,
                    slug = categoryData.slug,
                    colour = categoryData.colour,
                    images = CommonImages(
                        square = Image.from(categoryData.images?.square?.url),
                        squareSmall = Image.from(categoryData.images?.squareSmall?.url),
                        squareMedium = Image.from(categoryData.images?.squareMedium?.url),
                        squareLarge = Image.from(categoryData.images?.squareLarge?.url),
                        banner = Image.from(categoryData.images?.banner?.url),
                        bannerSmall = Image.from(categoryData.images?.bannerSmall?.url),
                        bannerMedium = Image.from(categoryData.images?.bannerMedium?.url),
                        bannerLarge = Image.from(categoryData.images?.bannerLarge?.url),
                        background = Image.from(categoryData.images?.background?.url),
                        backgroundSmall = Image.from(categoryData.images?.backgroundSmall?.url),
                        backgroundLarge = Image.from(categoryData.images?.backgroundLarge?.url),
                        previewImage = Image.from(categoryData.images?.previewImage?.url)
                    )
                )
                categories.add(item)
            }
        }
        // toList hands back a read-only copy, so callers cannot change the list the loop filled.
        return categories.toList()
    }

/**
 * Filters and maps like categories, but showType and tier are always set to "episodic" and 1
 * rather than read from the response, and no description is copied.
 */
val Response<ShowsByIdQuery.Data>.shows: List<Show>
    get() {
        val shows: MutableList<Show> = mutableListOf()

        this.data()?.shows?.forEach { showData ->
            if (showData?.id != null && showData.slug != null && showData.name != null) {
                val item = Show(
                    id = showData.id,
                    name = showData.name,
                    showType = "episodic",
                    slug = showData.slug,
                    tier = 1,
                    colourPrimary = showData.colourPrimary,
                    colourLight = showData.colourLight,
                    contentType = showData.contentType,
                    images = CommonImages(
                        square = Image.from(showData.images?.square?.url),
                        squareSmall = Image.from(showData.images?.squareSmall?.url),
                        squareMedium = Image.from(showData.images?.squareMedium?.url),
                        squareLarge = Image.from(showData.images?.squareLarge?.url),
                        banner = Image.from(showData.images?.banner?.url),
                        bannerSmall = Image.from(showData.images?.bannerSmall?.url),
                        bannerMedium = Image.from(showData.images?.bannerMedium?.url),
                        bannerLarge = Image.from(showData.images?.bannerLarge?.url),
                        background = Image.from(showData.images?.background?.url),
                        backgroundSmall = Image.from(showData.images?.backgroundSmall?.url),
                        backgroundLarge = Image.from(showData.images?.backgroundLarge?.url),
                        previewImage = Image.from(showData.images?.previewImage?.url)
                    )
                )
                // Only entries that passed the id, slug and name check reach the result, so its
                // size can be smaller than the response's list.
                shows.add(item)
            }
        }
        return shows.toList()
    }

/**
 * Ends in one of three ways: the signup screen, the player with this episode alone, or the player
 * with a queue from the show query. The default connectivityManager is looked up from
 * BaseApplication.context when the call is made, and the lint suppression covers the cast of that
 * system service. A null context makes every path a no-op.
 */
@SuppressLint("ServiceCast")
fun Episode.playFromSelf(
    screen: String? = null,
    tracker: Tracking? = null,
    client: ApolloClient,
    context: Context?,
    isSignedIn: Boolean,
    flag: Int? = null,
    connectivityManager: ConnectivityManager = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
) {
    // A user who is not signed in sees signup, and no network query is made.
    if (!isSignedIn) {
        context?.presentSignupFragment()
        return
    }

    // When isConnected reports no connection, this episode plays by itself without trying the show
    // query.
    if (!connectivityManager.isConnected()) {
        context?.navigateToPlayer(episodes = listOf(this), tracker = tracker, screen = screen, flag = flag)
        return
    }

    // The query runs asynchronously, so this function returns before either callback opens the
    // player.
    client.query(ShowByIdQuery(Input.fromNullable(show.id)))
        .enqueue(object : ApolloCall.Callback<ShowByIdQuery.Data>() {
            // A failed query opens this episode alone.
            override fun onFailure(e: ApolloException) {
                context?.navigateToPlayer(episodes = listOf(this@playFromSelf), tracker = tracker, screen = screen, flag = flag)
            }

            override fun onResponse(response: Response<ShowByIdQuery.Data>) {
                // A response with no data, or one whose show is null, returns without opening the
                // player, unlike onFailure.
                val queriedData = response.data() ?: return
                queriedData.show?.let {
                    // Builds the same fields as getShow, but leaves out trailerEpisode,
                    // maxNumberOfEpisodes and playlistCategories. A missing id, name or slug
                    // becomes an empty string.
                    val queriedShow = Show(
                        id = it.id ?: "",
                        name = it.name ?: "",
                        showType = it.showType ?: "episodic",
                        slug = it.slug ?: "",
                        tier = it.tier ?: 1,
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
                    // Each item becomes an Episode that points at queriedShow. A null item still
                    // yields an Episode with empty strings and a duration of 0.0. The four
                    // positional nulls fill the parameters between season and contentRating. A
                    // null episode list gives an empty list.
                    val queriedEpisodes = it.episodes?.items?.map { itemEpisode ->
                        Episode(
                            id = itemEpisode?.id ?: "",
                            slug = itemEpisode?.slug ?: "",
                            title = itemEpisode?.title ?: "",
                            audioUrl = itemEpisode?.audioUrl ?: "",
                            description = itemEpisode?.description ?: "",
                            publishedUtc = itemEpisode?.publishedUtc ?: "",
                            durationSeconds = itemEpisode?.durationSeconds ?: 0.0,
                            tags = itemEpisode?.tags?.filterNotNull() ?: listOf(),
                            episode = itemEpisode?.episode,
                            season = itemEpisode?.season,
                            null,
                            null,
                            null,
                            null,
                            contentRating = itemEpisode?.contentRating,
                            show = queriedShow
                        )
                    } ?: listOf()
                    // Keep only the episodes of this episode's season, or all of them when it has none
                    val episodes = queriedEpisodes.filter { episode -> episode.season == this@playFromSelf.season || this@playFromSelf.season == null }
                    // If the season filter leaves nothing, the else branch plays this episode
                    // alone.
                    if (episodes.isNotEmpty()) {
                        // Picks the start of the queue. Given filtered episodes [a, b, c, d] and
                        // this episode c, index is 2 and subList gives [c, d], so playback runs on
                        // through the later items in query order. If this episode's id is not
                        // found, index is -1 and only this episode is queued.
                        val index = episodes.indexOfFirst { it.id == this@playFromSelf.id }
                        val results = if (index >= 0) episodes.subList(index, episodes.size) else listOf(this@playFromSelf)
                        context?.navigateToPlayer(
                            episodes = results,
                            tracker = tracker,
                            screen = screen,
                            flag = flag
                        )
                    } else { context?.navigateToPlayer(
                        episodes = listOf(this@playFromSelf),
                        tracker = tracker,
                        screen = screen,
                        flag = flag
                    ) }
                }
            }
        })
}

/**
 * Copies a queried show into a Show. A null id, name or slug becomes "", a null showType becomes
 * "episodic" and a null tier becomes 1. A TrailerEpisode is always built, holding a null audioUrl
 * when there is no trailer. Null entries in playlistCategories are dropped, and a null list
 * becomes empty.
 */
fun ShowByIdQuery.Show.getShow(): Show {

    return Show(
        id = id ?: "",
        name = name ?: "",
        showType = showType ?: "episodic",
        slug = slug ?: "",
        tier = tier ?: 1,
        colourPrimary = colourPrimary,
        colourLight = colourLight,
        contentType = contentType,
        description = description,
        images = CommonImages(
            square = Image.from(images?.square?.url),
            squareSmall = Image.from(images?.squareSmall?.url),
            squareMedium = Image.from(images?.squareMedium?.url),
            squareLarge = Image.from(images?.squareLarge?.url),
            banner = Image.from(images?.banner?.url),
            bannerSmall = Image.from(images?.bannerSmall?.url),
            bannerMedium = Image.from(images?.bannerMedium?.url),
            bannerLarge = Image.from(images?.bannerLarge?.url),
            background = Image.from(images?.background?.url),
            backgroundSmall = Image.from(images?.backgroundSmall?.url),
            backgroundLarge = Image.from(images?.backgroundLarge?.url),
            previewImage = Image.from(images?.previewImage?.url)
        ),
        trailerEpisode = TrailerEpisode(trailerEpisode?.audioUrl),
        maxNumberOfEpisodes = maxNumberOfEpisodes,
        playlistCategories = playlistCategories?.filterNotNull() ?: listOf()
    )
}

/**
 * Applies the same mapping and fallbacks as the ShowByIdQuery.Show version to related show
 * records, so both kinds of record produce the same Show shape.
 */
fun ShowByIdQuery.RelatedShow.getShow(): Show {

    return Show(
        id = id ?: "",
        name = name ?: "",
        showType = showType ?: "episodic",
        slug = slug ?: "",
        tier = tier ?: 1,
        colourPrimary = colourPrimary,
        colourLight = colourLight,
        contentType = contentType,
        description = description,
        images = CommonImages(
            square = Image.from(images?.square?.url),
            squareSmall = Image.from(images?.squareSmall?.url),
            squareMedium = Image.from(images?.squareMedium?.url),
            squareLarge = Image.from(images?.squareLarge?.url),
            banner = Image.from(images?.banner?.url),
            bannerSmall = Image.from(images?.bannerSmall?.url),
            bannerMedium = Image.from(images?.bannerMedium?.url),
            bannerLarge = Image.from(images?.bannerLarge?.url),
            background = Image.from(images?.background?.url),
            backgroundSmall = Image.from(images?.backgroundSmall?.url),
            backgroundLarge = Image.from(images?.backgroundLarge?.url),
            previewImage = Image.from(images?.previewImage?.url)
        ),
        trailerEpisode = TrailerEpisode(trailerEpisode?.audioUrl),
        maxNumberOfEpisodes = maxNumberOfEpisodes,
        playlistCategories = playlistCategories?.filterNotNull() ?: listOf()
    )
}
