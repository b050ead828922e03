/*
 * Runs a station page: it loads a station by slug, checks Firestore for whether the signed-in user
 * has it as a favourite, and publishes a list of adapter items through the state LiveData. The
 * list is built from a hero item plus up to three sections of at most two tiles each, and the hero
 * carries now-playing data and favourite/share callbacks. Live now-playing updates come from the
 * websocket observer once subscribe runs, which fetch triggers for a LifecycleOwner context. Taps
 * go through select to navigation and analytics, while favourite toggling writes Firestore and
 * switches messaging topics.
 */
package au.com.evtebex.ui.live

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.components.content.ContentAdapter.Item
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.interfaces.NowPlayingWebsocketObserver
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.NowPlaying
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.favouriteStation
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.presentOptions
import au.com.evtebex.utilities.presentShareSheet
import au.com.evtebex.utilities.utcString
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.navigateToMore
import au.com.evtebex.utilities.extensions.navigateToPlayer
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.presentSignupFragment
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import timber.log.Timber
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StationViewModel(
  internal val auth: FirebaseAuth,
  internal val store: FirebaseFirestore,
  private val client: ApolloClient,
  internal val userWorker: UserWorking,
  private val messaging: Messaging,
  internal val tracker: Tracking,
  internal val nowPlayingWebsocketObserver: NowPlayingWebsocketObserver,
  private val krux: Kruxing
): ViewModel() {

  companion object {
    private const val SCREEN_NAME = "StationPage"
    private const val SCREEN_PREFIX = "station"
  }

  /**
   * Mutable holder that is reused: methods change its fields and reassign the same instance to
   * _state so observers are notified again. The starting items are loading placeholders for a hero
   * and three header-plus-two-tile sections, mirroring the shape update produces.
   */
  class State {
    var nowPlaying: NowPlaying? = null
    var items: List<Item> = listOf(
      Item.Loading.StationHero(),
      Item.Loading.Header(),
      Item.Loading.ShowGrid(),
      Item.Loading.ShowGrid(),
      Item.Loading.Header(),
      Item.Loading.ShowGrid(),
      Item.Loading.ShowGrid(),
      Item.Loading.Header(),
      Item.Loading.ShowGrid(),
      Item.Loading.ShowGrid()
    )
  }

  val state: LiveData<State> get() = _state
  private var _state = MutableLiveData(State())

  /**
   * Built by setitems once a fetch succeeds and null before that; its nowPlaying and isFavourite
   * fields are changed in place by update, updateNowPlaying and updateFavourite.
   */
  internal var hero: Item.Station.Hero? = null

  /**
   * Keeps subscribe from registering the websocket observer twice; only set when a call sign
   * exists and cleared by unsubscribe.
   */
  private var isSubscribed = false
  var station: Station? = null
  internal var relatedStations = listOf<Station>()
  internal var relatedPodcasts = listOf<Show>()
  internal var morePodcasts = listOf<Show>()
  /**
   * Defaults to the current time as a UTC string and is replaced by the stored lastSeen value when
   * fetch finds a favourite document.
   */
  internal var lastSeen = Date().utcString()

  /**
   * Firestore update only succeeds on an existing document, so this stamps lastSeen only for
   * stations already saved under the user's favourites; with no user or station it does nothing.
   */
  fun markAsSeen() {
    val uid = auth.currentUser?.uid ?: return
    val station = this.station ?: return
    val collection = sequenceOf("users", uid, "favouriteStations").joinToString("/")
    store.collection(collection).document(station.slug).update("lastSeen", Date().utcString())
  }

  fun fetch(context: Context) {
    val api = API(client)
    // The slug comes from the station set before this call, so a caller must assign station first.
    api.fetchStationBySlug(station?.slug ?: "") { response ->
      val station = response.getOrNull() ?: return@fetchStationBySlug
      this.station = station
      (context as? LifecycleOwner)?.let(::subscribe)
      val uid = auth.currentUser?.uid
      when {
        uid != null -> {
          if (station.slug.isNotBlank()) {
            val collection = sequenceOf("users", uid, "favouriteStations").joinToString("/")
            store.collection(collection)
              .document(station.slug)
              .get()
              .continueWith { task ->
                val result = if (task.isSuccessful) task.result else null
                (result?.data?.get("lastSeen") as? String)?.let { this.lastSeen = it }
                // The station counts as a favourite exactly when its document under the user's
                // favouriteStations has data.
                setitems(station, result?.data != null, context)
              }
          }
        }

        else -> setitems(station, false, context)
      }
    }
  }

  /**
   * Each related list is replaced only when the station provides it, so a null list keeps the
   * previous contents. The hero captures the activity in its favourite and share callbacks and
   * picks up any now-playing value already in state.
   */
  internal fun setitems(selectedStation: Station, isFavourite: Boolean, activity: Context) {
    selectedStation.relatedStations?.let { this.relatedStations = it }
    selectedStation.networkShows?.let {this.relatedPodcasts = it }
    selectedStation.shows?.let{this.morePodcasts = it}
    hero = ContentAdapter.Item.Station.Hero(selectedStation,
      state.value?.nowPlaying,
      isFavourite,
      { updateFavourite(activity) },
      { share(activity) })
    update(activity)
  }

  fun select(context: AppCompatActivity, index: Int) {
    val state = _state.value ?: return
    // index must be a valid position in the current items, or this throws.
    val item = state.items[index]

    // 1-based position of the section header above the tapped item, used for analytics
    val headers = state.items.mapNotNull { it as? Item.Header }
    val lastHeader = state.items.subList(0, index).mapNotNull { it as? Item.Header}.lastOrNull()
    // lastHeader is the nearest header before the tapped item, so sectionIndex is its 1-based
    // position among headers, and 1 when there is none.
    val headerIndex = if (lastHeader != null) headers.indexOf(lastHeader) else 0
    val sectionIndex = headerIndex + 1

    when (item) {
      is ContentAdapter.Item.Station.Hero -> {
        // Signed-in users get the player queued with this station first and its related stations
        // after it, starting at position 0; others are sent to signup.
        when (userWorker.isSignedIn()) {
          true -> {
            station?.let {
              context.navigateToPlayer(SCREEN_NAME, tracker, null, listOf(it) + relatedStations, 0)
            }
          }
          else -> context.presentSignupFragment()
        }
      }
      is ContentAdapter.Item.Station.Grid -> {
        val streams = state.items.mapNotNull { it as? Item.Station.Grid }
        // itemIndex is the 0-based position among all items of this type in the whole list, not
        // within the section.
        val itemIndex = streams.indexOf(item)
        item.model?.let {
          AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectStation(sectionIndex, itemIndex, it)
          context.navigateToLiveStation(station = it)
        }
      }
      is ContentAdapter.Item.Station.List -> {
        val streams = state.items.mapNotNull { it as? Item.Station.List }
        val itemIndex = streams.indexOf(item)
        item.model?.let {
          AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectStation(sectionIndex, itemIndex, it)
          context.navigateToLiveStation(station = it)
        }
      }
      is ContentAdapter.Item.Show.Grid -> {
        val podcasts = state.items.mapNotNull { it as? Item.Show.Grid }
        // Show tiles from both podcast sections share one count, so with two network podcasts the
        // first tile of the last section gets itemIndex 2.
        val itemIndex = podcasts.indexOf(item)
        item.model?.let {
          AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackSelectShow(sectionIndex, itemIndex, it)
          context.navigateToShow(show = it)
        }
      }
      else -> Timber.e("NOT implemented Adapter Type")
    }
  }

  /**
   * Offers a single share option only when a station is loaded and the context is an
   * AppCompatActivity; otherwise the options list is empty. Opening the options sheet is tracked
   * before it is shown.
   */
  private fun share(context: Context?) {

    val options = mutableListOf<Pair<String, () -> Unit>>()

    station?.let { station ->
      (context as? AppCompatActivity)?.let { activity ->
        options += "Share" to {
          when (userWorker.isSignedIn()) {
            true -> activity.presentShareSheet(station)
            else -> activity.presentSignupFragment()
          }
        }
      }
    }

    hero?.model?.let {
      AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackStationOptions(it)
    }

    context?.presentOptions(options = options) { title ->
      if (title == BaseApplication.context.getString(R.string.share)){
        hero?.model?.let {
          AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackStationShare(it)
        }
      }
    }
  }

  /**
   * Rebuilds the items on the main thread: hero first with the latest now-playing, then each
   * non-empty section as a header plus its first two entries. A section's header gets a "more"
   * action only when it holds more than two entries, so 5 related stations give one header with
   * onMore and 2 tiles.
   */
  private fun update(context: Context) {
    val state = _state.value ?: return
    GlobalScope.launch(Dispatchers.Main) {
      val items = mutableListOf<Item>()
      hero?.let {
        it.nowPlaying = state.nowPlaying
        items += it
      }
      if (relatedStations.isNotEmpty()) {
        val header = context.getString(R.string.stations_more_network)
        val onMore = if (relatedStations.size > 2) {
          {
            // The "more" screen lists allRelatedStations, and its title is the first station's
            // pageTitle, else a formatted title built from the network name.
            station?.allRelatedStations?.let {
              val network = station?.network
              val title = it.firstOrNull()?.pageTitle ?: context.getString(
                R.string.stations_view_all, network?.capitalize(Locale.getDefault())
              )
              context.navigateToMore(title, it)
            }
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackHeaderCTA(header, hero?.model?.trackingPayload)
          }
        } else null

        items += Item.Header.Plain(header, onMore)
        relatedStations.subList(0, min(relatedStations.size, 2)).forEach { item ->
          items += Item.Station.Grid(item)
        }
      }
      if (relatedPodcasts.isNotEmpty()) {
        val header = context.getString(R.string.stations_network_podcast)
        val onMore = if (relatedPodcasts.size > 2) {
          {
            val title = context.getString(R.string.stations_network_all_podcast, station?.network)
            context.navigateToMore(title, relatedPodcasts)
            AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackHeaderCTA(header, hero?.model?.trackingPayload)
          }
        } else null
        items += Item.Header.Plain(header, onMore)
        relatedPodcasts.subList(0, min(relatedPodcasts.size, 2)).forEach { item ->
          items += Item.Show.Grid(item)
        }
      }
       if (morePodcasts.isNotEmpty()) {
        val header = context.getString(R.string.stations_checkout_podcast)
        val onMore = if (morePodcasts.size > 2) {
            {
              val title = context.getString(R.string.stations_all_podcast)
              context.navigateToMore(title, morePodcasts)
              AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackHeaderCTA(header, hero?.model?.trackingPayload)
            }
           } else null
        items += Item.Header.Plain(header, onMore)
        morePodcasts.subList(0, min(morePodcasts.size, 2)).forEach { item ->
          items += Item.Show.Grid(item)
        }
      }
      // Items are published only when the rebuilt list differs by equality, which avoids
      // re-notifying observers with an unchanged list.
      if (state.items != items) {
        state.items = items
        _state.value = state
      }
    }
  }

  private fun updateFavourite(context: Context?) {
    when (userWorker.isSignedIn()) {
      true -> {
        val state = _state.value ?: return
        hero?.let { hero ->
          val isFavourite = !hero.isFavourite
          auth.currentUser?.uid?.let { uid ->
            hero.model?.let { station ->
              val reference = store.collection(sequenceOf("users", uid, "favouriteStations").joinToString("/"))
                .document(station.slug)
              when (hero.isFavourite) {
                true -> {
                  reference.delete()
                  AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackUnfavourite(station)
                }
                false -> {
                  reference.set(station.favouriteStation)
                  AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackFavourite(station)
                  krux.send(Krux.Event.FavouriteStation(station))
                }
              }
              // Messaging topic membership follows the new value, keyed by the station slug.
              when (isFavourite) {
                true -> messaging.subscribe(station.slug)
                false -> messaging.unsubscribe(station.slug)
              }
            }
          }
          // The flag flips even when no uid or model was available for the Firestore write.
          hero.isFavourite = isFavourite
        }
        // Reassigning the same state object makes observers re-render the hero with its changed
        // flag.
        _state.value = state
      }
      else -> {
        // A tap by a signed-out user is still tracked as a favourite before the signup screen is
        // shown.
        hero?.model?.let {
          AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackFavourite(it)
        }
        context?.presentSignupFragment()}
    }
  }

  /**
   * Null updates are ignored, so the last known now-playing value stays on screen.
   */
  internal fun updateNowPlaying(nowPlaying: NowPlaying?) {
    if(nowPlaying == null){
      return
    }
    // Switches to the main thread, since LiveData's value setter must run there.
    GlobalScope.launch(Dispatchers.Main) {
      state.value?.let {
        it.nowPlaying = nowPlaying
        _state.value = it
      }
      hero?.nowPlaying = nowPlaying
    }
  }

  fun subscribe(context: LifecycleOwner) {
    if (isSubscribed) return
    // The call sign comes from the first audio stream; without one nothing happens and
    // isSubscribed stays false, so a later call can retry.
    station?.audioStreams?.firstOrNull()?.callSign?.let { callSign ->
      isSubscribed = true
      nowPlayingWebsocketObserver.observe(callSign)
      (nowPlayingWebsocketObserver.nowPlaying.value)?.let { nowPlayingList ->
        val nowPlaying = nowPlayingList[callSign]
        updateNowPlaying(nowPlaying)
      }
      (context.lifecycleScope).launch(Dispatchers.Main) {
        // Removes every observer this owner had on the shared LiveData first, so repeated
        // subscriptions do not stack callbacks.
        nowPlayingWebsocketObserver.nowPlaying.removeObservers(context)
        nowPlayingWebsocketObserver.nowPlaying.observe(context, Observer { pair: HashMap<String, NowPlaying>? ->
          updateNowPlaying(pair?.get(callSign))
        })
      }
    }
  }

  /**
   * Clearing the flag lets a later subscribe register again; the LiveData observer added in
   * subscribe stays attached to its owner.
   */
  fun unsubscribe() {
    station?.audioStreams?.firstOrNull()?.callSign?.let {
      isSubscribed = false
      nowPlayingWebsocketObserver.unobserve(it)
    }
  }
  /**
   * Each tracking method builds a fresh AnalyticsHelper with this screen's name and prefix and
   * forwards one event.
   */
  fun trackPageView() {
    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackPageView()
  }

  fun trackBack() {
    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackBack()
  }

  fun trackStationShortcut() {
    AnalyticsHelper(tracker, SCREEN_NAME, SCREEN_PREFIX).trackEvent(Tracking.StationShortcut)
  }
}
