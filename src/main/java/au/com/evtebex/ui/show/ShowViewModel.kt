/*
 * Loads a show's details and turns them into the ordered list of items that ShowActivity shows.
 * fetchShow calls the API by slug and stores the show, its category, episodes and related shows.
 * For a signed-in user it also reads that user's favourite-show document in Firestore, which
 * supplies the lastSeen time, the saved sort order and whether the show is a favourite. update()
 * then rebuilds the item list: the hero, season groups from group(), a "More from" category and up
 * to two related shows. It posts the list through the state LiveData. Taps, sorting and
 * favouriting change the stored fields and call update() again, and changes are written back to
 * the same Firestore document.
 */
package au.com.evtebex.ui.show

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.OptionsDialogFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.components.content.ContentAdapter.Item.Circle
import au.com.evtebex.components.content.ContentAdapter.Item.Header
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Show
import au.com.evtebex.models.favouriteShow
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.services.api.API
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.presentEpisodeOptions
import au.com.evtebex.utilities.presentOptions
import au.com.evtebex.utilities.presentShareSheet
import au.com.evtebex.utilities.utcString
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.navigateToCategory
import au.com.evtebex.utilities.extensions.navigateToMore
import au.com.evtebex.utilities.extensions.navigateToPlayer
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.presentSignupFragment
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.format.ISODateTimeFormat

/**
 * Holds the page data between fetches; `show` must be set before fetch(), otherwise fetch does
 * nothing.
 */
