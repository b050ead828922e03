/*
 * Builds and publishes the rows of a screen that lists a mixed set of parcelable models (shows,
 * stations, episodes, categories, playlists, genres and grouped lists), and turns taps on those
 * rows into analytics events and navigation. `update` stores the title, items and optional
 * per-show episode dates, then rebuilds `State` through `updateLoadAdaptersIntoState`. It may also
 * attach a downloads observer or a Firestore favourites listener, and each of these rebuilds or
 * replaces the row list whenever its source changes. `select` reads the same published row list,
 * so its indexes match what the adapter shows. `onCleared` detaches the favourites listener.
 */
package au.com.evtebex.ui.more

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import au.com.evtebex.ShowsByIdQuery
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.RelatedStationList
import au.com.evtebex.models.Show
import au.com.evtebex.models.ShowsByCategoryList
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationsByGenreList
import au.com.evtebex.services.api.API
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.presentEpisodeOptions
import au.com.evtebex.utilities.utcString
import au.com.evtebex.utilities.extensions.shows
import au.com.evtebex.utilities.extensions.playFromSelf
import au.com.evtebex.utilities.extensions.navigateToCategory
import au.com.evtebex.utilities.extensions.navigateToGenre
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.navigateToMore
import au.com.evtebex.utilities.extensions.navigateToPlaylist
import au.com.evtebex.utilities.extensions.navigateToShow
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber
import java.io.File
import java.util.Date
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Holds the current screen inputs in private fields, and every rebuild reads those fields, so
 * async callbacks that change `shows`, `stations` or `additionalInfo` must call
 * `updateLoadAdaptersIntoState` afterwards to be seen.
 */
