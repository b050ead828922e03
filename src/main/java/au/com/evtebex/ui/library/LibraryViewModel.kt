/*
 * Builds the library screen's item list from the user's favourite shows, categories, genres and
 * stations, their downloads and their partly played episodes, and turns taps on that list into
 * navigation and analytics events. fetch must run first: it stores the context, starts the
 * coroutine for listened episodes and downloads, and attaches one Firestore snapshot listener per
 * favourites collection, each handed this view model. update assembles the sections only once all
 * six lists are non-null, then posts them through updateItems on the main thread. select maps a
 * tapped position back to its item and enclosing header. Listener registrations are held here and
 * removed on every refetch and in onCleared.
 */
package au.com.evtebex.ui.library

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.navigateToCategory
import au.com.evtebex.utilities.extensions.navigateToGenre
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.navigateToMore as navigateToMoreScreen
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.playFromSelf
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * The Firebase, Apollo, download, progress, user and tracking services are internal so the
 * listener and click-handler objects built with this view model can reach them.
 */
class LibraryViewModel(
    internal val auth: FirebaseAuth,
    internal val store: FirebaseFirestore,
    internal val client: ApolloClient,
    internal val downloadService: DownloadServicing,
    internal val progressService: ProgressService,
    internal val userWorker: UserWorking,
    internal val tracker: Tracking,
    private val performanceMonitoring: PerformanceMonitoring,
) : ViewModel() {
    /**
     * SCREEN_NAME and SCREEN_PREFIX are passed to every AnalyticsHelper built here, and
     * SCREEN_NAME is also the performance-trace source and the play source.
     */
    companion object {
        const val SCREEN_NAME = "LibraryPage"
        const val SCREEN_PREFIX = "library"
    }
    /**
     * Holds the rows the screen renders; a fresh State starts with nine skeleton rows (three
     * headers, each followed by two placeholders) until update replaces them.
     */
    class State {
        companion object {
            val loading: List<ContentAdapter.Item.Loading> = listOf(
                ContentAdapter.Item.Loading.Header(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.Header(),
                ContentAdapter.Item.Loading.CategoryGrid(),
                ContentAdapter.Item.Loading.CategoryGrid(),
                ContentAdapter.Item.Loading.Header(),
                ContentAdapter.Item.Loading.EpisodeStandard(),
                ContentAdapter.Item.Loading.EpisodeStandard()
            )
        }

        /**
         * Replaced as a whole rather than edited in place; select reads it to find the tapped row.
         */
        var items: List<ContentAdapter.Item> = loading
    }

    /**
     * Keyed by show id, each value a list of ISO date-time strings; update counts how many are
     * later than the show's last-seen time to get its badge number.
     */
    internal var additionalInfoMap = mapOf<String, List<String>>()
    /**
     * Millis of the last tap recorded in this session, keyed by show id or station slug; for shows
     * it takes precedence over the show's own lastSeen in the badge count.
     */
    private var lastSeenMap = hashMapOf<String, Long>()
    /**
     * Each list stays null until its source has delivered once, and update returns early while any
     * is null, so the placeholders stay on screen until all six have arrived.
     */
    internal var shows: List<Show>? = null
    internal var categories: List<Category>? = null
    internal var episodes: List<Episode>? = null
    internal var downloads: List<Episode>? = null
    internal var stations: List<Station>? = null
    internal var genres: List<Genre>? = null

    internal var didThrowError = false

    /**
     * Owned here so that both a refetch and onCleared can detach every Firestore listener.
     */
    private val registrations = mutableListOf<ListenerRegistration>()

    /**
     * Safe to call again as a refresh, because old listeners are removed before new ones are
     * added. Each call also registers another lifecycle observer on the given owner.
     */
    fun fetch(context: Context?) {

        // Kept so the snapshot listeners and later coroutines can rebuild and navigate with the
        // latest context passed to fetch, until that screen is destroyed.
        this.context = context
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.context === source) this.context = null
        })

        // launch returns a Job, so the result is null only when the context is not a
        // LifecycleOwner.
        val hasObservers = (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
            fetchListenedAndDownloads()
        }
        // Without a lifecycle scope, downloads and listened episodes cannot be loaded, so they are
        // set to empty lists to keep update from waiting on them forever.
        if (hasObservers == null) {
            this.downloads = emptyList()
            this.episodes = emptyList()
            update(context)
        }

        // When nobody is signed in, no listeners are attached, so the four favourites lists keep
        // whatever they last held, or stay null and keep the placeholders showing.
        val userId = auth.currentUser?.uid

        // Removed before the new ones are added, so a repeated fetch never leaves two listeners
        // writing to the same list.
        registrations.forEach { it.remove() }
        registrations.clear()

        if (userId != null) {
            // For example, uid "abc" gives "users/abc"; each fetch helper appends its collection
            // name, giving "users/abc/favouriteShows".
            val favouriteBasePath = listOf("users", userId).joinToString("/")
            fetchFavouriteCategories(favouriteBasePath)
            fetchFavouriteShows(favouriteBasePath)
            fetchFavouriteGenres(favouriteBasePath)
            fetchFavouriteStations(favouriteBasePath)
        }
    }

    /**
     * Runs only while the stored context is a LifecycleOwner. Rebuilds after
     * observeListenedEpisodes returns, using the context stored at that moment.
     */
    internal fun fetchListenedEpisodes() {

        (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
            observeListenedEpisodes(context as LifecycleOwner, this)
            update(context)
        }
    }

    /**
     * Collection path is users/<uid>/favouriteShows; the registration is kept so fetch and
     * onCleared can detach it.
     */
    private fun fetchFavouriteShows(favouriteBasePath: String) {
        val firestorePath = listOf(favouriteBasePath, "favouriteShows").joinToString("/")
        // The listener fires on every change to the collection, and each time it replaces the list
        // wholesale and rebuilds. A missing snapshot clears the list.
        registrations += store.collection(firestorePath).addSnapshotListener(FavouriteShowsListener(this))
    }

    private fun fetchFavouriteCategories(favouriteBasePath: String) {
        val firestorePath =
            listOf(favouriteBasePath, "favouriteCategories").joinToString("/")
        registrations += store.collection(firestorePath).addSnapshotListener(FavouriteCategoriesListener(this))
    }

    private fun fetchFavouriteGenres(favouriteBasePath: String) {
        val firestorePath = listOf(favouriteBasePath, "favouriteGenres").joinToString("/")
        registrations += store.collection(firestorePath).addSnapshotListener(FavouriteGenresListener(this))
    }

    private fun fetchFavouriteStations(favouriteBasePath: String) {
        val firestorePath =
            listOf(favouriteBasePath, "favouriteStations").joinToString("/")
        // Same pattern for users/<uid>/favouriteStations.
        registrations += store.collection(firestorePath).addSnapshotListener(FavouriteStationsListener<Any>(this))
    }

    /**
     * Same pattern as fetchListenedEpisodes, but for the downloads list. It does nothing when no
     * LifecycleOwner context is stored.
     */
    fun fetchDownloads() {
        (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
            observeDownloads(context as LifecycleOwner)
            update(context)
        }
    }

    /**
     * Cleared by the lifecycle observer added in fetch when the matching owner is destroyed; every
     * later rebuild and navigation uses whatever value is here.
     */
    internal var context: Context? = null
    /**
     * Internal and mutable so updateItems and the click handlers can publish new states; the UI
     * observes only the read-only state.
     */
    internal var _state: MutableLiveData<State> = MutableLiveData(State())

    val state: LiveData<State>
        get() = _state

    /**
     * Section order is Shows, Downloads, Categories, Continue Listening, Stations, Genres, and
     * empty sections are skipped. Grid and standard sections show at most two items and banner
     * sections at most four. A header's view-all action exists only when the section holds more
     * than it shows.
     */
    internal fun update(context: Context?) {
        val shows = shows ?: return
        val categories = categories ?: return
        val episodes = episodes ?: return
        val downloads = downloads ?: return
        val stations = stations ?: return
        val genres = genres ?: return
        val existingState = _state.value ?: return

        val items = arrayListOf<ContentAdapter.Item>()
        // Counts the sections added so far and is stamped on episode rows as their section. The
        // click handlers receive the IntRef itself, not its value, so any later read sees the
        // count after the whole rebuild.
        val section = Ref.IntRef()

        if (shows.isNotEmpty()) {
            // Ascending by name, so the grid shows the first two shows A to Z.
            val displayedShows = shows.sortedWith(ShowNameComparator())

            items.add(
                ContentAdapter.Item.Header.Plain(
                    title = "Shows",
                    action = if (displayedShows.size <= 2) null else {
                        ShowsViewAllClick(
                            context = context, section = section, input = displayedShows.toMutableList<Any>(), viewModel = this
                        )
                    }
                )
            )

            // Worked example: if the last seen time parses to 1000 ms and the show's strings parse
            // to 500, 1500 and 2000 ms, the badge is 2.
            items.addAll(displayedShows.take(2).map {
                val showEpisodes = additionalInfoMap[it.id] ?: listOf()
                // Badge count: episodes published after the show was last seen
                return@map ContentAdapter.Item.Show.Grid(
                    it,
                    false,
                    showEpisodes.count { episodeTime ->
                        val newEpisodeTime =
                            ISODateTimeFormat.dateTimeParser().parseDateTime(episodeTime).millis
                        // A tap recorded in lastSeenMap wins over the show's stored lastSeen, so a
                        // show opened in this session shows a zero badge until newer episodes
                        // appear.
                        val currentEpisodeTime = if (lastSeenMap[it.id] != null) {
                            lastSeenMap[it.id]!!
                        } else {
                            ISODateTimeFormat.dateTimeParser().parseDateTime(it.lastSeen).millis
                        }

                        return@count newEpisodeTime > currentEpisodeTime
                    }
                )
            })

            // Raised after the section's rows are built, so the shows' header and rows belong to
            // section 0 and the next section's rows are stamped 1.
            section.element += 1
        }

        // Downloads keep the order they arrived in; no sort is applied.
        if (downloads.isNotEmpty()) {
            val displayedDownloads = downloads

            items.add(
                ContentAdapter.Item.Header.Plain(
                    title = "Downloads",
                    action = if (displayedDownloads.size <= 2) null else {
                        DownloadsViewAllClick(
                            context = context, section = section, input = displayedDownloads.toMutableList<Any>(), viewModel = this
                        )
                    }
                )
            )

            // Each download row carries the current section number and its row index (0 or 1),
            // which select later reports to analytics.
            items.addAll(displayedDownloads.take(2).mapIndexed { index, it ->
                ContentAdapter.Item.Episode.Standard(
                    it,
                    false,
                    section.element,
                    index,
                    // The options sheet offers download, cancel or remove for the episode.
                    EpisodeOptionsClick(
                        context = context, section = section, index = index, episode = it, viewModel = this
                    )
                )
            })

            section.element += 1
        }

        // With five or more categories a view-all action appears, while four or fewer are all
        // shown inline.
        if (categories.isNotEmpty()) {
            // Descending by name, Z to A.
            val displayedCategories = categories.sortedWith(CategoryNameDescendingComparator())

            items.add(
                ContentAdapter.Item.Header.Plain(
                    title = "Categories",
                    action = if (displayedCategories.size <= 4) null else {
                        CategoriesViewAllClick(
                            context = context, section = section, input = displayedCategories.toMutableList<Any>(), viewModel = this
                        )
                    }
                )
            )

            items.addAll(displayedCategories.take(4).map {
                ContentAdapter.Item.Category.Banner(it)
            })

            section.element += 1
        }

        // Keeps episodes that are not marked played, are at most 95% complete (no progress counts
        // as 0), have a played date, and belong to a show whose maxNumberOfEpisodes is not 1. For
        // example, progress 0.95 stays and 0.96 is dropped.
        val displayedEpisodes = episodes.filter {
            (it.isMarkedAsPlayed ?: false) != true && (it.progress?.toFloat()
                ?: 0f) <= 0.95f && it.playedDateTime != null && it.show.maxNumberOfEpisodes != 1
        }

        if (displayedEpisodes.isNotEmpty()) {
            // Most recently played first.
            val sortedEpisodes = displayedEpisodes.sortedWith(EpisodePlayedDateDescendingComparator())
            val title = "Continue Listening"

            items.add(
                ContentAdapter.Item.Header.Plain(
                    title,
                    action = if (sortedEpisodes.size <= 2) null else {
                        ContinueListeningViewAllClick(
                            context = context,
                            section = section,
                            title = title,
                            input = sortedEpisodes.toMutableList<Any>(),
                            viewModel = this
                        )
                    }
                )
            )

            // The options action gets every current list along with this view model, so it can
            // work from the same data this rebuild used.
            items.addAll(sortedEpisodes.take(2).mapIndexed { index, it ->
                ContentAdapter.Item.Episode.Standard(
                    it,
                    false,
                    section.element,
                    index,
                    LibraryEpisodeOptionsAction(
                        index, it, section, this, shows, context, downloads, categories, episodes, stations, genres
                    )
                )
            })
        }

        // Stations keep their source order. Their rows carry no section number, so select falls
        // back to header positions for them.
        if (stations.isNotEmpty()) {
            val displayedStations = stations

            items.add(
                ContentAdapter.Item.Header.Plain(
                    title = "Stations",
                    action = if (displayedStations.size <= 2) null else {
                        LibraryStationsViewAllAction(
                            displayedStations, section, this, shows, context, downloads, categories, episodes, stations, genres
                        )
                    }
                )
            )

            items.addAll(displayedStations.take(2).map {
                ContentAdapter.Item.Station.Grid(it)
            })

            section.element += 1
        }

        // Genres also keep source order and, like categories, show up to four banners before a
        // view-all action appears.
        if (genres.isNotEmpty()) {
            val displayedGenres = genres

            items.add(
                ContentAdapter.Item.Header.Plain(
                    title = "Genres",
                    action = if (displayedGenres.size <= 4) null else {
                        LibraryGenresViewAllAction(
                            displayedGenres, section, this, shows, context, downloads, categories, episodes, stations, genres
                        )
                    }
                )
            )

            items.addAll(displayedGenres.take(4).map {
                ContentAdapter.Item.Genre.Banner(it)
            })

            section.element += 1
        }


        // Every rebuilt list with a section ends with this empty small header; an empty list stays
        // empty so updateItems can show the empty state.
        if (items.isNotEmpty()) items.add(
            ContentAdapter.Item.Header.Small(
                title = ""
            )
        )

        // Published from a coroutine on the main thread; updateItems receives both the new rows
        // and the state that was current when this rebuild started.
        GlobalScope.launch(Dispatchers.Main) {
            updateItems(items, existingState, context)
        }
    }

    /**
     * Builds the arguments for the More screen. Does nothing when the context is null.
     */
    internal fun navigateToMore(
        context: Context?,
        title: String,
        input: List<*>,
        areDownloads: Boolean = false,
        additional: Map<String, List<String>>? = null,
    ) {

        // The info object is built only when a map was supplied, so callers that pass none send
        // null.
        val additionalInfo =
            if (additional == null) null else MoreAdditionalInfo(additional)

        // Only Parcelable elements can be passed on; anything else in the input is silently
        // dropped by the filter.
        context?.navigateToMoreScreen(
            title,
            input.filterIsInstance<Parcelable>(),
            areDownloads,
            true,
            additionalInfo
        )
    }

    /**
     * The index must be within the current items; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun select(context: Context?, index: Int) {
        val existingState = _state.value ?: return
        val item = existingState.items[index]
        val headers = existingState.items.filter {
            it is ContentAdapter.Item.Header
        }
        // This is the nearest Header at or before the tapped item. headerIndex is its position among all
        // headers, or 0 when there are none.
        val header = existingState.items.take(index + 1).lastOrNull {
            it is ContentAdapter.Item.Header
        }
        // Worked example: with items [Shows header, show, show, Downloads header, episode,
        // episode], tapping index 4 gives the Downloads header, headerIndex 1, and section 2 in
        // the 1-based analytics numbering.
        val headerIndex = if (header == null) 0 else headers.indexOf(header)

        return when (item) {
            is ContentAdapter.Item.Category.Banner -> {

                context?.navigateToCategory(item.model)
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectCategory(
                        headerIndex + 1,
                        existingState.items.filter {
                            it is ContentAdapter.Item.Category.Banner
                        }.indexOf(item),
                        item.model
                    )
            }
            is ContentAdapter.Item.Show.Grid -> {
                // A grid item without a model ends the tap with no navigation and no tracking.
                val show = item.model ?: return

                // Stamping the tap time here resets the show's new-episode badge on the rebuild
                // that follows.
                lastSeenMap[show.id] = DateTime().millis

                context?.navigateToShow(show)
                // Rebuilds right away so the badge clears. Tracking then uses the state read
                // before the rebuild, so positions match what the user tapped.
                update(context)

                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectShow(
                        headerIndex + 1,
                        existingState.items.filter {
                            it is ContentAdapter.Item.Show.Grid
                        }.indexOf(item),
                        show
                    )
            }

            is ContentAdapter.Item.Station.Grid -> {
                val station = item.model ?: return

                // Stations are recorded by slug; update reads lastSeenMap only for show badges.
                lastSeenMap[station.slug] = DateTime().millis

                context?.navigateToLiveStation(station)
                update(context)

                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectStation(
                        headerIndex + 1,
                        existingState.items.filter {
                            it is ContentAdapter.Item.Station.Grid
                        }.indexOf(item),
                        station
                    )
            }
            is ContentAdapter.Item.Genre.Banner -> {
                context?.navigateToGenre(item.model)

                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectGenre(
                        headerIndex + 1,
                        existingState.items.filter {
                            it is ContentAdapter.Item.Genre.Banner
                        }.indexOf(item),
                        item.model
                    )
            }
            is ContentAdapter.Item.Episode.Standard -> {
                // Starts the episode-tap performance trace, tagged with this screen as its source,
                // before playback is requested.
                performanceMonitoring.start(
                    PerformanceMonitoring.episodeTap,
                    mapOf("source" to SCREEN_NAME)
                )
                val episode = item.model

                episode.playFromSelf(SCREEN_NAME, tracker, client, context, userWorker.isSignedIn())

                // The section title falls back to "Episodes" when the nearest header is not a
                // plain one. Section and row come from the item when it carries them, otherwise
                // from header position and position among all episode rows.
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectEpisode(
                        (header as? ContentAdapter.Item.Header.Plain)?.title
                            ?: "Episodes",
                        item.section ?: (headerIndex + 1),
                        item.row ?: existingState.items.filter {
                            it is ContentAdapter.Item.Episode.Standard
                        }.indexOf(item),
                        episode
                    )
            }

            else -> {}
        }
    }

    /**
     * Builds a fresh helper on each call, with the same screen name and prefix as the tap
     * tracking.
     */
    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
    }

    /**
     * Detaches every Firestore listener so none can call back into this view model after it is
     * discarded.
     */
    override fun onCleared() {
        registrations.forEach { it.remove() }
        registrations.clear()
        super.onCleared()
    }
}