class ShowViewModel(
    private val auth: FirebaseAuth,
    private val store: FirebaseFirestore,
    private val client: ApolloClient,
    private val downloadService: DownloadServicing,
    private val progressService: ProgressService,
    private val userWorker: UserWorking,
    private val messaging: Messaging,
    private val tracker: Tracking,
    private val performanceMonitoring: PerformanceMonitoring,
    private val krux: Kruxing
) : ViewModel() {

    companion object {
        const val SCREEN_PREFIX = "show"
        const val SCREEN_NAME = "ShowPage"
    }

    /**
     * Set by ShowActivity from the intent, then replaced by the fully loaded show after each
     * successful fetch.
     */
    var show: Show? = null
    private var category: Circle? = null
    private var hero: ContentAdapter.Item.Show.Hero? = null
    /**
     * Null means the default ordering, which keeps the API's season and episode order, the same as
     * Unplayed and Downloaded do.
     */
    private var sortOption: SortOption? = null
    private var episodes: List<Episode> = listOf()
    private var relatedShows: List<Show> = listOf()
    /**
     * The season whose episodes are listed; null means no season is open. update() toggles it and
     * group() fills it in on first build.
     */
    private var selectedSeason: Int? = 0
    /**
     * Defaults to the current time until the favourite-show document supplies a stored value;
     * episodes published later than this are marked new.
     */
    private var lastSeen = Date().utcString()

    /**
     * The same State instance is mutated and set again, so observers are notified even though the
     * object does not change.
     */
    private var _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State> get() = _state

    /**
     * Each value equals the option's position in the sort dialog, which sort() relies on when it
     * maps the chosen index back to an option.
     */
    enum class SortOption(val value: Int) {
        Oldest(0),
        Latest(1),
        Unplayed(2),
        Downloaded(3)
    }

    /**
     * Starts as a skeleton of loading placeholders, which the list shows until the first update()
     * replaces the items.
     */
    class State {
        var items: List<ContentAdapter.Item> = listOf(
            ContentAdapter.Item.Loading.ShowHero(),
            ContentAdapter.Item.Loading.Header(),
            ContentAdapter.Item.Loading.EpisodeStandard(),
            ContentAdapter.Item.Loading.EpisodeStandard(),
            ContentAdapter.Item.Loading.EpisodeStandard(),
            ContentAdapter.Item.Loading.EpisodeStandard(),
            ContentAdapter.Item.Loading.Header(),
            ContentAdapter.Item.Loading.ShowGrid(),
            ContentAdapter.Item.Loading.ShowGrid()
        )
        var previewUrl: String? = null
    }

    /**
     * Nothing is written when nobody is signed in or no show is set.
     */
    fun markAsSeen() {
        auth.currentUser?.uid?.let { uid ->
            show?.let { show ->
                store
                    .collection(listOf("users", uid, "favouriteShows").joinToString("/"))
                    .document(show.id)
                    .update("lastSeen", Date().utcString())
            }
        }
    }

    fun fetch(context: Context?) {
        fetchShow(context)
    }

    /**
     * Errors are only displayed when the caller passed an activity; a failed result otherwise
     * changes nothing.
     */
    private fun fetchShow(context: Context?) {
        show?.let { show ->
            API(client).fetchShow(show.slug) { result ->
                result.exceptionOrNull()?.let { if (context is AppCompatActivity) context.error(it) }
                result.getOrNull()?.let { model ->
                    val show = model.show
                    // Mutated in place on the current state; the activity sees it the next time
                    // state is posted.
                    _state.value?.previewUrl = show.trailerEpisode?.audioUrl
                    this.show = show
                    category =
                        model.category?.let { c ->
                            Circle(
                                c.name,
                                c.colour,
                                c.images?.square?.url,
                                c
                            )
                        }
                    // The list is rebuilt only on the first load (hero still null) or when the
                    // episode id list differs. For example, a refresh that returns the same ids in
                    // the same order keeps the current list and sort.
                    if (hero == null || model.episodes.map { it.id } != episodes.map { it.id }) {
                        episodes = model.episodes.map { progressService.update(it) }
                        relatedShows = model.related
                        // The run branch below runs only when nobody is signed in. A signed-in
                        // user whose show has a blank id gets neither branch, so the hero and list
                        // are not built.
                        auth.currentUser?.uid?.let { uid ->
                            if (show.id.isNotBlank()) {
                                store
                                    .collection(listOf("users", uid, "favouriteShows").joinToString("/"))
                                    .document(show.id)
                                    .get()
                                    .continueWith {
                                        // A failed read or a missing field keeps the previous
                                        // lastSeen value.
                                        lastSeen = (if (it.isSuccessful) it.result else null)
                                            ?.data
                                            ?.get("lastSeen") as? String
                                            ?: lastSeen
                                        show.episodeSortOrder =
                                            (if (it.isSuccessful) it.result else null)
                                                ?.data
                                                ?.get("episodeSortOrder") as? String
                                        // A stored key picks the matching option; an unknown or
                                        // missing key keeps the current sort option.
                                        sortOption =
                                            SortOption
                                                .values()
                                                .firstOrNull { it.key == show.episodeSortOrder }
                                                ?: sortOption
                                        // The show counts as a favourite exactly when its document
                                        // exists and has data.
                                        hero = ContentAdapter.Item.Show.Hero(
                                            show,
                                            (if (it.isSuccessful) it.result else null)?.data != null,
                                            favouriteAction = { updateFavourite(context) },
                                            optionsAction = { share(context) },
                                            sortAction = { _ -> selectSort(context) }
                                        )
                                        update(context, null, true)
                                    }
                            }
                        } ?: run {
                            hero = ContentAdapter.Item.Show.Hero(
                                show,
                                false,
                                favouriteAction = { updateFavourite(context) },
                                optionsAction = { share(context) },
                                sortAction = { _ -> selectSort(context) }
                            )
                            update(context, null, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only an activity can host the dialog, so other contexts do nothing.
     */
    internal fun selectSort(context: Context?) {
        if (context is AppCompatActivity) {
            hero?.model?.let { show ->
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSortOptions(
                        show.name,
                        show.slug
                    )
            }
            val titles =
                arrayOf(
                    SortOption.Oldest.title,
                    SortOption.Latest.title,
                    SortOption.Unplayed.title,
                    SortOption.Downloaded.title
                )
            // The chosen index is passed to sort() and, together with its title, to tracking.
            OptionsDialogFragment(titles) { option ->
                sort(context, option)
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSortOptionsSelect(
                        titles[option],
                        option
                    )
            }.show(context.supportFragmentManager, null)
        }
    }

    /**
     * Dispatches a list tap by the type of item at that position; types not handled below do
     * nothing.
     */
    fun select(context: AppCompatActivity, index: Int) {
        _state.value?.let { state ->
            val item = state.items[index]
            val headers = state.items.filter { it is Header }
            // Gives the one-based position of the last header in the list among all headers, or 1
            // when there is none; the same value is sent with every kind of tap.
            val headerIndex = (state.items.reversed().firstOrNull { it is Header }?.let { headers.indexOf(it) } ?: 0) + 1
            if (item is Circle) {
                val circles = state.items.filter { it is Circle }
                (item.model as? Category)?.let { category ->
                    val categoryIndex = circles.indexOf(item)
                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                        .trackSelectCategory(
                            headerIndex,
                            categoryIndex,
                            category
                        )
                    context.navigateToCategory(category)
                }
            } else if (item is ContentAdapter.Item.Episode.Standard) {
                performanceMonitoring.start(
                    PerformanceMonitoring.episodeTap,
                    mapOf("source" to SCREEN_NAME)
                )
                // The episode's index for tracking is counted only within its own season.
                val episodes =
                    state.items.filterIsInstance<ContentAdapter.Item.Episode.Standard>().filter { it.model.season == item.model.season }
                val episodeIndex = episodes.indexOf(item)
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectEpisode(
                        "Season " + item.model.season,
                        headerIndex,
                        episodeIndex,
                        item.model
                    )
                if (userWorker.isSignedIn()) {
                    val items = state.items.filterIsInstance<ContentAdapter.Item.Episode.Standard>().mapNotNull {
                        it.model
                    }.map { progressService.update(it) }.filter { it.season == item.model.season }
                    // The playback queue runs from the tapped episode to the end of its season, in
                    // list order, with progress refreshed from the progress service.
                    val queue = items.subList(items.indexOf(item.model), items.size)
                    context.navigateToPlayer(
                        SCREEN_NAME,
                        tracker,
                        queue
                    )
                } else {
                    context.presentSignupFragment()
                }
            } else if (item is ContentAdapter.Item.Show.Grid) {
                val indexed = state.items.filter { it is ContentAdapter.Item.Show.Grid }
                val showIndex = indexed.indexOf(item)
                item.model?.let {
                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                        .trackSelectShow(
                            headerIndex,
                            showIndex,
                            it
                        )
                    context.navigateToShow(it)
                }
            } else if (item is Header.Collapsible) {
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackHeader(
                        headerIndex,
                        item.title
                    )
                // Passing the header's season key makes update() open that season or, if it is
                // already the selected one, close it.
                update(context, item.key, false)
            } else {
            }
        }
    }

    internal fun share(context: Context?) {
        val options = mutableListOf<Pair<String, () -> Unit>>()
        // Single-episode shows get no Share entry, but the options sheet is still presented.
        if (show?.maxNumberOfEpisodes == 1) {
            // Dont let single episode shows be shared
        } else {
            show?.let { show ->
                (context as? AppCompatActivity)?.let { activity ->
                    options.add(
                        Pair(
                            "Share"
                        ) {
                            if (userWorker.isSignedIn()) {
                                activity.presentShareSheet(show)
                            } else {
                                activity.presentSignupFragment()
                            }
                        }
                    )
                }
            }
        }
        hero?.model?.let { show ->
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                .trackShowOptions(show)
        }
        // Share tracking fires only when the chosen label equals the app's share string resource.
        context?.presentOptions(options) {
            if (it == BaseApplication.context.getString(R.string.share)) {
                hero?.model?.let { show ->
                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                        .trackShowShare(show)
                }
            }
        }
    }

    /**
     * The default initialLoad and isSorting are false.
     */
    internal fun update(context: Context?, season: Int?, initialLoad: Boolean = false, isSorting: Boolean = false) {
        // Example: with season 2 open, tapping season 2 gives null, which closes it, and tapping
        // season 3 gives 3. When sorting, the passed season is kept as it is.
        selectedSeason = if (isSorting || season != selectedSeason) season else null
        _state.value?.let { state ->
            GlobalScope.launch(Dispatchers.Main) {
                val items = mutableListOf<ContentAdapter.Item>()
                hero?.let { items.add(it) }
                items.addAll(group(context, initialLoad))
                category?.let { category ->
                    items.add(Header.Plain("More from", null))
                    items.add(category)
                }
                // Only the first two related shows appear; the header gets a "see all" action only
                // when there are more than two, and that action opens the whole list.
                if (relatedShows.isNotEmpty()) {
                    val related = relatedShows
                    // Only offer "see all" when there are more shows than the two shown
                    items.add(Header.Plain("More like this", if (related.size > 2) {
                        {
                            context?.navigateToMore("More like ${show?.name}", related)
                            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                                .trackHeaderCTA("More like this", this@ShowViewModel.hero?.model?.trackingPayload)
                        }
                    } else null))
                    items.addAll(
                        relatedShows.subList(0, min(relatedShows.size, 2)).map {
                            ContentAdapter.Item.Show.Grid(it)
                        }
                    )
                }
                // Posting is skipped when the rebuilt list equals the current one, which avoids
                // needless adapter updates.
                if (state.items != items) {
                    state.items = items
                    _state.value = state
                }
            }
        }
    }

    /**
     * Builds each season's collapsible header and the episodes under it that pass the filter. The
     * order of seasons and episodes follows sortOption.
     */
    internal fun group(context: Context?, initialLoad: Boolean = false): List<ContentAdapter.Item> {
        val items = mutableListOf<ContentAdapter.Item>()
        // Buckets episodes by season in the order they first appear; episodes with no season go
        // into bucket 0, titled "Episodes".
        val episodes = mutableListOf<Pair<Int, ArrayList<Episode>>>()
        this.episodes.forEach { episode ->
            val seasonNumber = episode.season ?: 0
            val updatedEpisode = progressService.update(episode)
            val existing = episodes.firstOrNull { s -> s.first == seasonNumber }
            if (existing != null) {
                existing.second.add(updatedEpisode)
            } else {
                episodes.add(Pair(seasonNumber, arrayListOf(updatedEpisode)))
            }
        }

        // Latest sorts seasons and episodes in descending order and Oldest in ascending order; the
        // default case keeps the API order.
        val desc = this.sortOption == SortOption.Latest
        val default = this.sortOption == null ||
            this.sortOption == SortOption.Unplayed ||
            this.sortOption == SortOption.Downloaded

        val group: (Int) -> Unit =
            { seasonNumber ->
                episodes.firstOrNull { s ->
                    s.first == seasonNumber
                }?.let { season ->

                    val time = if (default) {
                        season.second
                    } else if (desc) {
                        season.second.sortedByDescending { it.episode }
                    } else {
                        season.second.sortedBy { it.episode }
                    }

                    // On an initial load the value is the season's own number, or null for bucket
                    // 0, so every numbered season is built open. Otherwise only the season equal
                    // to selectedSeason is open.
                    val value = if (initialLoad) time.firstOrNull()?.season else selectedSeason
                    // The flag passed is true when no season is open or this season is not the
                    // open one.
                    items.add(Header.Collapsible(if (seasonNumber == 0) "Episodes" else "Season $seasonNumber", value == null || seasonNumber != value, seasonNumber))
                    items.addAll(
                        time.filter {
                            // Season-less episodes are kept when no season is open. Otherwise an
                            // episode is kept only if its season (null counts as 0) equals the
                            // open one. Unplayed then drops episodes with progress of 0.95 or more
                            // or marked as played; for example 0.96 is hidden. Downloaded keeps
                            // only downloaded episodes.
                            if (value != null || it.season != null) {
                                if ((it.season ?: 0) == value && value != null) {
                                    if (sortOption == SortOption.Unplayed) {
                                        (it.progress?.toFloat() ?: 0f) < 0.95f && it.isMarkedAsPlayed != true
                                    } else if (sortOption == SortOption.Downloaded) {
                                        downloadService.isDownloaded(it)
                                    } else {
                                        true
                                    }
                                } else {
                                    false
                                }
                            } else {
                                true
                            }
                        }.map { episode ->
                            val isNew = if (show?.maxNumberOfEpisodes == 1) {
                                false
                            } else {
                                // Both timestamps are parsed as ISO date-times; an episode is new
                                // when its publish time is later than lastSeen.
                                ISODateTimeFormat.dateTimeParser().parseDateTime(episode.publishedUtc).millis > ISODateTimeFormat
                                    .dateTimeParser()
                                    .parseDateTime(lastSeen).millis
                            }
                            ContentAdapter.Item.Episode.Standard(
                                model = episode,
                                isNew = isNew,
                                action = {
                                    context?.let { context ->
                                        GlobalScope.launch(Dispatchers.IO) {
                                            // Tracks the options tap off the main thread, using
                                            // the same header and in-season index scheme as
                                            // select().
                                            _state.value?.let { state ->
                                                val headers = state.items.filter { it is Header }
                                                val headerIndex = (state.items.reversed().firstOrNull { it is Header }?.let { headers.indexOf(it) } ?: 0) + 1
                                                val episodes =
                                                    state.items.filterIsInstance<ContentAdapter.Item.Episode.Standard>().filter { it.model?.season == episode.season }
                                                val episodeIndex = episodes.indexOfFirst { it.model == episode }
                                                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                                                    .trackSelectOptions(
                                                        headerIndex,
                                                        episodeIndex,
                                                        episode
                                                    )
                                            }
                                        }
                                        context.presentEpisodeOptions(episode, downloadService, auth, store, progressService, true, SCREEN_PREFIX, tracker, isShow = true) { event ->
                                            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).mapToEpisodeEvent(event, episode)
                                            // After any option event, the list is rebuilt with the
                                            // current season kept open (isSorting true), so the
                                            // episode's new state shows without collapsing the
                                            // season.
                                            GlobalScope.launch(Dispatchers.Main) {
                                                update(context, selectedSeason, false, true)
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    )
                    // The first season value seen becomes the selected one, so a later update()
                    // knows which season is open and can close it on a second tap.
                    if (selectedSeason == null) {
                        selectedSeason = value
                    }
                }
            }
        // Runs the grouping per season in the chosen season order; each call appends a header and
        // its episodes to items.
        if (default) {
            episodes.toTypedArray().forEach { (seasonNumber) ->
                group(seasonNumber)
            }
        } else if (desc) {
            episodes.sortedByDescending { it.first }.toTypedArray().forEach { (seasonNumber) ->
                group(seasonNumber)
            }
        } else {
            episodes.sortedBy { it.first }.toTypedArray().forEach { (seasonNumber) ->
                group(seasonNumber)
            }
        }
        return items.toList()
    }

    /**
     * The sort option is looked up by the dialog index; an index with no matching value makes it
     * null, which means default ordering.
     */
    internal fun sort(context: Context?, which: Int) {
        sortOption =
            SortOption.values().firstOrNull { it.value == which }
        // Unplayed and Downloaded need a signed-in user; for signed-out users the signup fragment
        // is shown and the list is not rebuilt.
        if (sortOption == SortOption.Unplayed || sortOption == SortOption.Downloaded) {
            if (userWorker.isSignedIn()) {
                // signed in, so these sort options are allowed
            } else {
                context?.presentSignupFragment()
                return
            }
        }
        // The key is stored on the hero's show so it can be saved below; Firestore keeps it as
        // episodeSortOrder and fetchShow reads it back.
        hero?.model?.episodeSortOrder = sortOption?.let { it.key }
        // initialLoad true rebuilds with every numbered season open again under the new order.
        update(context, selectedSeason, true, true)
        _state.value?.let {
            hero?.let { hero ->
                if (hero.isFavourite) {
                    // The sort order is only saved for shows the user has favourited, since only
                    // they have a document.
                    auth.currentUser?.uid?.let { uid ->
                        hero.model?.let { show ->
                            store
                                .collection(listOf("users", uid, "favouriteShows").joinToString("/"))
                                .document(show.id)
                                .apply {
                                    show.episodeSortOrder = sortOption?.let { it.key }
                                    this.update(show.favouriteShow.mapProperties)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the favourite. Signed-out users only trigger tracking and the signup prompt.
     */
    internal fun updateFavourite(context: Context?) {
        if (userWorker.isSignedIn()) {
            _state.value?.let { state ->
                hero?.let { hero ->
                    val isFavourite = !hero.isFavourite
                    auth.currentUser?.uid?.let { uid ->
                        hero.model?.let { show ->
                            store
                                .collection(listOf("users", uid, "favouriteShows").joinToString("/"))
                                .document(show.id)
                                .apply {
                                    // The check uses the state from before the toggle: a favourite
                                    // loses its document and an unfavourited show gets one
                                    // written.
                                    if (hero.isFavourite) {
                                        delete()
                                        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                                            .trackUnfavourite(show)
                                    } else {
                                        set(show.favouriteShow.mapProperties)
                                        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                                            .trackFavourite(show)
                                        krux.send(Krux.Event.FavouriteShow(show))
                                    }
                                    // Subscribes to or unsubscribes from the show's message topic,
                                    // keyed by show id, to follow the new favourite state.
                                    if (isFavourite) {
                                        messaging.subscribe(show.id)
                                    } else {
                                        messaging.unsubscribe(show.id)
                                    }
                                }
                        }
                    }
                    // The hero object is changed in place, so the state is set again below to
                    // notify observers.
                    hero.isFavourite = isFavourite
                }
                _state.value = state
            }
        } else {
            hero?.model?.let { show ->
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackFavourite(show)
            }
            context?.presentSignupFragment()
        }
    }

    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
            .trackPageView()
    }

    fun trackBack() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
            .trackBack()
    }

    fun trackShowShortcut() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackEvent(Tracking.ShowShortcut)
    }
}

/**
 * Label for each option in the sort dialog, also sent to tracking when an option is chosen.
 */
val ShowViewModel.SortOption.title: String
    get() =
        when (this) {
            ShowViewModel.SortOption.Oldest -> "View oldest"
            ShowViewModel.SortOption.Latest -> "View latest"
            ShowViewModel.SortOption.Unplayed -> "View unplayed"
            ShowViewModel.SortOption.Downloaded -> "View downloaded"
        }

/**
 * Stored as episodeSortOrder in the favourite-show document and matched back to an option in
 * fetchShow, so these strings must stay stable.
 */
val ShowViewModel.SortOption.key: String
    get() =
        when (this) {
            ShowViewModel.SortOption.Oldest -> "oldest"
            ShowViewModel.SortOption.Latest -> "latest"
            ShowViewModel.SortOption.Unplayed -> "unplayed"
            ShowViewModel.SortOption.Downloaded -> "downloaded"
        }
