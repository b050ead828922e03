/*
 * Connects the bound player service to the player screen: it binds to the service, turns each
 * PlayerModel the service publishes into a mutable State snapshot and a list of option rows, and
 * sends user actions back to the service along with tracking events. The context must be set
 * before bind, generateOptions or any mapping, because colours, strings and the lifecycle all come
 * from it. Once PlayerConnection receives the binder, each state the service emits passes through
 * observeContentPlayability and then map. map edits the single State instance and republishes it
 * through LiveData. Option rows are edited in place by position, icon or title, so generateOptions
 * sets the layout the update methods expect. A network callback registered at construction keeps
 * isConnected current until onCleared.
 */
package au.com.evtebex.ui.play

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RoundedBackgroundSpan
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.Chapter
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station
import au.com.evtebex.models.getTrackingPayload
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.models.isMusic
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.player.PlaybackRate
import au.com.evtebex.services.player.PlayerModel
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.PlayerServicing
import au.com.evtebex.services.player.PlayerState
import au.com.evtebex.services.player.SleepTimer
import au.com.evtebex.services.player.displayTitle
import au.com.evtebex.services.player.title
import au.com.evtebex.services.rating.RatingServicing
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.services.tracking.Tracking.TrackingEvent
import au.com.evtebex.ui.debug.dataWarningThreshold
import au.com.evtebex.ui.play.adaptors.PlayOptionAdaptor
import au.com.evtebex.ui.show.ShowActivity
import au.com.evtebex.ui.live.StationActivity
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.extensions.isConnected
import au.com.evtebex.utilities.getTime
import au.com.evtebex.utilities.presentOptions
import au.com.evtebex.utilities.presentShareSheet
import au.com.evtebex.utilities.slideDown
import timber.log.Timber
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own LifecycleOwner by borrowing the lifecycle of context, so the service's state
 * LiveData can be observed with this view model as owner; the connectivity manager defaults to the
 * application's system service.
 */
