/*
 * Drives a search screen that turns typed text into suggestion rows and a submitted term into
 * grouped show, episode and station results. Both flows build a list of ContentAdapter items off
 * the main thread, then switch to Dispatchers.Main to store it in the single State object held by
 * the LiveData. A shared request counter lets a suggestion response be dropped once a newer
 * suggest or search call has started. select maps a tapped row index back to its item, then
 * searches, navigates or plays. Each of these steps also reports analytics through trackEvent and
 * track.
 */
package au.com.evtebex.ui.search.suggestions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.SearchSuggestionsQuery
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.getTrackingPayload
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.services.api.API
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.services.tracking.Tracking.TrackingEvent
import au.com.evtebex.utilities.presentEpisodeOptions
import au.com.evtebex.utilities.extensions.playFromSelf
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.navigateToLiveStation

import com.apollographql.apollo.ApolloCall

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call that needs UI receives its own Context, and the class keeps none of them, so it holds
 * no reference to an Activity.
 */
class SuggestionsViewModel(
    private val client: com.apollographql.apollo.ApolloClient,
    private val downloadService: DownloadServicing,
    private val userWorker: UserWorking,
    private val progressService: ProgressService,
    private val auth: com.google.firebase.auth.FirebaseAuth,
    private val store: com.google.firebase.firestore.FirebaseFirestore,
    private val tracker: Tracking,
    private val performanceMonitoring: PerformanceMonitoring
) : ViewModel() {

    companion object {
        /**
         * Event keys are built as SCREEN_PREFIX, an underscore, then the event's value;
         * SCREEN_NAME is also sent as ScreenName on every event.
         */
        private val suggestionEvent = TrackingEvent("suggestion")
        private val queryEvent = TrackingEvent("query")
        private const val SCREEN_PREFIX = "search"
        private const val SCREEN_NAME = "SearchPage"
    }

    /**
     * This is the last term passed to suggest, including null. Suggestion tracking and trackQuery
     * read it, and search never changes it, so it stays the typed text after a suggestion is
     * tapped.
     */
    private var currentTerm: String? = null
    /**
     * Both suggest and search increment this. A suggestion response is applied only if the number
     * it captured still equals the current value.
     */
    private var latestRequest = 0

    /**
     * The same State instance is mutated and then reassigned to the LiveData, so observers are
     * notified even though the object identity never changes.
     */
    private val mutableState = MutableLiveData(State())
    val state: LiveData<State> get() = mutableState

    fun suggest(
        context: Context,
        term: String?
    ) {
        // A null term still bumps the counter, so any pending suggestion response is discarded
        // without a new query being sent.
        currentTerm = term
        val request = ++latestRequest

        if (term != null) client
            .query(SearchSuggestionsQuery(term))
            .enqueue(object : ApolloCall.Callback<SearchSuggestionsQuery.Data>() {
                // On failure the state is left unchanged, and the error is shown only when the
                // context is an AppCompatActivity.
                override fun onFailure(exception: com.apollographql.apollo.exception.ApolloException) {
                    logException(
                        this,
                        exception,
                        mapOf("request" to "suggest", "term" to term)
                    )

                    (context as? AppCompatActivity)?.error(exception)
                }

                override fun onResponse(response: com.apollographql.apollo.api.Response<SearchSuggestionsQuery.Data>) {
                    // The header is always first, so an empty or null response still publishes a
                    // list containing only "Suggestions".
                    val items = arrayListOf<ContentAdapter.Item>(
                        ContentAdapter.Item.Header.Small(
                            title = "Suggestions"
                        )
                    )

                    // Null data and null entries are dropped rather than rendered.
                    val suggestions = response
                        .data
                        ?.searchSuggestions
                        ?.filterNotNull() ?: emptyList()

                    items.addAll(suggestions.map {
                        val title = SpannableString(it)
                        // Highlight every occurrence of the search term, matched literally
                        Regex(Regex.escape(term.lowercase(Locale.getDefault()))).findAll(it.lowercase(Locale.getDefault())).forEach {
                            title.setSpan(
                                ForegroundColorSpan(context.getColor(R.color.primary)),
                                it.range.first,
                                it.range.last + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        ContentAdapter.Item.Suggestion(title)
                    })

                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            // A response from an older suggest call, or one arriving after search
                            // started, returns here and never overwrites newer content.
                            if (request != latestRequest) return@withContext
                            state.value?.let {
                                it.items = items.toList()
                                mutableState.value = it
                            }
                        }
                    }
                }
            })
    }

    fun search(
        context: Context?,
        term: String?
    ) {
        if (term != null) {
            // Bumping the counter stops any in-flight suggestion response from replacing the
            // loading rows or the results.
            latestRequest++
            GlobalScope.launch(Dispatchers.Main) {
                // Placeholders are posted to the main thread because LiveData.setValue must run
                // there.
                mutableState.value?.let {
                    it.items = State.loading
                    mutableState.value = it
                }
            }

            val items = arrayListOf<ContentAdapter.Item>(
                ContentAdapter.Item.Header.Small(
                    title = "Search results"
                )
            )

            // A failed result (logged by FetchSearchCallback) clears the loading placeholder and shows an error.
            API(client).fetchSearch(term) { result ->
                result.getOrNull()?.let { values ->
                    val shows = values.first.map {
                        // The result pairs shows, episodes and stations as first, second and
                        // third.
                        ContentAdapter.Item.Show.Grid(it)
                    }
                    val episodes = values.second.mapIndexed { i, episode ->
                        ContentAdapter.Item.Episode.Standard(
                            episode
                        ) {
                            // Episodes use section 1 when a shows section sits above them and
                            // section 0 otherwise. Row i is the position among episodes only,
                            // matching the episode tracking in select.
                            trackSelectOptions(
                                section = if (shows.isNotEmpty()) 1 else 0,
                                row = i,
                                episode = episode
                            )
                            // The option the user picks comes back as a label string, which
                            // mapToEvent turns into an analytics event.
                            context?.presentEpisodeOptions(
                                episode = episode,
                                downloadService = downloadService,
                                auth = auth,
                                store = store,
                                progressService = progressService,
                                isSignedIn = userWorker.isSignedIn(),
                                screen = "search",
                                tracker = tracker
                            ) { mapToEvent(it, episode = episode) }
                        }
                    }

                    val stations = values.third.map { ContentAdapter.Item.Station.Grid(it) }

                    // Empty groups get no header, so a search with no matches shows only the
                    // "Search results" header.
                    if (shows.isNotEmpty()) {
                        items.add(ContentAdapter.Item.Header.Plain(title = "Shows", action = null))
                        items.addAll(shows)
                    }

                    if (episodes.isNotEmpty()) {
                        items.add(ContentAdapter.Item.Header.Plain(title = "Episodes", action = null))
                        items.addAll(episodes)
                    }

                    if (stations.isNotEmpty()) {
                        items.add(ContentAdapter.Item.Header.Plain(title = "Stations", action = null))
                        items.addAll(stations)
                    }

                    // This update has no request check, so the last search response to arrive wins
                    // even if a later suggest or search has started.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            state.value?.let {
                                it.items = items.toList()
                                mutableState.value = it
                            }
                        }
                    }
                }
                // On failure the list is cleared entirely, header included, and the error is shown
                // from the main thread.
                result.exceptionOrNull()?.let { exception ->
                    GlobalScope.launch(Dispatchers.Main) {
                        mutableState.value?.let {
                            it.items = emptyList()
                            mutableState.value = it
                        }
                        (context as? AppCompatActivity)?.error(exception)
                    }
                }
            }
        }
    }

    /**
     * index is a position in the current state.items, counting headers, and must be in range.
     * Header and loading rows fall through to the empty else branch.
     */
    fun select(context: Context?, index: Int) {
        val state = mutableState.value ?: return
        val items = state.items

        when (val item = items[index]) {
            is ContentAdapter.Item.Suggestion -> {
                // Row is the index in the whole list, so the first suggestion after the header is
                // reported as row 1.
                trackSuggestion(0, index, currentTerm ?: "", item.title.toString())
                // Searching the suggestion text also bumps the request counter, which discards any
                // pending suggestion responses.
                search(context, item.title.toString())
            }
            is ContentAdapter.Item.Show.Grid -> {
                item.model?.let {
                    // Row is the tile's position among show tiles only, found by equality with
                    // indexOf.
                    trackSelectShow(
                        0,
                        items.filterIsInstance<ContentAdapter.Item.Show.Grid>().indexOf(item),
                        it
                    )
                    context?.navigateToShow(it)
                }
            }
            is ContentAdapter.Item.Station.Grid -> {
                item.model?.let {
                    // Stations are reported as section 0 even when shows or episodes appear above
                    // them.
                    trackSelectStation(
                        0,
                        items.filterIsInstance<ContentAdapter.Item.Station.Grid>().indexOf(item),
                        it
                    )
                    context?.navigateToLiveStation(it)
                }
            }
            is ContentAdapter.Item.Episode.Standard -> {
                // The episodeTap measurement is started before playback is requested, tagged with
                // this screen as its source.
                performanceMonitoring.start(
                    PerformanceMonitoring.episodeTap,
                    mapOf(
                        "source" to SCREEN_NAME
                    )
                )

                val shows = items.filterIsInstance<ContentAdapter.Item.Show.Grid>()
                val episodes = items.filterIsInstance<ContentAdapter.Item.Episode.Standard>()

                // Section and row follow the same rule as trackSelectOptions, so a tile and its
                // options menu report the same position.
                trackSelectEpisode(
                    if (shows.isNotEmpty()) 1 else 0,
                    episodes.indexOf(item),
                    item.model
                )

                item.model.playFromSelf(
                    "SearchPage",
                    tracker,
                    client,
                    context,
                    userWorker.isSignedIn()
                )
            }
            else -> {}
        }
    }

    /**
     * State only wraps a mutable item list, so methods can replace items while keeping the
     * instance that LiveData holds.
     */
    class State {
        companion object {
            /**
             * The placeholder layout is one header with two show tiles, then a header with five
             * episode rows. The list is shared by every State.
             */
            val loading = listOf(
                ContentAdapter.Item.Loading.Header(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.ShowGrid(),
                ContentAdapter.Item.Loading.Header(),
                ContentAdapter.Item.Loading.EpisodeStandard(),
                ContentAdapter.Item.Loading.EpisodeStandard(),
                ContentAdapter.Item.Loading.EpisodeStandard(),
                ContentAdapter.Item.Loading.EpisodeStandard(),
                ContentAdapter.Item.Loading.EpisodeStandard()
            )
        }

        var items: List<ContentAdapter.Item> = emptyList()
    }

    // Tracking

    private fun trackSuggestion(section: Int?, row: Int?, searchText: String, title: String) {
        // TileName joins the typed text and the chosen suggestion with semicolons, for example
        // "Suggestions;ab;Abc Dab".
        trackEvent(
            suggestionEvent,
            hashMapOf<String, Any>(
                "TileName" to "Suggestions;$searchText;$title"
            ).let { map ->
                if (arrayOf(section, row).all { it != null }) {
                    val values = arrayOf(section, row).filterNotNull()
                    map["TilePosition"] = "${values[0]};${values[1]}"
                }
                map
            }
        )
    }

    /**
     * This is public and reads currentTerm, sending an empty TileName when no term has been typed.
     */
    fun trackQuery() {
        trackEvent(
            queryEvent,
            mapOf("TileName" to (currentTerm ?: ""))
        )
    }

    /**
     * Ids is the show slug and the episode slug joined by a semicolon. Because plus lets
     * right-hand keys win, the episode payload overrides any key repeated from this map.
     */
    private fun trackSelectEpisode(section: Int, row: Int, episode: Episode) = trackEvent(
        Tracking.Episode,
        mapOf(
            "TilePosition" to "$section;$row",
            "TileName" to "Episodes;${episode.show.name};${episode.title}",
            "Ids" to listOf(episode.show.slug, episode.slug).joinToString(";")
        ).plus(episode.getTrackingPayload())
    )

    private fun trackSelectShow(section: Int, row: Int, show: Show) = trackEvent(
        Tracking.Show,
        mapOf(
            "TilePosition" to "$section;$row",
            "TileName" to show.name,
            "Ids" to show.slug
        ).plus(show.trackingPayload)
    )

    private fun trackSelectStation(section: Int, row: Int, station: Station) = trackEvent(
        Tracking.Station,
        mapOf(
            "TilePosition" to "$section;$row",
            "TileName" to station.name,
            "Ids" to station.slug
        ).plus(station.trackingPayload as Map<String, Any>)
    )

    // Episode Options

    internal fun trackSelectOptions(section: Int, row: Int, episode: Episode) = trackEvent(
        Tracking.Options,
        mapOf(
            "TilePosition" to "$section;$row"
        ).plus(episode.getTrackingPayload())
    )

    /**
     * Labels are matched against localized resource strings, so a label must equal one of them
     * exactly. A null or unmatched label tracks nothing.
     */
    internal fun mapToEvent(value: String?, episode: Episode) = when (value) {
        BaseApplication.instance.getString(R.string.download_remove) -> trackRemoveDownload(episode)
        BaseApplication.instance.getString(R.string.download_cancel) -> trackCancelDownload(episode)
        BaseApplication.instance.getString(R.string.download_episode) -> trackDownload(episode)
        // Go to show reuses the Show event, but it carries only the episode payload and no tile
        // position.
        BaseApplication.instance.getString(R.string.go_to_show) -> trackGoToShow(episode)
        BaseApplication.instance.getString(R.string.share) -> trackShare(episode)
        BaseApplication.instance.getString(R.string.mark_as_played) -> trackMarkAsPlayed(episode)
        BaseApplication.instance.getString(R.string.mark_as_unplayed) -> trackMarkAsUnplayed(episode)
        else -> {}
    }

    private fun trackGoToShow(episode: Episode) =
        trackEvent(Tracking.Show, episode.getTrackingPayload())

    private fun trackShare(episode: Episode) =
        trackEvent(Tracking.Share, episode.getTrackingPayload())

    private fun trackMarkAsPlayed(episode: Episode) =
        trackEvent(Tracking.MarkAsPlayed, episode.getTrackingPayload())

    private fun trackMarkAsUnplayed(episode: Episode) =
        trackEvent(Tracking.MarkAsUnplayed, episode.getTrackingPayload())

    private fun trackDownload(episode: Episode) =
        trackEvent(Tracking.Download, episode.getTrackingPayload())

    private fun trackCancelDownload(episode: Episode) =
        trackEvent(Tracking.DownloadCancel, episode.getTrackingPayload())

    private fun trackRemoveDownload(episode: Episode) =
        trackEvent(Tracking.DownloadRemove, episode.getTrackingPayload())


    private fun trackEvent(
        event: TrackingEvent,
        additional: Map<String, Any> = mapOf()
    ) {
        // For example, an event whose value is "query" is sent under the key "search_query".
        track("${SCREEN_PREFIX}_${event.value}", additional)
    }

    private fun track(
        key: String,
        additional: Map<String, Any> = mapOf()
    ) {
        // ScreenName is placed first, so an additional map that contains ScreenName overrides it.
        tracker.track(
            key,
            hashMapOf<String, Any>(
                "ScreenName" to SCREEN_NAME
            ).plus(additional)
        )
    }
}
