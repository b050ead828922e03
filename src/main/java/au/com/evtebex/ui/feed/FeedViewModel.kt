/*
 * Builds the feed screen's row list. fetch reads the signed-in user's "sections" feed document
 * from Firestore and parses it off the main thread. update then rebuilds State.entries on the main
 * thread, leaving out episodes whose progress is above 0.95. listen must be given a LifecycleOwner
 * so the progress map is fed by both the player's current episode and ProgressService, and each
 * ProgressService emission also calls update. The isRefreshing flag makes refresh and fetch return
 * early while a read is in flight.
 */
package au.com.evtebex.ui.feed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Feed
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.feature.Feature
import au.com.evtebex.services.feature.FeatureServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.addAppShortcutToFavouriteShow
import au.com.evtebex.utilities.presentEpisodeOptions
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.featureExplanation
import au.com.evtebex.utilities.extensions.navigateToPlayer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class FeedViewModel(
    private val auth: FirebaseAuth,
    private val store: FirebaseFirestore,
    val downloadService: DownloadServicing,
    private val progressService: ProgressService,
    private val userWorker: UserWorking,
    private val featureService: FeatureServicing,
    private val tracker: Tracking,
    private val performanceMonitoring: PerformanceMonitoring,
    private val playerService: LiveData<PlayerService?> = PlayerService.getInstance()
) : ViewModel() {
    companion object {
        const val SCREEN_NAME = "FeedPage"
        const val SCREEN_PREFIX = "daily_feed"
    }

    /**
     * Starts with five Loading placeholders until update runs with a parsed feed; update mutates
     * this same State and reassigns it so observers fire.
     */
    private var _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state
    /**
     * Keyed by episode id: a 0 to 1 fraction from the player, 1.0 when marked as played, the
     * stored progress, or -1.0 when none is stored.
     */
    val progress: MutableLiveData<HashMap<String, Double>> = MutableLiveData(HashMap())
    /**
     * Set just before the Firestore read and cleared in both the success and failure listeners.
     */
    private var isRefreshing = false
    /**
     * Null until the first successful fetch; update changes nothing while it is null.
     */
    private var feed: Feed? = null

    fun listen(context: Context?) {
        // Without a LifecycleOwner nothing is registered, so progress never changes from these
        // sources.
        if (context !is LifecycleOwner) {
            return
        }

        playerService.observe(context, Observer {
            // A state observer is added each time the player LiveData emits a non-null service,
            // all on the same owner.
            it?.state?.observe(context, Observer {
                val id = it.currentEpisode?.id
                if (id.isNullOrBlank()) {
                    return@Observer
                }

                progress.value?.apply {
                    // Example: progress 30 with duration 120 stores 0.25; the division is on
                    // Double, so a duration of 0 gives an infinite or NaN value instead of
                    // throwing.
                    this[id] = it.progress.toDouble() / it.duration
                    // Reassigning the same map instance makes LiveData notify observers of the
                    // in-place change; the player path does not call update.
                    progress.value = this
                }
            })
        })

        progressService.progress.observe(context, Observer {
            // Replaces the whole map, so player-written ids missing from the service's data are
            // dropped until the player emits again.
            progress.value = it.map { x ->
                x.value.id to (if (x.value.isMarkedAsPlayed == true) 1.0 else x.value.progress ?: -1.0)
            }.toMap(HashMap()).apply {
                // Rebuilds the rows with the new map, so episodes crossing 0.95 disappear from the
                // list.
                update(context)
            }
        })
    }

    private val completed: List<String>
        get() = progress.value!!.filterValues{ x -> x > 0.95 }.keys.map { it }

    fun displayReorderExplanationIfRequired(context: AppCompatActivity?) {
        displayExplanationIfRequired(context, Feature.REORDERING)
    }

    fun displayFeedExplanationIfRequired(context: AppCompatActivity?) {
        displayExplanationIfRequired(context, Feature.FEED)
    }

    /** Shows the walkthrough of a feature not yet displayed; closing it records it as displayed. */
    private fun displayExplanationIfRequired(context: AppCompatActivity?, feature: Feature) {
        // Nothing is shown for a null or destroyed activity or for a feature already recorded as
        // displayed.
        if (context == null || context.isDestroyed || featureService.hasDisplayedFeature(feature)) return
        context.featureExplanation(feature) { featureService.setHasDisplayedFeature(feature, true) }
    }

    fun refresh(context: AppCompatActivity?) {
        if (isRefreshing) {
            return
        }

        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackRefresh()
        fetch(context)
    }

    fun fetch(context: AppCompatActivity?) {
        if (isRefreshing) {
            return
        }

        isRefreshing = true

        // The uid goes into the path through a string template, so with no current user the path
        // reads users/null/feed.
        val collection = "users/${auth.currentUser?.uid}/feed"
        val document = "sections"

        store.collection(collection)
            .document(document)
            .get()
            .addOnSuccessListener {
                // Cleared before parsing, so another fetch can start while the parse is still
                // running.
                isRefreshing = false

                GlobalScope.launch {
                    // Parsing runs on IO; update switches to Main on its own.
                    withContext(Dispatchers.IO) {
                        feed = Feed.fromJson(it.data)
                        update(context)
                    }
                }
            }
            .addOnFailureListener {
                isRefreshing = false
                context?.error(it)
            }
    }

    fun select(context: AppCompatActivity?, index: Int, section: Int) {
        // Returns when the row is a loader or a break; an index outside entries throws.
        val episodes = state
            .value
            ?.entries
            ?.get(index) as? FeedViewModel.Item.Episode
            ?: return

        performanceMonitoring.start(PerformanceMonitoring.episodeTap, mapOf("source" to SCREEN_NAME))

        // Only the tapped section's episodes go to the player. Example: top rows 0 to 2, a break
        // at row 3, and bottom rows 4 and 5; tapping row 5 queues the two bottom episodes and
        // starts at position 1.
        state.value!!.entries
            .filterIsInstance<Item.Episode>()
            .filter{ it.section == section }
            .map { it.model }
            .apply {
                AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                    .trackSelectEpisode("Feed", section, index, episodes.model)
                // indexOf uses equality on the model, so a duplicate episode resolves to its first
                // occurrence.
                select(context, indexOf(episodes.model), this)
            }
    }

    fun trackSelectReorderItem(row: Int, episode: Episode) {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectReorderItem(row, episode)
    }

    fun trackReorderOpen() = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackReorderOpen()

    fun trackReorderClose() = AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackReorderClose()

    fun trackPlayAll(isReorderOpen: Boolean) {
        if (isReorderOpen) {
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackReorderPlayAll()
        } else {
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPlayAll()
        }
    }

    fun trackPageView() { AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView() }

    fun select(context: AppCompatActivity?, index: Int, entries: List<Episode>) {
        context?.navigateToPlayer(SCREEN_NAME, tracker, entries, index = index)
    }

    fun update(context: Context?) {
        // Does nothing until both a state and a parsed feed exist.
        val state = _state.value ?: return
        val feed = this.feed ?: return

        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                state.dateTime = DateTime()
                // Clearing also removes the initial Loading placeholders.
                state.entries.clear()

                val fronts = feed.top?.entries?.filter{ !completed.contains(it.id) }
                val rests = feed.bottom?.entries?.filter{ !completed.contains(it.id) }

                // Only the first unfinished top episode's show is passed to the app shortcut
                // helper.
                fronts?.firstOrNull()?.show?.let {
                    context?.addAppShortcutToFavouriteShow(it)
                }

                fronts?.forEachIndexed { i, x ->
                    state.entries.add(Item.Episode(0, x) {
                        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectOptions(0, i, x)
                        context?.presentEpisodeOptions(
                                episode = x,
                                downloadService = downloadService,
                                auth = auth,
                                store = store,
                                progressService = progressService,
                                isSignedIn = userWorker.isSignedIn(),
                                screen = SCREEN_PREFIX,
                                tracker = tracker,
                                onComplete = { event ->
                                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX)
                                            .mapToEpisodeEvent(event, x)
                                })
                    })
                }

                val isFrontsPopulated = fronts?.isNotEmpty() ?: false
                // This checks the filtered bottom list, so the break shows only when bottom has
                // unfinished entries.
                val isRestsPopulated = rests?.isNotEmpty() ?: false

                // The break is added only when both the top list and the bottom list still have
                // unfinished episodes after filtering.
                if (isFrontsPopulated && isRestsPopulated) {
                    state.entries.add(Item.ContentBreak())
                }

                rests?.forEachIndexed { i, x ->
                    // The section index follows the unfiltered top section
                    val section = if (feed.top?.entries?.isNotEmpty() == true) 1 else 0

                    state.entries.add(Item.Episode(section, x) {
                        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectEpisodeOptions("Feed", section, i, x)
                        context?.presentEpisodeOptions(
                                episode = x,
                                downloadService = downloadService,
                                auth = auth,
                                store = store,
                                progressService = progressService,
                                isSignedIn = userWorker.isSignedIn(),
                                screen = SCREEN_PREFIX,
                                tracker = tracker,
                                onComplete = { event ->
                                    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).mapToEpisodeEvent(event, x)
                                })
                    })
                }

                // The same State object is assigned again so observers see the rebuilt entries.
                _state.value = state
            }
        }
    }

    /// Model
    class State {
        var dateTime: DateTime = DateTime()
        /**
         * Five placeholders fill the list until the first update clears them.
         */
        var entries: ArrayList<Item> = arrayListOf(
            Item.Loading(),
            Item.Loading(),
            Item.Loading(),
            Item.Loading(),
            Item.Loading()
        )
    }

    /**
     * The type tag lets a list adapter pick a row layout without checking the subclass.
     */
    sealed class Item(val type: Type) {
        enum class Type {
            LOADING, SQUARE, BREAK
        }

        class Episode(val section: Int, val model: au.com.evtebex.models.Episode, val action: () -> Unit) : Item(Type.SQUARE)
        class ContentBreak : Item(Type.BREAK)
        class Loading : Item(Type.LOADING)
    }
}
