/*
 * Shows a signed-in user's live station feed from a Firestore document and keeps each station's
 * now-playing info current. A snapshot listener rebuilds two parallel lists from each document:
 * `stations`, the models, and the adapter items published through `state`. New or dropped call
 * signs are passed to the websocket observer. `subscribe` then patches now-playing values into the
 * published items. `select` and `playLiveStation` turn taps into navigation.
 */
package au.com.evtebex.ui.live

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.interfaces.NowPlayingWebsocketObserver
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.FeedStations
import au.com.evtebex.models.Station
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.addAppShortcutToFavouriteStation
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.navigateToPlayer
import au.com.evtebex.utilities.extensions.presentSignupFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveViewModel(
    private val auth: FirebaseAuth,
    private val store: FirebaseFirestore,
    private val tracker: Tracking,
    private val userWorker: UserWorking,
    val nowPlayingWebsocketObserver: NowPlayingWebsocketObserver
) : ViewModel() {

    /**
     * Mirrors adapter item positions: top stations, then `emptyStation` where a live break sits,
     * then bottom stations. It is replaced on every snapshot.
     */
    internal var stations = mutableListOf<Station>()

    /**
     * Holds the active snapshot listener so a repeated `fetch` or `onCleared` can detach it.
     */
    private var feedRegistration: ListenerRegistration? = null

    /**
     * Items are mutated in place and the same `State` is reassigned, so observers are notified
     * without allocating a new state.
     */
    private var _state = MutableLiveData(State())
    val state: LiveData<State> get() = _state

    fun trackPageView() {
        AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
    }

    fun fetch(context: AppCompatActivity) {
        // With no signed-in user, nothing is registered and the loading placeholders stay.
        auth.currentUser?.uid?.let { userId ->
            val ref = store.collection(listOf(listOf("users", userId).joinToString("/"), "feed").joinToString("/"))
                .document("stationSections")
            // Removes any earlier listener before adding one, so calling `fetch` again doesn't
            // stack duplicate callbacks.
            feedRegistration?.remove()
            feedRegistration = ref.addSnapshotListener(object : EventListener<DocumentSnapshot> {
                override fun onEvent(
                    snapshot: DocumentSnapshot?,
                    firebaseFirestoreException: FirebaseFirestoreException?
                ) {
                    // Captured before `stations` is reset so it can be diffed with the new call
                    // signs below.
                    val previousCallSigns =
                        stations.mapNotNull { it.audioStreams?.firstOrNull()?.callSign }.toSet()
                    stations = mutableListOf()
                    val items = arrayListOf<ContentAdapter.Item>()

                    snapshot?.takeIf { it.exists() }?.let {
                        val stationFeed = FeedStations.fromJson(it.data)

                        val topStations = stationFeed.top?.entries ?: emptyList()
                        // The first top station becomes the favourite-station app shortcut.
                        topStations.firstOrNull()
                            ?.let { station -> context.addAppShortcutToFavouriteStation(station) }
                        stations.addAll(topStations)
                        val bottomStations = stationFeed.bottom?.entries ?: emptyList()

                        // A document with two empty sections shows the same empty item as a
                        // missing document.
                        if (topStations.isEmpty() && bottomStations.isEmpty()) {
                            items.add(ContentAdapter.Item.LiveEmpty())
                        } else {
                            items.addAll(
                                topStations.mapIndexed { index, station ->
                                    val callSign = station.audioStreams?.firstOrNull()?.callSign ?: ""
                                    // `index` counts within `topStations` only, and the player
                                    // receives just that list.
                                    ContentAdapter.Item.Station.Feed(
                                        model = station,
                                        nowPlaying = nowPlayingWebsocketObserver.nowPlaying.value?.get(callSign),
                                        action = { playLiveStation(context, index, topStations) }
                                    )
                                }
                            )
                            // Example: 2 top and 3 bottom stations give items Feed, Feed,
                            // LiveBreak, Feed, Feed, Feed, and stations t0, t1, empty, b0, b1, b2,
                            // matching position for position.
                            if (topStations.isNotEmpty() && bottomStations.isNotEmpty()) {
                                items.add(ContentAdapter.Item.LiveBreak())
                                // Placeholder matching the live break item
                                stations.add(emptyStation)
                            }
                            stations.addAll(bottomStations)
                            items.addAll(
                                bottomStations.mapIndexed { index, station ->
                                    val callSign = station.audioStreams?.firstOrNull()?.callSign ?: ""
                                    ContentAdapter.Item.Station.Feed(
                                        model = station,
                                        nowPlaying = nowPlayingWebsocketObserver.nowPlaying.value?.get(callSign),
                                        action = { playLiveStation(context, index, bottomStations) },
                                    )
                                }
                            )
                        }

                        // Stations with no first audio stream have no call sign and are left out
                        // of the diff.
                        val newCallSigns =
                            stations.mapNotNull { station -> station.audioStreams?.firstOrNull()?.callSign }
                                .toSet()
                        // Example: previous {A, B} and new {B, C} unobserve A and observe C, while
                        // B keeps its subscription.
                        if (previousCallSigns != newCallSigns) {
                            val deletedStationCallSigns =
                                previousCallSigns.subtract(newCallSigns)
                            val addedStationCallSigns =
                                newCallSigns.subtract(previousCallSigns)

                            deletedStationCallSigns.forEach { callSign ->
                                nowPlayingWebsocketObserver.unobserve(callSign)
                            }

                            addedStationCallSigns.forEach { callSign ->
                                nowPlayingWebsocketObserver.observe(callSign)
                            }
                        }
                    } ?: items.add(ContentAdapter.Item.LiveEmpty())

                    // Firestore callbacks may arrive off the main thread, and `LiveData.value`
                    // must be set on it.
                    GlobalScope.launch(Dispatchers.Main) {
                        _state.value?.let { state ->
                            state.items = items
                            _state.value = state
                        }
                    }
                }
            })
        }
    }

    override fun onCleared() {
        feedRegistration?.remove()
        feedRegistration = null
        super.onCleared()
    }

    /**
     * Does nothing when the tapped item is not a station or `context` is null.
     */
    fun select(context: Context?, index: Int) {
        indexForIndex(index)?.let { stationIndex ->
            context?.navigateToLiveStation(stations[stationIndex])
        }
    }

    /**
     * `stations` here is the section list captured by the item's action, which shadows the field.
     */
    internal fun playLiveStation(context: Context, index: Int, stations: List<Station>) {
        if (userWorker.isSignedIn()) {
            context.navigateToPlayer(SCREEN_NAME, tracker, stations = stations, index = index)
        } else {
            context.presentSignupFragment()
        }
    }

    /**
     * Converts an adapter position into an index into `stations`. It looks the model up with
     * `indexOf`, so equal models resolve to the first match. `index` must be within the current
     * items.
     */
    private fun indexForIndex(index: Int): Int? {
        val items = state.value?.items ?: return null
        val item = items[index]
        // Loading, break and empty items are not `Feed` and yield null.
        return (item as? ContentAdapter.Item.Station.Feed?)?.let {
            stations.indexOf(it.model)
        }
    }

    fun subscribe(context: LifecycleOwner) {
        // Clears this owner's earlier observer so repeated subscriptions don't stack callbacks.
        nowPlayingWebsocketObserver.nowPlaying.removeObservers(context)
        nowPlayingWebsocketObserver.nowPlaying.observe(context, { nowPlayingMap ->
            _state.value?.let { state ->
                val items = state.items.map {
                    // Non-station items pass through unchanged.
                    val feed = it as? ContentAdapter.Item.Station.Feed
                        ?: return@map it
                    val callSign = feed.model.audioStreams?.firstOrNull()?.callSign ?: ""
                    // Builds a new `Feed` that keeps the model and action but carries the latest
                    // now-playing value, so the adapter sees a changed item.
                    ContentAdapter.Item.Station.Feed(feed.model, nowPlayingMap[callSign], feed.action)
                }
                state.items = ArrayList(items)
                _state.value = state
            }
        })
    }

    class State {
        /**
         * Four loading rows are shown until the first snapshot replaces them.
         */
        var items: ArrayList<ContentAdapter.Item> = arrayListOf(
            ContentAdapter.Item.Loading.StationFeed(),
            ContentAdapter.Item.Loading.StationFeed(),
            ContentAdapter.Item.Loading.StationFeed(),
            ContentAdapter.Item.Loading.StationFeed()
        )
    }

    companion object {
        /**
         * Inserted into `stations` at the live break's position so the two lists stay aligned.
         */
        internal val emptyStation = Station(
            "",
            "",
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        /**
         * Used as the analytics screen name and passed to the player as the source screen.
         */
        const val SCREEN_NAME = "LivePage"
        const val SCREEN_PREFIX = "live"
    }
}
