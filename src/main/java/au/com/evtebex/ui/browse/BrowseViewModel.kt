/*
 * Holds the Browse screen's state as LiveData and turns taps and hero swipes into navigation,
 * playback and analytics events. The state starts with placeholder browse buttons and loading
 * rows, and fetch replaces them later. Each internal suspend loader wraps a callback-style API
 * call or a separate loader in suspendCoroutine, so the caller stays suspended until that
 * continuation is resumed. select and trackItemClick both index into the current state's items, so
 * the index must refer to the list the view is showing. Tracking works out section and tile
 * positions from where Header.Plain entries sit in that list.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter.Item
import au.com.evtebex.components.content.ContentAdapter.Item.Header
import au.com.evtebex.components.content.ContentAdapter.Item.Loading
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Category
import au.com.evtebex.services.api.API
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.more.MoreContainer
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.navigateToCategory
import au.com.evtebex.utilities.extensions.navigateToGenre
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.navigateToPlaylist
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.playFromSelf
import com.apollographql.apollo.ApolloClient
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * apolloClient, tracker and itemContainer are internal, so code in the same module can read them,
 * while userWorker and performanceMonitoring stay private.
 */
class BrowseViewModel(
        internal val apolloClient: ApolloClient,
        private val userWorker: UserWorking,
        internal val tracker: Tracking,
        private val performanceMonitoring: PerformanceMonitoring,
        internal val itemContainer: MoreContainer
) : ViewModel() {
    companion object {
        const val SCREEN_NAME = "BrowsePage"
        /**
         * Starts every event name that trackItemClick builds; for example, a section titled "New
         * Shows" produces "browse_new_shows".
         */
        private const val SCREEN_PREFIX = "browse"
    }

    /**
     * A mutable holder published through _state; a new State starts in the loading state.
     */
    class State {
        var isLoading = true
        /**
         * Starts with a single loading slide, so the hero area has something to draw before data
         * arrives.
         */
        var heroItems = arrayListOf<HeroItem>(HeroItem.Loading())
        // Placeholder items shown until the sections are loaded
        var items = arrayListOf<Item>(
                Header.BrowseButtons("", 0) { },
                Header.BrowseButtons("", 0) { },
                Header.BrowseButtons("", 0) { },
                Loading.Header(),
                Loading.ShowPreview(),
                Loading.ShowPreview(),
                Loading.ShowPreview(),
                Loading.Header(),
                Loading.EpisodeStandard(),
                Loading.EpisodeStandard(),
                Loading.Header(),
                Loading.CategoryGrid(),
                Loading.CategoryGrid(),
                Loading.Header(),
                Loading.ShowGrid(),
                Loading.ShowGrid()
        )
    }

    /**
     * Each observer sees the same State object, and its fields are read by select and the tracking
     * methods.
     */
    internal var _state = MutableLiveData(State())

    val state: LiveData<State>
        get() = _state

    /**
     * The work runs on the IO dispatcher in GlobalScope rather than a view-model scope, so
     * clearing this view model does not cancel it.
     */
    fun fetch(context: AppCompatActivity) {
        GlobalScope.launch(Dispatchers.IO) { fetchBody(context) }
    }

    fun select(context: Context, index: Int) {
        // Tracking runs before navigation and reads the same items list, so both see the tapped
        // item at the same index.
        trackItemClick(index)
        _state.value?.let { state ->
            val item = state.items[index]
            // Show and station tiles with a null model do nothing, and headers, loading rows and
            // any other item type fall through to the empty else branch.
            when (item) {

                is Item.Show.Preview -> item.model?.let { context.navigateToShow(it) }
                is Item.Show.Feature -> item.model?.let { context.navigateToShow(it) }
                is Item.Show.Grid -> item.model?.let { context.navigateToShow(it) }

                is Item.Playlist.Feature -> context.navigateToPlaylist(item.model)

                is Item.Category.Banner -> context.navigateToCategory(item.model)

                is Item.Station.Grid -> item.model?.let { context.navigateToLiveStation(it) }

                is Item.Genre.Banner -> context.navigateToGenre(item.model)

                is Item.Episode.Standard -> {
                    // The episodeTap trace starts before playFromSelf, so the measured time
                    // includes starting playback.
                    performanceMonitoring.start(PerformanceMonitoring.episodeTap, mapOf("source" to SCREEN_NAME))
                    item.model.playFromSelf(SCREEN_NAME, tracker, apolloClient, context, userWorker.isSignedIn())
                }

                else -> {}
            }
        }
    }

    /**
     * A new API wrapper is built for each call, and the caller resumes with whatever list
     * HeroCallback delivers.
     */
    internal suspend fun hero() = suspendCoroutine<List<HeroItem>> { continuation ->
        API(apolloClient).fetchBrowseHero(HeroCallback(continuation))
    }

    /**
     * With no episodes this section adds nothing. With three episodes it yields four items: a
     * plain header with a null action, then three rows. Because the action is null, trackItemClick
     * records nothing for a tap on that header.
     */
    internal suspend fun trendingEpisodes(context: Context) = suspendCoroutine<List<Item>> { continuation ->
        API(apolloClient).fetchBrowseTrendingEpisodes { episodes ->
            // No header without episodes; a tap on an episode row is handled by select().
            continuation.resume(
                if (episodes.isEmpty()) emptyList()
                else listOf<Item>(Header.Plain(context.getString(R.string.title_auto_trending), null)) +
                        episodes.map { Item.Episode.Standard(it) { } }
            )
        }
    }

    internal suspend fun latestPreviews(context: Context) = suspendCoroutine<List<Item>> { continuation ->
        API(apolloClient).fetchBrowseLatestPreviews(LatestPreviewsCallback(continuation, this, context))
    }

    /**
     * The suspendCoroutine block returns as soon as it has launched the IO coroutine. The caller
     * stays suspended until loadPromotedCategories resumes the continuation, and if it never does,
     * the caller waits forever.
     */
    internal suspend fun promotedCategories(context: Context) = suspendCoroutine<List<Item>> { continuation ->
        GlobalScope.launch(Dispatchers.IO) { loadPromotedCategories(continuation, context) }
    }

    /**
     * Public, unlike the other loaders, and it yields Category models rather than list items.
     */
    suspend fun categories() = suspendCoroutine<List<Category>> { continuation ->
        API(apolloClient).fetchCategories(BrowseViewModelCategoriesCallback(continuation, this))
    }

    internal suspend fun latestPodcastReleases(context: Context) = suspendCoroutine<List<Item>> { continuation ->
        API(apolloClient).fetchBrowsePromotedShows(LatestPodcastReleasesCallback(continuation, this, context))
    }

    /**
     * Same pattern as promotedCategories: loadPromotedGenres must resume the continuation.
     */
    internal suspend fun promotedGenres(context: Context) = suspendCoroutine<List<Item>> { continuation ->
        GlobalScope.launch(Dispatchers.IO) { loadPromotedGenres(continuation, context) }
    }

    internal suspend fun promotedStations(context: Context) = suspendCoroutine<List<Item>> { continuation ->
        API(apolloClient).fetchPromotedStations(PromotedStationsCallback(continuation, this, context))
    }

    /**
     * The title comes from a string resource, and the action object holds this view model and the
     * context so it can act when tapped.
     */
    internal fun browseButtonStations(context: Context): Item = Header.BrowseButtons(
            title = context.getString(R.string.stations),
            icon = R.drawable.ic_music,
            action = BrowseViewModelBrowseButtonStations(this, context)
    )

    internal fun browseButtonNewsInfo(context: Context): Item = Header.BrowseButtons(
            title = context.getString(R.string.news_info),
            icon = R.drawable.ic_news_info,
            action = BrowseViewModelBrowseButtonNewsInfo(this, context)
    )

    internal fun browseButtonPodcasts(context: Context): Item = Header.BrowseButtons(
            title = context.getString(R.string.podcasts),
            icon = R.drawable.ic_podcast,
            action = BrowseViewModelBrowseButtonPodcasts(this, context)
    )

    /**
     * Builds a new AnalyticsHelper for each call, passing the screen name and prefix.
     */
    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
    }

    fun trackBackgroundItemClick(item: HeroItem, index: Int) {
        state.value?.let {
            // The hero carousel counts as row 0, so the third slide (index 2) is reported as
            // "0,2".
            val properties = hashMapOf<String, Any>("ScreenName" to SCREEN_NAME, "TilePosition" to "0,$index")

            when (item) {
                is HeroItem.ShowItem -> {
                    properties.put("TileName", "Hero;${item.show.name}")
                    properties.put("Ids", item.show.slug)
                }
                is HeroItem.PlaylistItem -> {
                    properties.put("TileName", "Hero;${item.playlist.name}")
                    properties.put("Ids", item.playlist.slug)
                }
                is HeroItem.Loading -> {}
            }

            tracker.track("browse_hero", properties)
        }
    }

    internal fun trackItemClick(index: Int, cta: Boolean = false) {
        state.value?.let { state ->
            val properties = hashMapOf<String, Any>("ScreenName" to SCREEN_NAME)

            val item = state.items[index]
            // Holds every Header subtype, browse buttons included, so a section's position counts
            // the buttons above it.
            val headers = state.items.filterIsInstance<Header>()

            val eventName: String
            if (item is Header.Plain) {
                // A plain header with no action has no view-all target, so nothing is tracked.
                if (item.action == null) {
                    return
                }

                // The title is lowercased with the default locale and its spaces become
                // underscores, so "New Shows" gives "browse_new_shows_view_all".
                eventName = "${SCREEN_PREFIX}_${item.title.toLowerCase(Locale.getDefault()).split(" ").joinToString("_")}_view_all"
                val headerPosition = headers.indexOf(item)

                properties.put("TileName", item.title)
                properties.put("TilePosition", "$headerPosition")
            } else {
                // Finds the nearest plain header above the item. If there is none, for example for
                // browse buttons placed above the first section, nothing is tracked.
                val parentHeader = state.items.subList(0, index).reversed().filterIsInstance<Header.Plain>().firstOrNull() ?: return
                val headerPosition = headers.indexOf(parentHeader)
                // Position of the tile within its section, which ends at the next plain header
                val itemPosition = state.items
                        .subList(
                                state.items.indexOf(parentHeader) + 1,
                                state.items.subList(index, state.items.size).filterIsInstance<Header.Plain>().firstOrNull()?.let { state.items.indexOf(it) }
                                        ?: state.items.size)
                        .indexOf(item)

                properties.put("TilePosition", "$headerPosition,$itemPosition")

                when (item) {
                    is Item.Show -> {
                        // A call with cta set adds ";Preview" to the tile name.
                        properties.put("TileName", "${parentHeader.title};${item.model?.name}${if (cta) ";Preview" else ""}")
                        properties.put("Ids", item.model.slug)
                    }
                    is Item.Playlist -> {
                        properties.put("TileName", "${parentHeader.title};${item.model.name}")
                        properties.put("Ids", item.model.slug)
                    }
                    is Item.Category -> {
                        properties.put("TileName", "${parentHeader.title};${item.model.name}")
                        properties.put("Ids", item.model.slug)
                    }
                    is Item.Episode -> {
                        properties.put("TileName", "${parentHeader.title};${item.model.show.name};${item.model.title}")
                        properties.put("Ids", "${item.model.show.slug};${item.model.slug}")
                        // Episode and season numbers are added only when they are present.
                        item.model.episode?.let { properties.put("EpisodeNumber", it) }
                        item.model.season?.let { properties.put("PodcastSeason", it) }
                    }
                    else -> return
                }

                val parentHeaderTitle = parentHeader.title.toLowerCase(Locale.getDefault()).split(" ").joinToString("_")
                eventName = "${SCREEN_PREFIX}_$parentHeaderTitle"
            }

            tracker.track(eventName, properties)
        }
    }

    fun trackHeroSwipe(item: HeroItem, index: Int) {
        state.value?.let {
            // Unlike the click event, the position here is joined with a semicolon and ScreenName
            // is not added to the properties. The event goes through AnalyticsHelper.trackEvent as
            // BrowseHeroSwipe.
            val properties = hashMapOf<String, Any>("TilePosition" to "0;$index")

            when (item) {
                is HeroItem.ShowItem -> {
                    properties.put("TileName", "Hero;${item.show.name}")
                    properties.put("Ids", item.show.slug)
                }
                is HeroItem.PlaylistItem -> {
                    properties.put("TileName", "Hero;${item.playlist.name}")
                    properties.put("Ids", item.playlist.slug)
                }
                is HeroItem.Loading -> {}
            }

            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackEvent(Tracking.BrowseHeroSwipe, properties)
        }
    }
}