class MoreViewModel(
    val client: ApolloClient,
    val downloadService: DownloadServicing,
    val userWorker: UserWorking,
    val progressService: ProgressService,
    val auth: FirebaseAuth,
    val store: FirebaseFirestore,
    val tracker: Tracking,
    private val performanceMonitoring: PerformanceMonitoring,
    private val itemContainer: MoreContainer
): ViewModel() {
    /**
     * Read-only view of `_state`, which starts with an empty `State`, so `_state.value` is
     * non-null unless something assigns null.
     */
    val state: LiveData<State> get() = _state
    val _state = MutableLiveData(State())

    private var title: String = ""
    private var items: ArrayList<Parcelable> = arrayListOf()
    /**
     * Maps a show id to the published UTC strings of its episodes; when non-null and the first
     * item is a `Show` or `Station`, rebuilds switch to favourites mode, using `shows` or
     * `stations` instead of `items`.
     */
    private var additionalInfo: Map<String, List<String>>? = null
    private var shows: List<Show> = emptyList()
    private var stations: List<Station> = emptyList()
    /**
     * Kept so a later `update` call can unregister the previous observer instead of stacking
     * another one.
     */
    private var downloadsObserver: Observer<ArrayList<String>>? = null
    private var favouritesRegistration: ListenerRegistration? = null

    /**
     * Rebuilds the rows at once from the given items, then optionally wires async sources whose
     * callbacks rebuild the rows again later.
     */
    fun update(context: Context?, title: String, items: ArrayList<Parcelable>, areDownloads: Boolean = false, additionalInfoMap: Map<String, List<String>>? = null) {
        this.title = title
        this.items = items
        this.additionalInfo = additionalInfoMap
        updateLoadAdaptersIntoState(context)

        // The observer needs a lifecycle owner, so a plain `Context` silently skips the downloads
        // feed even when `areDownloads` is true.
        if(areDownloads && context is LifecycleOwner) {
            downloadsObserver?.let { downloadService.downloaded.removeObserver(it) }
            downloadsObserver = Observer<ArrayList<String>> { uris ->
                val nowItems = arrayListOf<ContentAdapter.Item>(ContentAdapter.Item.Header.Plain(title, null))
                // Each downloaded URI is turned into an id and then the path of its JSON sidecar;
                // URIs whose file is missing are dropped, and the rest are ordered newest-modified
                // first.
                val downloadsOnDisk = uris.mapNotNull { File(downloadService.json(downloadService.idFromFileUri(it))).takeIf { it.exists() } }
                    .sortedByDescending { it.lastModified() }
                    .map {
                        val type = object: TypeToken<Episode>() {}.type
                        // Each sidecar file is parsed back into an `Episode` with Gson, so the row
                        // shows what was saved at download time.
                        val episode: Episode = Gson().fromJson(it.readText(), type)
                        val download = episode.id
                        ContentAdapter.Item.Episode.Standard(episode, action = {
                            context.presentEpisodeOptions(episode, downloadService, auth, store, progressService, userWorker.isSignedIn(), SCREEN_PREFIX, tracker)
                        })
                    }
                nowItems.addAll(downloadsOnDisk)
                // Replaces the rows with the header plus downloads only, reusing the same `State`
                // object and reassigning it so observers are notified.
                _state.value?.let {
                    it.items = nowItems
                    _state.value = it
                }
            }.also { downloadService.downloaded.observe(context, it) }
        }

        // Runs on every `update`, so a call without `additionalInfoMap`, or with no signed-in
        // user, leaves no favourites listener attached.
        favouritesRegistration?.remove()
        additionalInfo?.let {
            auth.currentUser?.uid?.let { user ->
                val userPath = listOf("users", user).joinToString("/")
                // The kind of favourites to follow is chosen by the type of the first passed item;
                // an empty list registers nothing.
                if(items.firstOrNull() is Show) {
                    favouritesRegistration = store.collection(listOf(userPath, "favouriteShows").joinToString("/")).addSnapshotListener { snapshot, e ->
                        snapshot?.let { snap ->
                            val ids = snap.documents.map { it.id }
                            // Document ids in `favouriteShows` are used as show ids, and all of
                            // them are fetched in one query on every snapshot.
                            client.query(ShowsByIdQuery(ids)).enqueue(object: ApolloCall.Callback<ShowsByIdQuery.Data>() {
                                // Switches to the main thread before touching `shows` and
                                // `additionalInfo`; the trailing `.let { Unit }` discards the
                                // returned `Job` so the override returns `Unit`.
                                override fun onResponse(response: Response<ShowsByIdQuery.Data>) = GlobalScope.launch(Dispatchers.Main) {
                                    shows = response.shows.map { show ->
                                        val document = snap.documents.firstOrNull { it.id == show.id }
                                        // The favourite document's `lastSeen` field wins over the
                                        // value from the query, and the result is sorted by name
                                        // for display.
                                        show.lastSeen = document?.getString("lastSeen") ?: show.lastSeen
                                        show
                                    }.sortedBy { it.name }
                                    additionalInfo = response.data()?.shows?.filterNotNull()?.map { show ->
                                        val episodeDates = if(show.maxNumberOfEpisodes == 1) emptyList() else show.episodes?.items?.mapNotNull { it?.publishedUtc }?.toList() ?: emptyList()
                                        // A show without an id is stored under the empty-string
                                        // key.
                                        Pair(show.id ?: "", episodeDates)
                                    }?.toMap() ?: emptyMap()
                                    updateLoadAdaptersIntoState(context)
                                }.let { Unit }

                                // On failure only a log is written; the previously built rows stay
                                // as they are.
                                override fun onFailure(e: ApolloException) {
                                    Timber.e(e, "Favourite shows query failed")
                                }
                            })
                        }
                    }
                }

                if(items.firstOrNull() is Station) {
                    favouritesRegistration = store.collection(listOf(userPath, "favouriteStations").joinToString("/")).addSnapshotListener { snapshot, e ->
                        stations = emptyList()
                        val slugs = snapshot?.documents?.mapNotNull { it.data?.getValue("slug").toString() }
                        // When there are no favourite slugs, the rows are rebuilt at once, showing
                        // just the header.
                        if(!slugs.isNullOrEmpty()) {
                            // On success only stations whose slug is among the favourites are
                            // kept; on failure the list becomes empty, and the rows are rebuilt in
                            // both cases.
                            API(client).fetchStationsBySlugList(slugs.toList()) { result ->
                                stations = result.fold(
                                    { stations ->
                                        stations.filter { slugs.contains(it.slug) }
                                    },
                                    { emptyList<Station>() }
                                )
                                updateLoadAdaptersIntoState(context)
                            }
                        } else {
                            updateLoadAdaptersIntoState(context)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always starts with a plain header holding `title`, so row 0 is never a content item;
     * `select` depends on this.
     */
    internal fun updateLoadAdaptersIntoState(context: Context?) {
        val state = _state.value
        state?.let {
            val nowItems = arrayListOf<ContentAdapter.Item>(ContentAdapter.Item.Header.Plain(title, null))
            // Favourites mode for shows lists `shows` from the Firestore query, not the passed
            // `items`.
            if(additionalInfo != null && items.firstOrNull() is Show) {
                val episodeGroups = additionalInfo!!
                // Count the episodes published since the show was last seen.
                val showsWithNewEpisodes = shows.map { show ->
                    val episodeDates = episodeGroups[show.id] ?: emptyList()
                    val newEpisodes = episodeDates.count {
                        // Counts only episodes strictly newer than `lastSeen`; for example, dates
                        // at 1, 5 and 9 o'clock with `lastSeen` at 5 o'clock give a badge of 1.
                        ISODateTimeFormat.dateTimeParser().parseDateTime(it).millis > ISODateTimeFormat.dateTimeParser().parseDateTime(show.lastSeen).millis
                    }
                    ContentAdapter.Item.Show.Grid(show, false, newEpisodes)
                }

                nowItems.addAll(showsWithNewEpisodes)
            } else if (additionalInfo != null && items.firstOrNull() is Station) {
                val nowStations = stations.map {
                    ContentAdapter.Item.Station.List(it)
                }
                nowItems.addAll(nowStations)
            } else {
                // Normal mode maps each model to its row type, while the three grouped-list
                // wrappers yield nothing here and are expanded below.
                val others = items.mapNotNull { item ->
                    when (item) {
                        is Show -> ContentAdapter.Item.Show.Grid(item, false, 0)
                        is Station -> ContentAdapter.Item.Station.List(item)
                        is Episode -> ContentAdapter.Item.Episode.Standard(item, action = {
                            context?.let {
                                it.presentEpisodeOptions(item, downloadService, auth, store, progressService, userWorker.isSignedIn(), SCREEN_PREFIX, tracker)
                            }
                        })
                        is Category -> ContentAdapter.Item.Category.Banner(item)
                        is Playlist -> ContentAdapter.Item.Playlist.Feature(item)
                        is Genre -> ContentAdapter.Item.Genre.Banner(item)
                        is RelatedStationList -> null
                        is ShowsByCategoryList -> null
                        is StationsByGenreList -> null
                        else -> {
                            // Unknown model types are logged and left out, so they never shift the
                            // other rows.
                            Timber.e("NOT implemented Item Type ${item.javaClass}")
                            null
                        }
                    }
                }

                nowItems.addAll(others)
            }
            // A `RelatedStationList` as the first item adds one header per sub-list, followed by
            // every station in that sub-list.
            if(items.isNotEmpty() && items.first() is RelatedStationList){
                val stations = items.first() as RelatedStationList
                stations.relatedStationsList.forEach{
                    nowItems.add(ContentAdapter.Item.Header.Plain(it.listTitle,null))
                    it.relatedStations.forEach {
                        nowItems.add(ContentAdapter.Item.Station.List(it))
                    }
                }
            }

            itemContainer.items?.let{items->
                if(this.items.isEmpty() && items.isNotEmpty() && items.first() is StationsByGenreList){
                    val stationsByGenre = items.first() as StationsByGenreList
                    stationsByGenre.relatedStationsList.forEach{relatedStationList->
                        val list=relatedStationList.relatedStations
                        // A header is tappable only for groups of two or more; for example, five
                        // stations give a tappable header plus two grid tiles, and one station
                        // gives a plain header plus one tile.
                        val onSelect:(() -> Unit)? = if(list.count()<2) null else {
                            {
                                context?.let {
                                    // Opens another instance of this screen with the full list of
                                    // the group.
                                    it.navigateToMore(relatedStationList.listTitle, list)
                                }
                                Unit
                            }
                        }
                        nowItems.add(ContentAdapter.Item.Header.Plain(relatedStationList.listTitle,onSelect))
                        nowItems.addAll(list.subList(0, minOf(list.count(), 2)).map {
                            ContentAdapter.Item.Station.Grid(it)
                        })
                    }
                }
            }

            // Category groups are built like the genre groups above, limited to two show tiles per
            // group, with a tappable header when there are two or more shows.
            if(items.isNotEmpty() && items.first() is ShowsByCategoryList){
                val showsByCategory = items.first() as ShowsByCategoryList
                showsByCategory.categoryShowsList.forEach{ categoryShows->
                    val shows=categoryShows.showList
                    val onSelect:(() -> Unit)? = if(shows.count()<2) null else {
                        {
                            context?.let {
                                it.navigateToMore(categoryShows.listTitle, shows)
                            }
                            Unit
                        }
                    }
                    nowItems.add(ContentAdapter.Item.Header.Plain(categoryShows.listTitle,onSelect))
                    nowItems.addAll(shows.subList(0, minOf(shows.count(), 2)).map {
                        ContentAdapter.Item.Show.Grid(it)
                    })
                }
            }

            // Mutates the existing `State` and then posts it, so every caller path ends with one
            // assignment on the main thread.
            state.items = nowItems
            GlobalScope.launch(Dispatchers.Main) { // If state sending occurs in the background, violation will occur.
                _state.value = state
            }
        }
    }

    /**
     * `selectedIndex` is a position in the published row list, header included.
     */
    fun select(context: Context?, selectedIndex: Int) {
        state.value?.let {
            val item = it.items[selectedIndex]

            // Do not count header when tracking.
            val index = selectedIndex - 1

            // Checked in order, so the `Genre.Banner` branch below is reached before the general
            // `Genre` branch.
            if(item is ContentAdapter.Item.Show) {
                item.model?.let {
                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectShow(0, index, it)
                    context?.let { context ->
                        context.navigateToShow(it)
                    }
                    // Marks the show as seen only on the in-memory model; the next favourites
                    // snapshot may overwrite it from the Firestore `lastSeen` field.
                    val utcNow = Date().utcString()
                    it.lastSeen = utcNow
                }
            } else if(item is ContentAdapter.Item.Station) {
                item.model?.let {
                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectStation(0, index, it)
                    context?.let { context ->
                        context.navigateToLiveStation(it)
                    }
                }
            } else if (item is ContentAdapter.Item.Category) {
                AnalyticsHelper(tracker,
                    SCREEN_NAME,
                    SCREEN_PREFIX
                ).trackSelectCategory(0, index, item.model)
                context?.let { context ->
                    context.navigateToCategory(item.model)
                }
            } else if (item is ContentAdapter.Item.Genre.Banner) {
                // Here navigation happens before tracking, the reverse of the other branches.
                context?.let { context ->
                    context.navigateToGenre(item.model)
                }
                AnalyticsHelper(tracker,
                    SCREEN_NAME,
                    SCREEN_PREFIX
                ).trackSelectGenre(0, index, item.model)
            } else if (item is ContentAdapter.Item.Episode) {
                // A performance trace is started before playback begins, tagged with this screen
                // as its source.
                performanceMonitoring.start(PerformanceMonitoring.episodeTap, mapOf("source" to SCREEN_NAME))
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectEpisode(title, 0, index, item.model)
                item.model.playFromSelf(SCREEN_NAME, tracker, client, context, userWorker.isSignedIn())
            } else if (item is ContentAdapter.Item.Playlist) {
                AnalyticsHelper(tracker,SCREEN_NAME,SCREEN_PREFIX).trackSelectPlaylist(0,index,item.model)
                context?.let { context ->
                    context.navigateToPlaylist(item.model)
                }
            } else if (item is ContentAdapter.Item.Genre) {
                AnalyticsHelper(tracker,SCREEN_NAME,SCREEN_PREFIX).trackSelectGenre(0,index,item.model)
                context?.let { context ->
                    context.navigateToGenre(item.model)
                }
            } else {
                // Header rows and any other unmatched row types land here and are only logged.
                Timber.e("NOT implemented selection for Item Type")
            }
        }
    }

    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
    }

    fun trackBack() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackBack()
    }

    companion object {
        /**
         * Passed to every analytics call from this screen and to the episode-tap performance
         * trace.
         */
        const val SCREEN_NAME = "MorePage"
        private const val SCREEN_PREFIX = "more"
    }

    /**
     * Has mutable `items`, so the same instance is reused and re-posted on each rebuild instead of
     * being replaced.
     */
    class State {
        var items: List<ContentAdapter.Item> = listOf()
    }

    override fun onCleared() {
        // The Firestore listener is not tied to a lifecycle, so it is removed here; the downloads
        // observer is tied to the owner passed in `update`.
        favouritesRegistration?.remove()
        super.onCleared()
    }
}