class PlayerViewModel(
    val downloadService: DownloadServicing,
    internal val sharedPreferences: SharedPreferences,
    internal val tracker: Tracking,
    private val ratingService: RatingServicing,
    private val connectivityManager: ConnectivityManager = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
) : ViewModel(), LifecycleOwner {

    /**
     * Mutable snapshot read by the screen; map edits one shared instance and reassigns it to
     * _state, so observers receive the same object each time rather than a new copy.
     */
    class State {
        /**
         * Position of the current item in the service's queue; map writes it first and treats any
         * negative value as an inactive service.
         */
        var index: Int = -1
        var state: PlayerState = PlayerState.LOADING
        var image: ImageType? = null
        var logo: ImageType? = null
        var background: ImageType? = null
        var title: String = ""
        var subtitle: String = ""
        var description: String = ""
        var durationString: String = ""
        var progressString: String = ""
        var progress: Long = 0
        var duration: Long = 0
        var buffer: Long = 0
        var scrubberColor: Int = 0
        var color: Int = 0
        var colorLight: Int = 0
        var upNext: SpannableStringBuilder? = null
        var isPlaying: Boolean = false
        var isPlayEnabled: Boolean = false
        var isPauseEnabled: Boolean = false
        var isScrubberEnabled: Boolean = false
        var isPreviousEnabled: Boolean = false
        var isNextEnabled: Boolean = false
        var isFastForwardEnabled: Boolean = false
        var isRewindEnabled: Boolean = false
        var isUpNextEnabled: Boolean = false
        var isFeedbackEnabled: Boolean = false
        var isOptionsEnabled: Boolean = false
        var isChapterEnabled: Boolean = false
        var isMusic: Boolean = false
        var isContentLoading: Boolean = true
        /**
         * Episodes after the current index, in queue order; select, move and delete turn row
         * positions back into queue positions using its size.
         */
        var playlist: List<Episode> = emptyList()
        /**
         * Episodes before the current index, most recent first, so row 0 is the one that just
         * played.
         */
        var played: List<Episode> = emptyList()
        var stations: List<Station> = emptyList()
        var chapters: List<Chapter> = emptyList()
        var isBound: Boolean = false
        var isLive: Boolean = false
        var isExplicitContent: Boolean = false
        var episodeInfo: ArrayList<Item> = arrayListOf()
        var adverts: List<Long> = listOf()
        var showAds: Boolean = false
    }

    /**
     * Rows for the episode information list; createEpisodeInfo builds one EpisodeItem, and
     * selectChapter reacts only to ChapterItem rows.
     */
    sealed class Item {
        class HeaderItem(val title: String) : Item()
        class EpisodeItem(val description: String) : Item()
        class ChapterItem(val value: Chapter) : Item()
    }

    /**
     * Cancelled and cleared by the network callback whenever any network becomes available.
     */
    internal var connectivityTimer: Timer? = null
    internal var dataAlertDialog: AlertDialog? = null
    private var dataAlertTimer: Timer? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var currentEpisode: Episode? = null
        set(value) {
            field = value
        }
    private var currentStation: Station? = null
    internal var service: PlayerServicing? = null
    /**
     * Switches the tracking prefix and screen name between the radio and plain player variants.
     */
    var isRadioPlayer = false
    private val connection = PlayerConnection()
    /**
     * Context that bindService was called on, kept so unbind releases the binding through the same
     * context.
     */
    private var bindContext: Context? = null
    /**
     * Must be set before bind, generateOptions, map or getLifecycle run, or the lateinit access
     * throws.
     */
    lateinit var context: Context

    /**
     * Gives "radio_player" when isRadioPlayer is true and "player" otherwise; every tracking event
     * name starts with it.
     */
    internal val SCREEN_PREFIX: String get() = (if (isRadioPlayer) SCREEN_PREFIX_RADIO else "") + SCREEN_PREFIX_PLAYER
    /**
     * "Radio Player" or "Player", sent as ScreenName in tracking payloads.
     */
    private val SCREEN_NAME: String get() = (if (isRadioPlayer) SCREEN_NAME_RADIO else "") + SCREEN_NAME_PLAYER
    private val _options = MutableLiveData<ArrayList<PlayOptionAdaptor.Item>>(arrayListOf())
    val options: LiveData<ArrayList<PlayOptionAdaptor.Item>> = _options
    /**
     * Seeded with the current connectivity at construction, then updated by the callback from
     * observeConnectionState.
     */
    internal val _isConnected = MutableLiveData(connectivityManager.isConnected())
    val isConnected: LiveData<Boolean> = _isConnected
    internal var _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State> get() = _state
    /**
     * Delegates to context, which must be a LifecycleOwner such as an activity; the service state
     * observer is tied to this lifecycle, so LiveData drops it when that lifecycle is destroyed.
     */
    override fun getLifecycle(): Lifecycle {
        return (context as LifecycleOwner).lifecycle
    }

    init {
        // Registration happens at construction, so connectivity is tracked even before the service
        // is bound; onCleared undoes it.
        observeConnectionState()
    }

    /**
     * Binding and starting are posted 200 ms later on the main looper. BIND_AUTO_CREATE creates
     * the service if needed, and startService keeps it running as a started service. bindContext
     * is recorded only after bindService returns, so a throwing bind leaves unbind with nothing to
     * release; any exception is logged, not thrown.
     */
    fun bind(intent: Intent) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                bindContext = context
                context.startService(intent)
            } catch (ex: Exception) {
                logException(this, ex)
            }
        }, 200)
    }

    fun unbind() {
        // Does nothing if bindService was never called or the binding was already released,
        // because bindContext is null then.
        bindContext?.unbindService(connection)
        bindContext = null
    }

    /**
     * Called with each PlayerModel the service publishes. It fills State from either the current
     * episode or the current station, derives the button enabled flags from the player state,
     * republishes State, and then refreshes the option rows.
     */
    internal fun map(model: PlayerModel) {
        // Update playback state (main player).
        state.value?.also { state ->
            // Update internal properties.
            state.index = model.index

            // Stop here if service is inactive.
            if (model.index < 0) {
                // Returning from inside the also block leaves the whole method, so the option rows
                // are not refreshed for an inactive service either.
                return
            }

            currentEpisode = model.currentEpisode
            currentStation = model.currentStation

            // Refresh playback properties.
            state.state = model.state
            state.isPlaying = model.isPlaying
            state.isContentLoading = model.isContentLoading

            // Update content properties.
            currentEpisode?.also { episode ->
                state.isMusic = episode.show.isMusic
                state.progress = model.progress
                state.duration = model.duration
                state.title = episode.show.name
                state.subtitle = episode.title
                val episodeNumber = episode.episode
                val seasonNumber = episode.season
                if (episodeNumber != null && seasonNumber != null) {
                    // Season and episode are shown only when both are present, for example "S2 -
                    // EP5"; otherwise description is cleared.
                    state.description = "S$seasonNumber - EP$episodeNumber"
                } else {
                    state.description = ""
                }
                state.durationString = state.duration.getTime()
                state.progressString = state.progress.getTime()
                // Number of queued episodes after the current one, clamped at 0. For example, 5
                // episodes at index 1 give 5 - 1 - 1 = 3, so playlist holds items 2 to 4 and
                // played holds item 0.
                val size = maxOf(
                    0,
                    model.episodes.size - model.index - 1
                )
                state.upNext = upNextTitle(size)
                state.stations = listOf()
                state.playlist = model.episodes.takeLast(size)
                state.played = model.episodes.take(model.index).reversed()
                state.episodeInfo = createEpisodeInfo(episode.description)
                state.buffer = model.bufferPosition ?: 0
                // The scrubber gets the primary colour only while content plays; in every other
                // state it is transparent.
                state.scrubberColor = if (model.state == PlayerState.CONTENT)
                    context.getColor(R.color.primary) else context.getColor(R.color.transparent)
                // Show colours are strings parsed with Color.parseColor, which throws on a badly
                // formed value; app colours are used when the show has none.
                state.color = episode.show.colourPrimary?.let { Color.parseColor(it) }
                    ?: context.getColor(R.color.primary)
                state.colorLight = episode.show.colourLight?.let { Color.parseColor(it) }
                    ?: context.getColor(R.color.primaryActive)
                state.logo = null
                // A missing image URL becomes an empty remote URL rather than a null image.
                state.image =
                    ImageType.Remote(episode.show.images?.squareLarge?.url ?: "")
                state.background =
                    ImageType.Remote(episode.show.images?.backgroundLarge?.url ?: "")
                // Explicit only when contentRating equals "Explicit" exactly.
                state.isExplicitContent = episode.contentRating == "Explicit"
                state.isLive = false
            }

            // Update station properties.
            currentStation?.also { station ->
                state.subtitle = station.name
                state.description = station.name
                state.image = null
                val stream = station.audioStreams?.firstOrNull()
                // Now-playing data is looked up by the first stream's call sign. When found, it
                // replaces the subtitle with the current track and the image with its artwork;
                // otherwise the subtitle stays as the station name and the image stays null.
                stream?.callSign?.let { callSign ->
                    model.nowPlaying?.get(callSign)?.data?.stations?.firstOrNull()
                        ?.let { nowPlaying ->
                            state.subtitle = nowPlaying.playingNow()
                                ?: station.name
                            state.description = station.name
                            state.image =
                                ImageType.Remote(nowPlaying.currentTrack.imageUrl)
                        }
                }
                // A station has no position or queue, so timing fields are zeroed and the episode
                // lists emptied, while the other stations are exposed instead.
                state.isMusic = false
                state.progress = 0
                state.duration = 0
                state.title = "Now Playing"
                state.durationString = ""
                state.progressString = ""
                state.upNext = null
                state.stations = model.stations
                state.playlist = listOf()
                state.played = listOf()
                state.episodeInfo = createEpisodeInfo(station.description ?: "")
                state.buffer = 0
                state.scrubberColor = context.getColor(R.color.transparent)
                state.color = station.backgroundColour?.let { Color.parseColor(it) }
                    ?: context.getColor(R.color.primary)
                state.colorLight = station.backgroundColour?.let { Color.parseColor(it) }
                    ?: context.getColor(R.color.primaryActive)
                state.logo =
                    ImageType.Remote(station.images?.logo ?: "")
                state.background =
                    ImageType.Remote(station.images?.playerBackground ?: "")
                state.isExplicitContent = false
                state.isLive = true
            }

            // Updated scrubber/button enabled states.
            state.isScrubberEnabled = model.state == PlayerState.CONTENT && !state.isMusic
            state.isPreviousEnabled =
                model.state == PlayerState.CONTENT && (model.hasPrevious || state.isMusic)
            state.isNextEnabled = model.state == PlayerState.CONTENT && model.hasNext
            state.isRewindEnabled = model.state == PlayerState.CONTENT && !state.isMusic
            state.isFastForwardEnabled = model.state == PlayerState.CONTENT && !state.isMusic
            state.isPlayEnabled = model.state != PlayerState.LOADING
            state.isPauseEnabled = model.state != PlayerState.LOADING
            state.isUpNextEnabled = model.state == PlayerState.CONTENT
            state.isFeedbackEnabled = model.state == PlayerState.CONTENT
            state.isOptionsEnabled = model.state == PlayerState.CONTENT
            state.isChapterEnabled = model.state == PlayerState.CONTENT

            // Invoke UI update.
            _state.value = state
        }

        // Runs after State is published; each updater writes _options only when it changes a row,
        // except updateShowButton, which republishes every time.
        _options.value?.also { options ->
            // Update any Player options.
            updatePlaybackSpeedButton(model, options)
            updateSleepTimerButton(model, options)
            updateShareButton(options, model)
            updateShowButton(options, model)
            updateDownloadButton(options, model)
        }
    }

    /**
     * Keeps the playback speed button at the top for non-music episodes only. Titles are compared
     * in upper case under the default locale. A null episode or a music show removes the row; an
     * existing row is replaced when its rate subtitle differs; a missing row is added at index 0.
     * The row is tinted primary unless the rate is X1_0.
     */
    private fun updatePlaybackSpeedButton(
        model: PlayerModel,
        options: ArrayList<PlayOptionAdaptor.Item>
    ) {
        val updated = PlayOptionAdaptor.Item.Button(
            context.getString(R.string.play_option_playback_speed_title),
            model.playbackRate.title,
            if (model.playbackRate == PlaybackRate.X1_0) R.color.backgroundLight else R.color.primary
        )
        val existingIndex = options.indexOfFirst { (it is PlayOptionAdaptor.Item.Button && it.title.uppercase(Locale.getDefault()) == updated.title.uppercase(Locale.getDefault())) }
        if (existingIndex >= 0) {
            if (currentEpisode?.show?.isMusic != false) {
                options.removeAt(existingIndex)
                _options.value = options
            } else {
                if ((options[existingIndex] as PlayOptionAdaptor.Item.Button).subtitle != model.playbackRate.title) {
                    options[0] = updated
                    _options.value = options
                }
            }
        } else if (currentEpisode?.show?.isMusic == false) {
            options.add(0, updated)
            _options.value = options
        }
    }

    /**
     * Relies on the download row being the last option; if that row is not an Icon, nothing
     * happens. The label follows the download state, the colour and fourth argument reflect
     * whether a download is in progress, and the row is hidden for stations, single-episode shows
     * and music shows. The row is rebuilt only when its label or visibility changed.
     */
    private fun updateDownloadButton(
        options: ArrayList<PlayOptionAdaptor.Item>,
        model: PlayerModel
    ) {
        val state = downloadService.state(model.currentEpisode)
        val download = when (state) {
            DownloadService.State.DOWNLOADED -> "Remove download"
            DownloadService.State.NOT_DOWNLOADED -> "Download episode"
            DownloadService.State.DOWNLOADING -> "Cancel download"
        }
        (options[options.size - 1] as? PlayOptionAdaptor.Item.Icon)?.also { icon ->
            val isHidden =
                model.currentStation != null || model.currentEpisode?.show?.maxNumberOfEpisodes == 1 || model.currentEpisode?.show?.isMusic ?: false
            if (icon.title != download || icon.isHidden != isHidden) {
                options[options.size - 1] = PlayOptionAdaptor.Item.Icon(
                    download,
                    R.drawable.ic_download_full,
                    if (state == DownloadService.State.DOWNLOADING) R.color.primary else R.color.light,
                    state == DownloadService.State.DOWNLOADING,
                    isHidden
                )
                _options.value = options
            }
        }
    }

    /**
     * Single-episode shows lose the share row. Otherwise the label names a station or an episode.
     * A missing row is inserted two places from the end, which in the generateOptions layout puts
     * it before the Go to Show and download rows. An existing row is replaced in place without
     * republishing _options.
     */
    private fun updateShareButton(
        options: ArrayList<PlayOptionAdaptor.Item>,
        model: PlayerModel
    ) {
        val index = options.indexOfFirst {
            it is PlayOptionAdaptor.Item.Icon && it.icon == R.drawable.ic_google_share
        }
        when {
            model.currentEpisode?.show?.maxNumberOfEpisodes == 1 -> {
                if (index >= 0) {
                    options.removeAt(index)
                    _options.value = options
                }
            }
            else -> {
                val mapped =
                    PlayOptionAdaptor.Item.Icon(
                        "Share ${if (model.currentStation != null) "station" else "episode"}",
                        R.drawable.ic_google_share
                    )
                if (index < 0) {
                    options.add(options.size - 2, mapped)
                    _options.value = options
                } else {
                    options[index] = mapped
                }
            }
        }
    }

    /**
     * Only relabels an existing row to point at a station or a show; it never adds one.
     */
    private fun updateShowButton(
        options: ArrayList<PlayOptionAdaptor.Item>,
        model: PlayerModel
    ) {
        val index = options.indexOfFirst {
            it is PlayOptionAdaptor.Item.Icon && it.icon == R.drawable.ic_account_box
        }
        if (index >= 0) {
            options[index] = PlayOptionAdaptor.Item.Icon(
                "Go to ${if (model.currentStation != null) "Station" else "Show"}",
                R.drawable.ic_account_box
            )
            _options.value = options
        }
    }

    /**
     * Fixed choices show their display title, and timed choices show whole minutes left plus one.
     * For example, 90 000 ms gives 90 000 / 1000 / 60 = 1, shown as "2 MIN", and 0 ms shows "1
     * MIN". A timed choice with no remaining value shows the cancel title. The row is found by
     * title and replaced only when its subtitle changes; a primary tint marks an active timer.
     */
    private fun updateSleepTimerButton(
        model: PlayerModel,
        options: ArrayList<PlayOptionAdaptor.Item>
    ) {
        val sleepTimer = when (model.sleepTimer) {
            SleepTimer.END_OF_EPISODE,
            SleepTimer.CANCEL -> model.sleepTimer.displayTitle
            SleepTimer.TEN_MINUTES,
            SleepTimer.TWENTY_MINUTES,
            SleepTimer.THIRTY_MINUTES -> {
                val remaining = model.sleepTimerRemaining
                if (remaining != null) {
                    "${(remaining / 1000 / 60) + 1} MIN"
                } else {
                    SleepTimer.CANCEL.displayTitle
                }
            }
        }
        val updated = PlayOptionAdaptor.Item.Button(
            context.getString(R.string.play_option_sleeptimer_title),
            sleepTimer,
            if (sleepTimer == SleepTimer.CANCEL.displayTitle) R.color.backgroundLight else R.color.primary
        )
        val sleepTimerIndex =
            options.indexOfFirst { (it is PlayOptionAdaptor.Item.Button && it.title == updated.title) }
        if ((options[sleepTimerIndex] as PlayOptionAdaptor.Item.Button).subtitle != sleepTimer) {
            options[sleepTimerIndex] = updated
            _options.value = options
        }
    }

    private fun createEpisodeInfo(description: String): ArrayList<Item> = arrayListOf(
        Item.EpisodeItem(description)
    )

    /**
     * Each new queue counts toward the rating prompt; the call is dropped when no service is bound
     * yet.
     */
    fun setEpisodes(episodes: List<Episode>, initialIndex: Int) {
        ratingService.increment()
        service?.setEpisodes(episodes, initialIndex)
    }

    fun setStations(stations: List<Station>, initialIndex: Int, shouldPlay: Boolean = true) {
        ratingService.increment()
        service?.setStations(stations, initialIndex, shouldPlay)
    }

    /**
     * Each transport control sends its tracking event first, then forwards to the service if one
     * is bound.
     */
    fun previousTrack() {
        trackPlayerEvent(Previous)
        service?.previousTrack()
    }

    fun rewind() {
        trackPlayerEvent(SkipBackwards)
        service?.rewind()
    }

    fun fastForward() {
        trackPlayerEvent(SkipForwards)
        service?.fastForward()
    }

    fun nextTrack() {
        trackPlayerEvent(Next)
        service?.nextTrack()
    }

    fun pause() {
        trackPlayerEvent(Pause)
        service?.pause()
    }

    /**
     * Playing also counts toward the rating prompt, after the service call.
     */
    fun play() {
        trackPlayerEvent(Play)
        service?.play()
        ratingService.increment()
    }

    fun seek(to: Long) {
        trackPlayerEvent(Scrub)
        service?.seek(to)
    }

    /**
     * This and the methods below, up to castDisconnected, only send tracking events and do not
     * touch the service.
     */
    fun back() {
        trackPlayerEvent(Tracking.Back)
    }

    fun upNext() {
        trackPlayerEvent(PlayQueue)
    }

    fun episodeInfo() {
        trackPlayerEvent(EpisodeInfo)
    }

    fun options() {
        trackPlayerEvent(Options)
    }

    fun dismiss() {
        trackPlayerEvent(Minimise)
    }

    fun castConnecting() {
        trackPlayerEvent(CastConnecting)
    }

    fun castConnected() {
        trackPlayerEvent(CastConnected)
    }

    fun castDisconnected() {
        trackPlayerEvent(CastDisconnected)
    }

    /**
     * Row positions are relative to the up-next list, so both are shifted past the current index.
     * For example, at index 2 the offset is 3, so moving row 0 to row 1 moves queue item 3 to 4.
     */
    fun move(from: Int, to: Int) {
        state.value?.also {
            val offset = it.index + 1
            service?.move(from + offset, to + offset)
        }
    }

    /**
     * Sets the default layout: speed button at 0, then the sleep timer button, spacing, divider,
     * share, show and download, with download last. updatePlaybackSpeedButton, updateShareButton
     * and updateDownloadButton depend on these positions, so this should run before the first map.
     */
    fun generateOptions() {
        _options.value = arrayListOf(
            PlayOptionAdaptor.Item.Button(
                context.getString(R.string.play_option_playback_speed_title),
                PlaybackRate.X1_0.title
            ),
            PlayOptionAdaptor.Item.Button(
                context.getString(R.string.play_option_sleeptimer_title),
                SleepTimer.CANCEL.displayTitle
            ),
            PlayOptionAdaptor.Item.Spacing(12),
            PlayOptionAdaptor.Item.Divider(),
            PlayOptionAdaptor.Item.Icon(
                "Share episode",
                R.drawable.ic_google_share
            ),
            PlayOptionAdaptor.Item.Icon(
                "Go to Show",
                R.drawable.ic_account_box
            ),
            PlayOptionAdaptor.Item.Icon(
                "Download episode",
                R.drawable.ic_download_full
            )
        )
    }

    /**
     * Up Next rows map to queue indices past the played and current items. For example, 5 episodes
     * with a 3-item playlist give an offset of 2, so row 1 starts playback at index 3. For a
     * station, index selects among the stations directly. Nothing happens without a bound service
     * that has a state.
     */
    fun select(index: Int) {
        // Determine offset past completed episodes.
        val model = service?.state?.value ?: return
        val state = state.value ?: return
        currentEpisode?.let {
            val offset = model.episodes.size - state.playlist.size
            val episode = model.episodes[offset + index]
            val payload = hashMapOf<String, Any>(
                "ScreenName" to SCREEN_NAME,
                "TilePosition" to "0,$index",
                "TileName" to "Up Next;${episode.title}"
            )
            payload.putAll(episode.getTrackingPayload())
            tracker.track(
                "${SCREEN_PREFIX}_up_next_episode",
                payload
            )
            service?.beginPlaybackAtIndex(offset + index)
        } ?: currentStation?.let {
            service?.setStation(index)
        }
    }

    /**
     * played is most recent first, so index 0 is the episode just before the current one. The tap
     * is tracked, then a two-choice sheet queues the episode next or at the end. The chosen option
     * adds AddedToQueue to the same payload map before the enqueue event is sent.
     */
    fun selectPrevious(context: Context?, index: Int) {
        service?.state?.value ?: return
        context ?: return
        val state = state.value ?: return
        val episode = state.played.getOrNull(index) ?: return
        val payload = hashMapOf<String, Any>(
            "ScreenName" to SCREEN_NAME,
            "TilePosition" to "0,$index",
            "TileName" to "Previous;${episode.show.name};${episode.title}"
        ).also {
            it.putAll(episode.getTrackingPayload())
        }
        tracker.track(
            "${SCREEN_PREFIX}_previous_episode",
            payload
        )
        context.presentOptions(
            listOf(
                context.getString(R.string.player_add_next) to {
                    payload["AddedToQueue"] = "next"
                    tracker.track(
                        "${SCREEN_PREFIX}_previous_enqueue",
                        payload
                    )
                    service?.addToNext(episode)
                },
                context.getString(R.string.player_add_end) to {
                    payload["AddedToQueue"] = "end"
                    tracker.track(
                        "${SCREEN_PREFIX}_previous_enqueue",
                        payload
                    )
                    service?.addToEnd(episode)
                }
            )
        )
    }

    /**
     * Seeks to the chapter start only when the row at index is a ChapterItem; seek also sends the
     * scrub event.
     */
    fun selectChapter(index: Int) {
        val chapter = (state.value?.episodeInfo?.get(index) as? Item.ChapterItem) ?: return
        seek(chapter.value.start)
    }

    /**
     * Icon rows are dispatched by drawable and Button rows by title, compared with the localized
     * strings; a null context or null options list does nothing.
     */
    fun selectOption(context: Context?, index: Int) {
        context ?: return
        _options.value?.also { options ->
            when (val item = options[index]) {
                is PlayOptionAdaptor.Item.Icon -> {
                    when (item.icon) {
                        R.drawable.ic_google_share -> {
                            currentEpisode?.also {
                                trackPlayerEvent(Tracking.Share)
                                context.presentShareSheet(it)
                            } ?: currentStation?.also {
                                trackPlayerEvent(Tracking.Share)
                                context.presentShareSheet(it)
                            }
                        }
                        // Finishes the player and slides it down first; the follow-up action is
                        // posted 350 ms later on a Handler bound to the current thread's looper.
                        R.drawable.ic_account_box -> {
                            (context as? AppCompatActivity)?.also { activity ->
                                currentEpisode?.also { episode ->
                                    trackPlayerEvent(Tracking.Show)
                                    activity.finish()
                                    activity.slideDown()
                                    android.os.Handler()
                                        .postDelayed(
                                            PlayerViewModelOpenEpisodeAction(episode, activity, context, this@PlayerViewModel, index),
                                            350
                                        )
                                } ?: currentStation?.also { station ->
                                    trackPlayerEvent(Tracking.Station)
                                    activity.finish()
                                    activity.slideDown()
                                    android.os.Handler()
                                        .postDelayed(
                                            PlayerViewModelOpenStationAction(station, this@PlayerViewModel, activity, context, this@PlayerViewModel, index),
                                            350
                                        )
                                }
                            }
                        }
                        R.drawable.ic_download_full -> {
                            // Reads the service's current episode and its live download state, so
                            // the action follows the download state at the moment of the tap
                            // rather than the row label.
                            service?.state?.value?.currentEpisode?.also { episode ->
                                when (downloadService.state(episode)) {
                                    DownloadService.State.DOWNLOADING -> {
                                        trackPlayerEvent(Tracking.DownloadCancel)
                                        downloadService.cancel(episode)
                                    }
                                    DownloadService.State.DOWNLOADED -> {
                                        trackPlayerEvent(Tracking.DownloadRemove)
                                        downloadService.remove(episode)
                                    }
                                    DownloadService.State.NOT_DOWNLOADED -> {
                                        trackPlayerEvent(Tracking.Download)
                                        downloadService.download(context, episode)
                                    }
                                }
                            }
                        }
                    }
                }
                is PlayOptionAdaptor.Item.Button -> {
                    when (item.title) {
                        context.getString(R.string.play_option_playback_speed_title) -> {
                            trackPlayerEvent(PlaybackSpeed)
                            service?.also { service ->
                                context.presentOptions(
                                    PlaybackRate.values().map { rate -> rate.title to { service.setRate(rate) } }) {
                                    trackPlayerEvent(PlaybackSpeedSelect)
                                }
                            }
                        }
                        context.getString(R.string.play_option_sleeptimer_title) -> {
                            trackPlayerEvent(Sleeptimer)
                            service?.also { service ->
                                context.presentOptions(
                                    SleepTimer.values()
                                        .filter {
                                            // Live streams have no episode end, so END_OF_EPISODE
                                            // is left out while State says isLive; otherwise every
                                            // timer is offered.
                                            state.value?.takeIf { it.isLive }?.let { _ ->
                                                it != SleepTimer.END_OF_EPISODE
                                            } ?: true
                                        }
                                        .map { timer -> timer.title to { service.setTimer(timer) } }) {
                                    trackPlayerEvent(SleeptimerSelect)
                                }
                            }
                        }
                    }
                }
                // Spacing and divider rows have no action.
                else -> {}
            }
        }
    }

    /**
     * An empty NetworkRequest matches any network. onAvailable marks the device connected at once,
     * while onLost re-queries because another network may still be up. postValue is used because
     * network callbacks are not delivered on the main thread, and the callback is kept for
     * onCleared.
     */
    private fun observeConnectionState() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    connectivityTimer?.cancel()
                    connectivityTimer = null
                    _isConnected.postValue(true)
                }

                override fun onLost(network: Network) {
                    _isConnected.postValue(connectivityManager.isConnected())
                }
            }.also { networkCallback = it }
        )
    }

    /**
     * Unregisters the network callback and stops any pending data warning timer.
     */
    override fun onCleared() {
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
        dataAlertTimer?.cancel()
        dataAlertTimer = null
        super.onCleared()
    }

    /**
     * Acts only for live streams. While loading, it schedules a timer that shows an alert on the
     * main thread after sharedPreferences.dataWarningThreshold milliseconds, unless an alert is
     * already showing. When loading ends, the timer is cancelled and the alert dismissed, so a
     * later loading period can warn again.
     */
    internal fun observeContentPlayability(context: Context?, isContentLoading: Boolean, isLive: Boolean) {
        if (!isLive) return
        context ?: return
        if (isContentLoading) {
            // Called on every state emission, so this check stops repeated loading states from
            // stacking timers.
            if (dataAlertTimer == null) {
                dataAlertTimer = Timer().also {
                    it.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Show the data warning on the main thread once loading takes too long.
                                Handler(Looper.getMainLooper()).post {
                                    if (isContentLoading && dataAlertDialog == null) {
                                        dataAlertDialog = AlertDialog.Builder(context)
                                            .setMessage(R.string.player_data_warning)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .show()
                                    }
                                }
                            }
                        },
                        sharedPreferences.dataWarningThreshold
                    )
                }
            }
        } else {
            dataAlertTimer?.cancel()
            dataAlertTimer = null
            dataAlertDialog?.dismiss()
            dataAlertDialog = null
        }
    }

    /**
     * Like select, turns an up-next row into a queue index by skipping the played and current
     * items. For example, with 5 episodes and 3 queued, row 0 removes index 2.
     */
    fun delete(index: Int) {
        // Determine offset past completed episodes.
        val model = service?.state?.value ?: return
        val state = state.value ?: return
        val finalIndex = model.episodes.size - state.playlist.size + index
        service?.remove(finalIndex)
    }

    /**
     * Adds ScreenOrigin only when a non-empty screen is given; the debug log shows the full event
     * name.
     */
    fun trackPageView(screen: String) {
        trackPlayerEvent(Tracking.PageView, if (screen.isNotEmpty()) hashMapOf("ScreenOrigin" to screen) else mapOf())
        Timber.d("${SCREEN_PREFIX}_${Tracking.PageView.value} : $screen")
    }

    fun trackUpNextClick() {
        trackPlayerEvent(UpNext)
    }

    fun trackPreviousClick() {
        trackPlayerEvent(PreviousItems)
    }

    /**
     * Event names join the prefix and value, for example "radio_player_play" or "player_play". The
     * payload starts with ScreenName, gains the service's current episode or station fields, and
     * merges additional last so its keys override them. With neither an episode nor a station,
     * additional is not included.
     */
    internal fun trackPlayerEvent(event: TrackingEvent, additional: Map<String, Any> = mapOf()) {
        val payload = hashMapOf<String, Any>("ScreenName" to SCREEN_NAME)
        PlayerService.instance.value?.currentEpisode?.also {
            payload.putAll(it.getTrackingPayload())
            payload.putAll(additional)
        }
        PlayerService.instance.value?.currentStation?.also {
            // Null values are left out of the payload.
            payload.putAll(it.trackingPayload.mapNotNull { (key, value) -> value?.let { key to it } })
            payload.putAll(additional)
        }
        tracker.track(
            listOf(SCREEN_PREFIX, event.value).joinToString("_"),
            payload
        )
    }

    /**
     * Receives the player binder. On connection it stores the service, marks State bound, observes
     * the service state through this view model's lifecycle, and maps the value already held so
     * the screen fills without waiting for the next emission.
     */
    private inner class PlayerConnection : ServiceConnection {
        private var state: PlayerModel? = null
        var boundContext: Context? = null
        private set

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Any other binder type is ignored, leaving service null.
            if (binder is PlayerService.PlayerBinder) {
                binder.service.also { service ->
                    this@PlayerViewModel.service = service
                    boundContext = context
                    _state.value?.also {
                        it.isBound = true
                        // Republished so observers learn of the binding before the first mapped state.
                        _state.value = it
                    }
                    service.state?.observe(this@PlayerViewModel) { state ->
                        this.state = state
                        observeContentPlayability(context, state.isContentLoading, state.currentStation != null)
                        this@PlayerViewModel.map(state)
                    }
                    service.state?.value?.also {
                        this.state = it
                        map(it)
                    }
                }
            }
        }

        /**
         * Clears the bound flag on the shared State without republishing it, and forgets the bound
         * context.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            _state.value?.also {
                it.isBound = false
            }
            boundContext = null
        }
    }

    /**
     * Builds "UP NEXT" at 12 dp, a 14 dp space, then the count padded with spaces inside a rounded
     * background span made from white and primary. For example, count 3 gives "UP NEXT  3 ". The
     * badge span starts at builder.length while the builder is still empty, so it covers the whole
     * " 3 ".
     */
    private fun upNextTitle(count: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val episodes = SpannableString(" $count ")
        episodes.setSpan(
            RoundedBackgroundSpan(
                context.getColor(R.color.white),
                context.getColor(R.color.primary)
            ),
            builder.length,
            episodes.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val header = SpannableString("UP NEXT")
        header.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            header.length,
            0
        )
        val space = SpannableString(" ")
        space.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            space.length,
            0
        )
        builder.append(header)
        builder.append(space)
        builder.append(episodes)
        return builder
    }

    companion object {
        /**
         * These four strings combine into SCREEN_PREFIX and SCREEN_NAME; the event values below
         * are prefixed by trackPlayerEvent.
         */
        private const val SCREEN_PREFIX_PLAYER = "player"
        private const val SCREEN_NAME_PLAYER = "Player"
        private const val SCREEN_PREFIX_RADIO = "radio_"
        private const val SCREEN_NAME_RADIO = "Radio "

        val Play = TrackingEvent("play")
        val Pause = TrackingEvent("pause")
        val Stop = TrackingEvent("stop")
        val SkipBackwards = TrackingEvent("skip_back")
        val SkipForwards = TrackingEvent("skip_forward")
        val Scrub = TrackingEvent("scrub")
        val Previous = TrackingEvent("previous")
        val Next = TrackingEvent("next")
        val Options = TrackingEvent("player_options")
        val EpisodeInfo = TrackingEvent("episode_info")
        val PlayQueue = TrackingEvent("play_queue")
        val UpNext = TrackingEvent("up_next")
        val PreviousItems = TrackingEvent("previous_items")
        val Minimise = TrackingEvent("minimize")
        val CastConnecting = TrackingEvent("cast_connecting")
        val CastConnected = TrackingEvent("cast_connected")
        val CastDisconnected = TrackingEvent("cast_disconnected")
        val Sleeptimer = TrackingEvent("sleeptimer")
        val SleeptimerSelect = TrackingEvent("sleeptimer_select")
        val PlaybackSpeed = TrackingEvent("playback_speed")
        val PlaybackSpeedSelect = TrackingEvent("playback_speed_select")
    }
}
