/*
 * Loads one playlist through the API and turns it into the rows a ContentAdapter shows: a hero, a
 * count header and one row per episode with its progress applied. The state starts as loading
 * placeholders and is replaced on the main thread once the fetch succeeds. A failure is shown only
 * when the caller passed an AppCompatActivity. The playlist property must be set before fetch, or
 * nothing loads. Tapping an episode row opens the player with every episode in the list, or the
 * signup screen for a signed-out user; taps, options and menu choices all go to the tracker under
 * the playlist screen prefix.
 */
package au.com.evtebex.ui.playlist

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.getTrackingPayload
import au.com.evtebex.services.api.API
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.extensions.error
import au.com.evtebex.utilities.extensions.navigateToPlayer
import au.com.evtebex.utilities.extensions.presentSignupFragment
import au.com.evtebex.utilities.s
import au.com.evtebex.utilities.presentEpisodeOptions

import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

class PlaylistViewModel(
    private val client: ApolloClient,
    private val downloadService: DownloadServicing,
    private val progressService: ProgressService,
    private val userWorker: UserWorking,
    private val auth: FirebaseAuth,
    private val store: FirebaseFirestore,
    private val tracker: Tracking,
    private val performanceMonitoring: PerformanceMonitoring
) : ViewModel() {

    /**
     * SCREEN_PREFIX begins every tracking key. SCREEN_NAME goes into each tracking payload and is
     * also the source passed to the performance trace and to player navigation.
     */
    companion object {
        private const val SCREEN_PREFIX = "playlist"
        private const val SCREEN_NAME = "PlaylistPage"
    }

    /**
     * Holds a single State object whose items are changed in place and then set again, so that
     * observers are notified.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    /**
     * Must be set before fetch is called; only its slug is used to load data.
     */
    var playlist: Playlist? = null

    /**
     * Held weakly so the view model does not keep an activity alive. The options action reads it
     * at tap time, so if the context is gone the tap is still tracked but no options appear.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * Stores the context for later option taps, then loads; a null context stores nothing and
     * suppresses error display.
     */
    fun fetch(context: Context?) {
        contextRef = context?.let { WeakReference(it) }
        fetchPlaylist(context)
    }

    /**
     * Returns at once when playlist is null, leaving the placeholder rows in place.
     */
    private fun fetchPlaylist(context: Context?) {
        val playlist = playlist ?: return
        // Failure and success are handled separately; on failure the state is never updated and
        // keeps showing placeholders.
        API(client).fetchPlaylist(playlist.slug) { result ->

            result.onFailure { e ->
                when (context) {
                    is AppCompatActivity -> context.error(e)
                    else -> {
                    }
                }
            }

            // The hero row is always first; with zero episodes the list holds only the hero.
            result.getOrNull()?.let { model ->
                val items: ArrayList<ContentAdapter.Item> = arrayListOf(
                    ContentAdapter.Item.Playlist.Hero(model.playlist)
                )

                if (model.episodes.isNotEmpty()) {
                    // Each episode is passed through the progress service, and the returned value
                    // is what the rows and the header count use.
                    val episodes = model.episodes.map { episode ->
                        progressService.update(episode)
                    }

                    // The header shows the episode count and has no second value.
                    items.add(
                        ContentAdapter.Item.Header.Plain(
                            "${episodes.size} episode${episodes.size.s}",
                            null
                        )
                    )

                    // index counts episode rows only, so the first episode is 0 even though it
                    // sits at adapter position 2 after the hero and header; it is sent as the row
                    // with section 1.
                    items.addAll(episodes.mapIndexed { index, episode ->
                        ContentAdapter.Item.Episode.Standard(
                            model = episode,
                            action = {
                                trackSelectOptions(1, index, episode)
                                val current = contextRef?.get()
                                if (current != null) {
                                    // The trailing callback receives the chosen option title,
                                    // which mapToEvent turns into a tracking event.
                                    current.presentEpisodeOptions(
                                        episode,
                                        downloadService,
                                        auth,
                                        store,
                                        progressService,
                                        userWorker.isSignedIn(),
                                        SCREEN_PREFIX,
                                        tracker,
                                        false,
                                        PlayerService.getInstance()
                                    ) {
                                        mapToEvent(it, episode)
                                    }
                                }
                            }
                        )
                    })
                }

                // LiveData.value may only be set on the main thread, so the update is moved there;
                // setting the same State object again still notifies observers.
                GlobalScope.launch(Dispatchers.Main) {
                    _state.value?.let {
                        it.items = items
                        _state.value = it
                    }
                }
            }
        }
    }

    /**
     * position indexes state.items directly, so a position outside the list throws; rows other
     * than standard episodes are ignored.
     */
    fun select(context: AppCompatActivity, position: Int) {
        _state.value?.let { state ->
            val item = state.items[position]
            when (item) {
                is ContentAdapter.Item.Episode.Standard -> {
                    if (userWorker.isSignedIn()) {
                        // The trace is started only for signed-in taps, before navigating to the
                        // player.
                        performanceMonitoring.start(
                            PerformanceMonitoring.episodeTap,
                            mapOf("source" to SCREEN_NAME)
                        )
                        // For items [Hero, Header, E0, E1], position 3 gives index 1, so the
                        // player gets both episodes and starts at the second.
                        val episodes =
                            state.items.filterIsInstance<ContentAdapter.Item.Episode.Standard>()
                        val index = episodes.indexOf(item)
                        trackSelectItem(1, index, item.model)
                        context.navigateToPlayer(
                            SCREEN_NAME,
                            tracker,
                            episodes.map { it.model },
                            index = index
                        )
                    } else {
                        context.presentSignupFragment()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Tracking
     */

    private fun trackSelectItem(
        section: Int,
        row: Int,
        episode: Episode
    ) {
        // For section 1 and row 2 the position is "1;2", and Ids joins the show slug and the
        // episode slug with a semicolon.
        val payload = hashMapOf<String, Any>(
            "TilePosition" to "$section;$row",
            "TileName" to "Playlist;${episode.show.name};${episode.title}",
            "Ids" to listOf(episode.show.slug, episode.slug).joinToString(";")
        )
        // Entries from the episode payload replace any entry here with the same key.
        payload.putAll(episode.getTrackingPayload())
        trackEvent(Tracking.Episode, payload)
    }

    private fun trackSelectOptions(
        section: Int,
        row: Int,
        episode: Episode
    ) {
        val payload = hashMapOf<String, Any>(
            "TilePosition" to "$section;$row"
        )
        payload.putAll(episode.getTrackingPayload())
        trackEvent(Tracking.Options, payload)
    }

    /**
     * Matches the chosen title against localized strings in the current locale; a title that
     * matches none of them tracks nothing.
     */
    private fun mapToEvent(title: String, episode: Episode) {
        when (title) {
            BaseApplication.instance.getString(R.string.download_remove) -> {
                trackRemoveDownload(episode)
            }
            BaseApplication.instance.getString(R.string.download_cancel) -> {
                trackCancelDownload(episode)
            }
            BaseApplication.instance.getString(R.string.download_episode) -> {
                trackDownload(episode)
            }
            BaseApplication.instance.getString(R.string.go_to_show) -> {
                trackGoToShow(episode)
            }
            BaseApplication.instance.getString(R.string.share) -> {
                trackShare(episode)
            }
            BaseApplication.instance.getString(R.string.mark_as_played) -> {
                trackMarkAsPlayed(episode)
            }
            BaseApplication.instance.getString(R.string.mark_as_unplayed) -> {
                trackMarkAsUnplayed(episode)
            }
        }
    }

    private fun trackGoToShow(episode: Episode) {
        trackEvent(Tracking.Show, episode.getTrackingPayload())
    }

    private fun trackShare(episode: Episode) {
        trackEvent(Tracking.Share, episode.getTrackingPayload())
    }

    private fun trackMarkAsPlayed(episode: Episode) {
        trackEvent(Tracking.MarkAsPlayed, episode.getTrackingPayload())
    }

    private fun trackMarkAsUnplayed(episode: Episode) {
        trackEvent(Tracking.MarkAsUnplayed, episode.getTrackingPayload())
    }

    private fun trackDownload(episode: Episode) {
        trackEvent(Tracking.Download, episode.getTrackingPayload())
    }

    private fun trackCancelDownload(episode: Episode) {
        trackEvent(Tracking.DownloadCancel, episode.getTrackingPayload())
    }

    private fun trackRemoveDownload(episode: Episode) {
        trackEvent(Tracking.DownloadRemove, episode.getTrackingPayload())
    }

    /**
     * For example an event whose value is "share" is sent under the key "playlist_share".
     */
    private fun trackEvent(event: Tracking.TrackingEvent, additional: Map<String, Any> = emptyMap()) {
        track("${SCREEN_PREFIX}_${event.value}", additional)
    }

    private fun track(key: String, additional: Map<String, Any> = emptyMap()) {
        // ScreenName is added first, so an entry with the same key in additional replaces it.
        val payload = hashMapOf<String, Any>("ScreenName" to SCREEN_NAME)
        payload.putAll(additional)
        tracker.track(key, payload)
    }

    /**
     * The default rows are loading placeholders, shown until a successful fetch replaces them.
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
    }
}
