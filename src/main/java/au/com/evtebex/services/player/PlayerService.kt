/*
 * Runs audio playback as a media browser service. It keeps a queue of episodes or live stations in
 * `items`, which stays index-aligned with the single `mediaSource` that feeds the local player or,
 * while a cast session is connected, with the queue loaded into the cast service. Entry points
 * such as setEpisodes, setStations, addTo, move and remove change both lists together, save the
 * queue through the queue manager, and publish a PlayerModel through `state`. A 250 ms timer from
 * observePlayback runs update on the main thread; update refreshes progress, the sleep-timer
 * countdown and the notification, and saves progress. onCreate wires the session, receivers and
 * cast listener, and stop tears them down.
 */
package au.com.evtebex.services.player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat

import au.com.evtebex.BaseApplication
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.interfaces.NowPlayingWebsocketObserver
import au.com.evtebex.interfaces.QueueManager
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.models.Episode
import au.com.evtebex.models.NowPlaying
import au.com.evtebex.models.Station
import au.com.evtebex.models.getTrackingPayload
import au.com.evtebex.models.isMusic
import au.com.evtebex.models.uri
import au.com.evtebex.services.cast.CastService
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceEvent
import au.com.evtebex.services.performance.PerformanceMonitor
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.player.extensions.add
import au.com.evtebex.services.player.extensions.toEpisode
import au.com.evtebex.services.player.extensions.setOnFocusChangeListener
import au.com.evtebex.services.player.listeners.PlayerEventListener
import au.com.evtebex.services.player.player.ApplicationPlayer
import au.com.evtebex.services.player.player.Playing
import au.com.evtebex.services.player.receivers.AudioBecomingNoisyReceiver
import au.com.evtebex.services.player.receivers.BatteryReceiver
import au.com.evtebex.services.player.receivers.HeadsetReceiver
import au.com.evtebex.services.player.router.MediaBrowserRouter
import au.com.evtebex.services.player.tracking.OmnyEventTracker
import au.com.evtebex.services.progress.LocalProgress
import au.com.evtebex.services.progress.ProgressSaveType
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.TrackerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.extensions.isConnected

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.util.Timer
import java.util.TimerTask

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which the platform needs in order to create the service.
 */
class PlayerService(
    internal val auth: FirebaseAuth = FirebaseAuth.getInstance(),
    internal val store: FirebaseFirestore = Firebase.firestore,
    private val progressService: ProgressService = ProgressService(auth, store),
    private val castContext: CastContext = BaseApplication.castContext,
    private val cast: CastService = CastService(),
    private val downloadService: DownloadServicing? = DownloadService.instance,
    private val sharedPreferences: SharedPreferences = provideSettingsPreferences(BaseApplication.instance),
    internal val tracking: Tracking = TrackerService.instance,
    private val performanceMonitoring: PerformanceMonitoring = PerformanceMonitor.shared,
    private val queueManager: QueueManager = QueueManager(),
    private val nowPlayingWebsocketObserver: NowPlayingWebsocketObserver = NowPlayingWebsocketObserver.instance,
    private val krux: Kruxing = Krux.instance,
) : MediaBrowserServiceCompat(), LifecycleOwner, PlayerServicing {
    /**
     * Stays null until a media browser client first binds. The checks differ in how they treat
     * null: onFocusChange pauses only when this is exactly false, while setShouldPlay rebuilds
     * station sources whenever it is not exactly true.
     */
    internal var isAndroidAutoConnected: Boolean? = null

    /**
     * Created in onCreate. Calling getLifecycle before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * A bind carrying the media browser action gets the framework's browser binder and marks the
     * browser as connected. Any other bind gets PlayerBinder, which returns this instance
     * directly, so it only works for callers in the same process.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return if ("android.media.browse.MediaBrowserService" == intent?.action) {
            isAndroidAutoConnected = true
            super.onBind(intent)
        } else PlayerBinder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        if ("android.media.browse.MediaBrowserService" == intent?.action) {
            isAndroidAutoConnected = false
        }
        return super.onUnbind(intent)
    }

    private val context: Context get() = this

    /**
     * castState is written by castStateListener before that listener acts, so its branches already
     * see the new connection state.
     */
    private val isCastConnected: Boolean
        get() = castState == 4 // CastState.CONNECTED

    companion object {
        private const val SCREEN_NAME = "Player"

        const val PLAYBACK_CHANNEL_ID = "playback_channel"
        const val PLAYBACK_NOTIFICATION_ID = 1
        const val MEDIA_SESSION_TAG = "sed_audio"
        /**
         * The value is in milliseconds (30 s). previousTrack on a music show restarts the current
         * track once the playback position reaches this value.
         */
        const val MUSIC_PROGRESS_BACK_THRESHOLD = 30000L
        /**
         * This is both the first delay and the repeat period of the observePlayback timer, so
         * update runs about four times a second while the timer is live.
         */
        const val PLAYBACK_TIMER_INCREMENT = 250L

        fun make(context: Context): Intent = Intent(context, PlayerService::class.java)
        /**
         * getInstance() and `instance` return the same LiveData. The JvmName keeps the property
         * getter from clashing with this function on the JVM.
         */
        fun getInstance(): LiveData<PlayerService?> {
            return privateInstance
        }
        val instance: LiveData<PlayerService?>
            @JvmName("instanceLiveData") get() = privateInstance

        /**
         * Set to the service in onCreate and back to null in stop, so observers can tell whether a
         * live service exists.
         */
        private var privateInstance = MutableLiveData<PlayerService?>()
    }

    inner class PlayerBinder : Binder() {
        val service get() : PlayerService = this@PlayerService
    }

    /**
     * The order matters. The lifecycle registry must exist before anything observes it. Touching
     * mediaSession here creates the lazy session and its callback. The session must be active and
     * its token set before browser clients connect. The queue navigator is attached before
     * configure registers the receivers that can call pause.
     */
    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
        privateInstance.value = this

        // This can be null when the package has no launch activity. In that case the session gets
        // no activity to open when tapped.
        val activityIntent = packageManager?.getLaunchIntentForPackage(packageName)
        val pendingIntent = if (activityIntent != null) {
            PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }

        mediaSession.setSessionActivity(pendingIntent)
        mediaSession.isActive = true
        setSessionToken(mediaSession.sessionToken)
        mediaSessionConnector.setQueueNavigator(queueNavigator)
        configure()
    }

    /**
     * Every exception is logged and swallowed. If a registration fails partway through, the steps
     * after it (cast listener, focus listener) do not run.
     */
    private fun configure() {
        try {
            registerReceiver(headsetReceiver, IntentFilter("android.intent.action.HEADSET_PLUG"))
            registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_LOW"))
            registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_OKAY"))
            registerReceiver(
                noiseReceiver,
                IntentFilter("android.media.AUDIO_BECOMING_NOISY")
            )
            configureCast()
            // The handler receives the raw focus-change int from the audio manager.
            BaseApplication.audioManager().setOnFocusChangeListener { onFocusChange(it) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.localizedMessage ?: "PlayerService configure error")
            e.printStackTrace()
        }

    }

    /**
     * The matching removal is in clear, which stop calls.
     */
    private fun configureCast() {
        castContext.addCastStateListener(castStateListener)
    }

    /**
     * stop releases the player, ends the session and clears the shared instance. The lifecycle
     * reaches DESTROYED only after that.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.stop()
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
    }

    /**
     * Holds the most recent focus change that was not a full loss. Starting at LOSS means a loss
     * that arrives before any gain does not pause.
     */
    private var currentFocus = AudioManager.AUDIOFOCUS_LOSS

    /**
     * Only a full AUDIOFOCUS_LOSS can pause, and only after a non-loss change. For example, GAIN
     * then LOSS, with the browser explicitly disconnected and music active, pauses; a second LOSS
     * right after does nothing. Other values, such as transient losses, are only recorded.
     */
    private fun onFocusChange(focusChange: Int) {
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
            currentFocus = focusChange
            return
        }

        if (isAndroidAutoConnected == false &&
            BaseApplication.audioManager().isMusicActive &&
            currentFocus != AudioManager.AUDIOFOCUS_LOSS
        ) {
            pause()
        }
        currentFocus = focusChange
    }

    override fun onLowMemory() {
        super.onLowMemory()
        this.logLowMemory()
    }

    /**
     * While true, update returns at once. Both empty-queue paths reset it to false.
     */
    private var blockUpdates = false
    /**
     * Set on CONNECTED and cleared after a disconnect is handled. On disconnect the local player
     * is paused only if a session had existed, so an initial NOT_CONNECTED event does not pause
     * local playback.
     */
    private var castWasConnected = false
    internal var isForegroundService = false

    /**
     * Most paths change the one PlayerModel held here in place and then assign it back, which is
     * what notifies observers. LiveData.setValue must run on the main thread, which is why the
     * timer posts update to Dispatchers.Main.
     */
    private var _state = MutableLiveData(PlayerModel())
    override val state: LiveData<PlayerModel>
        get() = _state
    /**
     * Derived on each read from the item at the player's current index. It is null when the index
     * is out of range or the item is a station; currentStation below mirrors this for stations.
     */
    val currentEpisode: Episode?
        get() {
            val playing = when (val item = items.getOrNull(player.currentIndex)) {
                is Playable.Episode -> item.item
                else -> null
            }
            return playing
        }
    val currentStation: Station?
        get() {
            val playing = when (val item = items.getOrNull(player.currentIndex)) {
                is Playable.Station -> item.item
                else -> null
            }
            return playing
        }
    /**
     * Looked up by the call sign of the current station's first audio stream. It is null when no
     * station is playing or the station has no stream.
     */
    private val currentNowPlaying: NowPlaying? get() {
        val callSign = currentStation?.audioStreams?.firstOrNull()?.callSign ?: return null
        return state.value?.nowPlaying?.get(callSign)
    }
    /**
     * Built from the current item, the first station entry in its now-playing data, and the
     * player's duration. It falls back to empty metadata when there is no item or the item yields
     * none.
     */
    val currentMediaCompat: MediaMetadataCompat
        get() {
            items.getOrNull(player.currentIndex)?.let { item ->
                val station = currentNowPlaying?.data?.stations?.firstOrNull()
                item.getMediaMetaData(station, player.duration)?.let {
                    return it
                }
            }

            return MediaMetadataCompat.Builder().build()
        }
    private val currentMediaDescription: MediaDescriptionCompat
        get() = currentMediaCompat.description

    /**
     * The user's chosen speed. update(episode) applies it only to non-music shows; stations and
     * music always play at 1.0.
     */
    private var preferredPlaybackRate: PlaybackRate = PlaybackRate.X1_0

    private var isInitialised = false

    /**
     * Re-entry guard for recoverStations. It is cleared when the player reaches READY or reports
     * an error, and at the start of setStations.
     */
    private var isRecoveringStations = false

    /**
     * Restores the saved queue at most once per instance and never starts playback. A saved
     * episode queue wins over saved live stations when both exist. In each pair, `first` is the
     * index and `second` is the list.
     */
    fun initialise() {
        if (isInitialised) {
            return
        } else {
            isInitialised = true
        }

        val lastSaved = queueManager.getQueue()
        val lastSavedLive = queueManager.getLive()

        if (lastSaved != null || lastSavedLive != null) {
            if (lastSaved != null) {
                setEpisodes(lastSaved.second, lastSaved.first, false)
            } else if (lastSavedLive != null) {
                setStations(lastSavedLive.second, lastSavedLive.first, false)
            }
        }
    }

    /**
     * Accepts every client and builds the saved queue on first connection. The extras declare
     * content-style support and give browsable and playable style hints for the root "/".
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        initialise()

        val extras = Bundle()
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
        return BrowserRoot("/", extras)
    }

    internal val router by lazy {
        MediaBrowserRouter(applicationContext, tracker = tracking)
    }

    /**
     * For a signed-in user the router may return children at once. A null result means they are
     * still loading: the result is detached, and the router's callback calls notifyChildrenChanged
     * so the browser asks again. A signed-out user gets an error playback state with a message,
     * and the result is detached without being sent.
     */
    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        if (auth.currentUser != null) {
            val children = router.routeTo(parentMediaId) {
                notifyChildrenChanged(parentMediaId)
            }
            if (children != null) {
                result.sendResult(children.toMutableList())
            } else {
                result.detach()
            }
        } else {
            mediaSession.setPlaybackState(
                PlaybackState.Builder()
                    .setState(
                        PlaybackState.STATE_ERROR,
                        -1,
                        1f
                    )
                    .setErrorMessage("Please sign in to access Android Auto")
                    .build()
                    .let { PlaybackStateCompat.fromPlaybackState(it) }
            )
            result.detach()
        }
    }

    override fun onSearch(
        query: String,
        extras: Bundle?,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        search(query)
        // The search plays what it finds, so the browser is answered with no items to list.
        result.sendResult(mutableListOf())
    }

    /**
     * Episodes chosen through this entry point start playing immediately.
     */
    override fun setEpisodes(episodes: List<Episode>, index: Int) {
        setEpisodes(episodes, index, true)
    }

    /**
     * Takes progress entries newest-played first and converts them to episodes, dropping any that
     * do not convert. It keeps those under 99% played. A null progress counts as 0, so 0.5 and
     * null are kept and 0.995 is dropped.
     */
    private val continueListening: List<Episode> get() {
        val episodes = progressService.progress.value
            ?.toList()
            ?.sortedByDescending { it.second.playedDateTime }
            ?.mapNotNull { it.second.toEpisode() }

        return (episodes ?: listOf()).filter { it.progress ?: 0.0 < 0.99 }
    }

    /**
     * The parsed query picks the action. General resumes the current queue, or builds the feed
     * when the queue is empty. Feed and ContinueListening always replace the queue. Search asks
     * the router and acts on its callback, falling back to the General behaviour on error.
     */
    fun search(query: String) {
        val playContinueListening = {
            val episodesFiltered = this.continueListening
            this.setEpisodes(episodesFiltered, 0)
        }

        // Joins all progress episodes with the continue-listening subset. It keeps only those that
        // can play right now (see url), collapses repeats by Episode equality through toSet, and
        // shuffles the result.
        val playFeed = {
            val episodes = progressService.progress.value
                ?.toList()
                ?.sortedByDescending { it.second.playedDateTime }
                ?.mapNotNull { it.second.toEpisode() }

            val feed = (episodes ?: listOf()).toMutableList()
            feed.addAll(continueListening)

            val episodesFiltered = feed.filter { url(context, it, downloadService, userEmailSha) != null }
                .toSet()
                .shuffled()

            this.setEpisodes(episodesFiltered, 0)
        }

        // Checks only whether a queue exists, not whether it is playing. A non-empty queue is
        // resumed as it is.
        val playFeedIfNothingPlaying = {
            if (items.isNotEmpty()) {
                play()
            } else {
                playFeed()
            }
        }

        when (val searchType = QueryParser().parse(query)) {
            is QueryParser.Companion.SearchType.General -> {
                playFeedIfNothingPlaying()
            }
            is QueryParser.Companion.SearchType.Feed -> {
                playFeed()
            }
            is QueryParser.Companion.SearchType.ContinueListening -> {
                playContinueListening()
            }
            is QueryParser.Companion.SearchType.Search -> {
                router.search(searchType.query) { result ->
                    when (result) {
                        is SearchResult.Show -> {
                            setEpisodes(result.episodes, 0)
                        }
                        is SearchResult.Episode -> {
                            setEpisodes(listOf(result.episode), 0)
                        }
                        is SearchResult.Station -> {
                            setStations(listOf(result.station), 0)
                        }
                        is SearchResult.Error -> {
                            playFeedIfNothingPlaying()
                        }
                    }
                }
            }
        }
    }

    /**
     * The queue is saved and the outgoing episode's progress is stored first, while state still
     * describes it. An end-of-episode sleep timer is cancelled because the episode changes. If the
     * slugs match item for item and player.canPlayAtIndex(index) is false, the player keeps its
     * sources and only moves or resumes. For example, the same three slugs with index 2 while at 0
     * seek to 2. Otherwise the media source is cleared and rebuilt, and loading stays on until
     * onReady.
     */
    override fun setEpisodes(episodes: List<Episode>, index: Int, shouldPlay: Boolean) {
        try {
            queueManager.saveQueue(episodes, index)
            playbackTimer?.cancel()
            saveProgress()

            val result = arrayListOf<Playable>()
            result.addAll(episodes.map { Playable.Episode(it) })

            if (sleepTimer == SleepTimer.END_OF_EPISODE) {
                setTimer(SleepTimer.CANCEL)
            }

            // An empty list stops everything: pause, empty the queue, detach the notification
            // connector from the player, and reset state to a fresh model.
            if (episodes.isEmpty()) {
                pause()
                items = result
                this.invalidateNotifications()
                blockUpdates = false
                _state.value = PlayerModel()
                return
            }

            val equalSlugs =
                items.map { it.slug } == episodes.map { it.slug }
            val playerCanPlayAtIndex = player.canPlayAtIndex(index)
            val isCurrentlyPlaying = player.isPlaying

            if (equalSlugs && !playerCanPlayAtIndex) {
                if (index != player.currentIndex) {
                    if (shouldPlay) setShouldPlay()
                    player.seekToIndex(index)
                } else {
                    // At the same index, playback is only requested when the player is empty or
                    // already playing.
                    if (
                        (player.isEmpty || isCurrentlyPlaying)
                        && shouldPlay
                    ) setShouldPlay()
                }
            } else {
                // Advertises the transport actions that episode playback supports. The station
                // version in setStations leaves out stop and seek.
                mediaSession.setPlaybackState(
                    PlaybackStateCompat.Builder().setActions(
                        PlaybackStateCompat.ACTION_STOP
                                or PlaybackStateCompat.ACTION_PAUSE
                                or PlaybackStateCompat.ACTION_PLAY
                                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                or PlaybackStateCompat.ACTION_SEEK_TO
                                or PlaybackStateCompat.ACTION_PLAY_PAUSE
                                or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                                or PlaybackStateCompat.ACTION_PLAY_FROM_URI
                                or PlaybackStateCompat.ACTION_PREPARE
                                or PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
                                or PlaybackStateCompat.ACTION_PREPARE_FROM_URI
                    ).build()
                )
                performanceMonitoring.start(PerformanceEvent.PlayerLoad)
                this.pause()
                mediaSource.clear()
                _state.value = PlayerModel()
                // While isLoading is true, update skips the per-item refresh. This keeps progress
                // and duration from being read off a half-built timeline.
                this.isLoading = true
                items = result
                unsubscribe()
                // clearState fills in episodes from the new items. Stations are then emptied
                // explicitly, and the requested index is recorded before the player gets there.
                _state.value?.clearState()?.apply {
                    this.stations = arrayListOf()
                    this.episodes = episodes
                    this.index = index
                }?.let(_state::setValue)
                mediaSource.add(episodes, datasource, downloadService, userEmailSha)

                if (this.isCastConnected) {
                    cast.load(result, index)
                } else {
                    player.setMediaSource(mediaSource, true)
                }

                if (shouldPlay) {
                    setShouldPlay()
                }

                // Runs once, when the player is ready with the new episodes or has ended on the old
                // queue's timeline that can come first, as playStationAtIndex does: it replaces
                // itself with an empty callback. It moves to the requested index, restores the
                // saved position and stops the load timers.
                playerListener.onReady = onReady@{
                    if (player.player.playbackState.let { it != Player.STATE_READY && it != Player.STATE_ENDED }) return@onReady
                    state.value?.let {
                        it.index = index
                        _state.value = it
                    }
                    player.seekToIndex(index)
                    isLoading = false
                    seekToCachedPosition(isStarting = true)
                    trackStreamStart()
                    performanceMonitoring.stop(
                        listOf(
                            PerformanceEvent.PlayerLoad,
                            PerformanceEvent.EpisodesSelect,
                        )
                    )
                    playerListener.onReady = {}
                }
                playerListener.onReadyIfPossible()
            }
            // Runs on both the rebuild path and the reuse path, but not for an empty list.
            // observePlayback restarts the 250 ms refresh timer.
            this.update()
            this.observePlayback()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Inserts an episode and keeps items and mediaSource aligned. An episode already in the queue,
     * matched by slug, is removed first and then reinserted. If it sat at or before the previous
     * index, everything after it shifts down by one. Example: with [A,B,C,D] at C (previous 1,
     * next 3), addToNext(A) removes A at 0 and inserts at 3-1=2, giving [B,C,A,D].
     */
    private fun addTo(item: Episode, index: Int?) {
        val currentIndex: Int? = items.indexOfFirst { it.slug == item.slug }.let { index ->
            if (index >= 0) index else null
        }
        val isDuplicate = currentIndex != null
        val mistakeRemoved = isDuplicate && player.hasPrevious && currentIndex!! <= player.previousIndex

        val uri = item.uri(downloadService, userEmailSha)
        // The media id and tag are both set to the episode id. update treats a previous-index
        // source with no tag as removable.
        val mediaSourceItem = MediaItem.fromUri(uri).buildUpon()
            .setMediaId(item.id)
            .setTag(item.id)
            .build()

        val source = ProgressiveMediaSource
            .Factory(datasource)
            .createMediaSource(mediaSourceItem)

        if (isDuplicate) {
            mediaSource.removeMediaSource(currentIndex!!)
            items.removeAt(currentIndex)
        }

        // Insertion at a position happens only when something follows the current item and the
        // index is non-negative. Otherwise the episode is appended.
        if (index != null && player.hasNext && index >= 0) {
            val normalisedIndex = index + (if (mistakeRemoved) -1 else 0)
            items.add(normalisedIndex, Playable.Episode(item))
            mediaSource.addMediaSource(normalisedIndex, source)
        } else {
            items.add(Playable.Episode(item))
            mediaSource.addMediaSource(source)
        }

        // After a shift, the state index and saved index use player.previousIndex, read after the
        // removal and insertion.
        if (mistakeRemoved) {
            val previousIndex = player.previousIndex
            state.value?.apply {
                this.index = previousIndex
                this.episodes = items.episodes
            }?.let {
                _state.value = it
            }
            queueManager.saveQueue(items.episodes, previousIndex)
        } else {
            queueManager.saveQueue(items.episodes, player.currentIndex)
        }
    }

    override fun addToNext(episode: Episode) {
        addTo(episode, player.nextIndex)
    }

    override fun addToEnd(episode: Episode) {
        addTo(episode, null)
    }

    /**
     * The source and the items list are moved the same way so their indices stay aligned. The
     * saved queue records the player's current index afterwards.
     */
    override fun move(from: Int, to: Int) {
        mediaSource.moveMediaSource(from, to)
        items.add(to, items.removeAt(from))
        queueManager.saveQueue(items.episodes, player.currentIndex)
    }

    /**
     * Acts only when the index holds a station whose slug differs from the one playing. It pauses,
     * jumps to the new index, saves it and resumes, so the old stream stops before the switch.
     */
    override fun setStation(index: Int) {
        (items.getOrNull(index) as? Playable.Station)?.item?.let { station ->
            if (currentStation?.slug != station.slug) {
                setShouldNotPlay()
                _state.value?.apply {
                    this.index = index
                }?.let {
                    _state.value = it
                }
                player.seekToIndex(index)
                queueManager.saveIndex(index)
                setShouldPlay()
                observePlayback()
                update()
            }
        }
    }

    override fun setStations(stations: List<Station>, index: Int) {
        setStations(stations, index, true)
    }

    /**
     * Clears the recovery guard and disarms any pending onReady seek before touching the queue.
     * Sources are rebuilt only when the joined first-stream URLs differ, when there is no state,
     * or when the index changes. The same two stations at the same index only set the play state,
     * and items keeps the existing objects.
     */
    override fun setStations(stations: List<Station>, index: Int, shouldPlay: Boolean) {
        isRecoveringStations = false
        playerListener.onReady = {}
        val currentStationUrls = items.joinToString(",") {
            (it as? Playable.Station)?.item?.audioStreams?.firstOrNull()?.url ?: ""
        }

        val stationUrls = stations.joinToString(",") {
            it.audioStreams?.firstOrNull()?.url ?: ""
        }

        queueManager.saveLive(stations, index)

        // Runs while items still holds the previous queue, so the call signs being unobserved are
        // the old ones.
        unsubscribe()
        val result = arrayListOf<Playable>()
        result.addAll(stations.map { Playable.Station(it) })

        if (stations.isEmpty()) {
            pause()
            items = result
            this.invalidateNotifications()
            blockUpdates = false
            _state.value = PlayerModel()
            return
        }

        val currentState = _state.value
        if (currentStationUrls != stationUrls || currentState == null || currentState.index != index) {
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(
                    PlaybackStateCompat.ACTION_PAUSE
                            or PlaybackStateCompat.ACTION_PLAY
                            or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                            or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                            or PlaybackStateCompat.ACTION_PLAY_PAUSE
                            or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                            or PlaybackStateCompat.ACTION_PLAY_FROM_URI
                            or PlaybackStateCompat.ACTION_PREPARE
                            or PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
                            or PlaybackStateCompat.ACTION_PREPARE_FROM_URI
                ).build()
            )

            items = result
            recoverStations(stations, index)
        }

        // Calls player.play directly rather than setShouldPlay, so a recovery that just ran is not
        // started a second time.
        if (shouldPlay) {
            player.play()
            state.value?.apply {
                isPlaying = true
            }?.let {
                _state.value = it
            }
        }
        observePlayback()
        update()
    }

    /**
     * The guard makes a second call return at once until the player reaches READY or fails. Each
     * station becomes an HLS source from its first stream URL, with the user's id added as an `id`
     * query parameter and a custom load-error policy. The queue goes to the cast service or the
     * local player, and now-playing observation starts for the new call signs.
     */
    internal fun recoverStations(stations: List<Station>, index: Int) {
        if (isRecoveringStations) {
            return
        } else {
            isRecoveringStations = true
        }
        mediaSource.clear()

        stations.forEach { station ->
            val url = station.audioStreams?.firstOrNull()?.url ?: ""
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("id", userEmailSha)
                .build()

            val mediaItem = MediaItem.fromUri(uri)
            val source = HlsMediaSource.Factory(
                DefaultHttpDataSource.Factory().setUserAgent("StreamApp")
            ).setLoadErrorHandlingPolicy(LoadErrorPolicy())
                .createMediaSource(mediaItem)
            mediaSource.addMediaSource(source)
        }

        if (this.isCastConnected) {
            cast.load(stations.map { Playable.Station(it) }, index)
        } else {
            player.setMediaSource(mediaSource)
        }

        // The guard is cleared by this listener, so recovery can run again after the stream
        // becomes ready or errors.
        player.addListener(
            object: Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    if (state == Player.STATE_READY) {
                        isRecoveringStations = false
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    isRecoveringStations = false
                }
            }
        )
        // The position is taken from items, not from the stations argument. Callers set items
        // before calling this, so the two hold the same list.
        this.playStationAtIndex(items.stations, index)
        subscribe()
    }

    /**
     * stations[index] throws when the index is out of range. The state is rebuilt for the chosen
     * station, and the stations, empty episodes and index are recorded.
     */
    private fun playStationAtIndex(stations: List<Station>, index: Int) {
        val station = stations[index]
        // Seeks once the player is ready with the new stations, as setEpisodes does, or has ended
        // on the old queue's timeline that can come first: a seek made before the change takes
        // effect is lost there.
        playerListener.onReady = {
            if (player.player.playbackState.let { it == Player.STATE_READY || it == Player.STATE_ENDED }) {
                player.seekToIndex(index)
                playerListener.onReady = {}
            }
        }

        _state.value?.clearState()?.apply {
            update(station, this)
            this.stations = stations
            episodes = arrayListOf()
            this.index = index
        }?.let(_state::setValue)
    }

    /**
     * Each station is observed by the call sign of its first stream. Stations without a stream or
     * call sign are skipped, as they are in unsubscribe.
     */
    private fun subscribe() {
        items.forEach {
            if (it is Playable.Station) {
                it.item?.audioStreams?.firstOrNull()?.callSign?.let { callSign ->
                    nowPlayingWebsocketObserver.observe(callSign)
                }
            }
        }
    }

    private fun unsubscribe() {
        items.forEach {
            if (it is Playable.Station) {
                it.item?.audioStreams?.firstOrNull()?.callSign?.let { callSign ->
                    nowPlayingWebsocketObserver.unobserve(callSign)
                }
            }
        }
    }

    /**
     * The preference is stored and applied at once. The next update may still force 1.0 for music
     * or stations.
     */
    override fun setRate(rate: PlaybackRate) {
        preferredPlaybackRate = rate
        player.setPlaybackRate(rate)

        if (this.isCastConnected) {
            cast.setPlaybackRate(rate.value)
        }

        update()
    }

    /**
     * For the 10, 20 and 30 minute options, update parses sleepTimerValue as a millisecond time
     * and compares it with DateTime().millis.
     */
    private var sleepTimer: SleepTimer = SleepTimer.CANCEL
    private var sleepTimerValue: String? = null

    override fun setTimer(timer: SleepTimer?) {
        sleepTimer = timer ?: SleepTimer.CANCEL
        sleepTimerValue = sleepTimer.value
        update()
    }

    override fun beginPlaybackAtIndex(index: Int) {
        beginPlaybackAtIndex(index = index, shouldPlay = false)
    }

    /**
     * hasPlayed is read before pause clears the playing flag. Progress is saved for the outgoing
     * episode. On cast, the cached position of the new episode is applied straight away. Playback
     * resumes only if it was already playing or was asked to.
     */
    override fun beginPlaybackAtIndex(index: Int, shouldPlay: Boolean) {
        saveProgress()
        val hasPlayed = player.isPlaying || shouldPlay || cast.isPlaying
        this.pause()
        player.seekToIndex(index)
        if (this.isCastConnected) {
            cast.skipTo(index)
            seekToCachedPosition(isStarting = true)
        }

        if (hasPlayed) play()
    }

    /**
     * The item, its source and the cast entry are removed at the same index, and the episode list
     * in state is refreshed. Any exception, such as an out-of-range index, is recorded and
     * swallowed.
     */
    override fun remove(index: Int) {
        try {
            items.removeAt(index)
            mediaSource.removeMediaSource(index)
            if (this.isCastConnected) {
                cast.remove(index)
            }
            _state.value?.let {
                it.episodes = items.episodes
                _state.value = it
            }
            queueManager.saveQueue(items.episodes, player.currentIndex)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Music restarts the current track at 30 s or later, or when there is no previous track.
     * Example: at 45,000 ms it seeks to 0; at 10,000 ms with a previous track it goes back one.
     * Other shows always go back. On cast, the previous episode's cached position is also applied.
     * Stations just step back.
     */
    override fun previousTrack() {
        try {
            if (sleepTimer == SleepTimer.END_OF_EPISODE) {
                setTimer(SleepTimer.CANCEL)
            }

            val episode = currentEpisode
            if (episode != null) {
                val isMusic = episode.show.isMusic

                saveProgress()
                // Music restarts the current track once past the threshold or when there is no previous track
                val shouldStartFromBeginning =
                    isMusic && (player.position >= MUSIC_PROGRESS_BACK_THRESHOLD || !player.hasPrevious)

                if (this.isCastConnected) {
                    if (isMusic && shouldStartFromBeginning) {
                        cast.seekTo(0)
                    } else {
                        cast.previous()
                    }

                    this.seekToCachedPosition(
                        episode = items.episodes[player.previousIndex],
                        isStarting = false
                    )
                }

                if (isMusic && shouldStartFromBeginning) {
                    seek(0)
                } else {
                    player.previous()
                }
            } else {
                if (currentStation != null) {
                    if (this.isCastConnected) {
                        cast.previous()
                    }
                    player.previous()
                }
            }
            trackStreamStart()
            this.update()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Progress is saved after the jump, so the new position is recorded. fastForward below does
     * the same.
     */
    override fun rewind() {
        try {
            player.rewind()
            saveProgress()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun fastForward() {
        try {
            player.fastForward()
            saveProgress()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Skips only when a next item exists. The stream-start event and the state refresh run either
     * way.
     */
    override fun nextTrack() {
        try {
            if (sleepTimer == SleepTimer.END_OF_EPISODE) {
                setTimer(SleepTimer.CANCEL)
            }

            if (player.hasNext) {
                saveProgress()
                if (this.isCastConnected) {
                    cast.next()
                    currentEpisode?.let {
                        this.seekToCachedPosition(
                            episode = items.episodes[player.nextIndex],
                            isStarting = false
                        )
                    }
                }
                player.next()
            }
            trackStreamStart()
            this.update()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Progress is saved before pausing. On cast only the cast session pauses, and update later
     * reads cast.isPlaying. The stop event takes seconds, so 90,500 ms is sent as 90.5.
     */
    override fun pause() {
        try {
            saveProgress()
            if (this.isCastConnected) {
                cast.pause()
            } else {
                setShouldNotPlay()
            }
            val episode = currentEpisode
            if (episode != null && player.position > 0) {
                tracker.add(episode.id, player.position.toDouble() / 1000, OmnyEventTracker.Event.Stop)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * On cast, a live station is reloaded through recoverStations rather than resumed. The session
     * is reactivated so media controls respond again.
     */
    override fun play() {
        try {
            if (this.isCastConnected) {
                if (currentStation != null) {
                    recoverStations(items.stations, player.currentIndex)
                } else {
                    cast.play()
                }
            } else {
                setShouldPlay()
            }

            mediaSession.isActive = true
            val episode = currentEpisode
            if (episode != null && player.position > 0) {
                tracker.add(episode.id, player.position.toDouble() / 1000, OmnyEventTracker.Event.Start)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The target position is saved before the seek, so the stored progress is already the new one
     * when the player moves.
     */
    override fun seek(to: Long) {
        if (this.isCastConnected) {
            saveProgress(progress = to)
            cast.seekTo(to)
        } else {
            saveProgress(progress = to)
            player.seekToPosition(to)
        }
    }

    /**
     * Set true while setEpisodes rebuilds the queue and false in onReady. While true, update
     * leaves item details alone.
     */
    private var isLoading = false

    /**
     * For a station, the HLS sources are rebuilt before play unless a media browser is explicitly
     * connected. The recovery guard can make that rebuild a no-op.
     */
    internal fun setShouldPlay() {
        if (currentStation != null && isAndroidAutoConnected != true) recoverStations(items.stations, player.currentIndex)
        player.play()
        state.value?.apply {
            this.isPlaying = true
        }?.let {
            _state.value = it
        }
    }

    private fun setShouldNotPlay() {
        player.pause()
        state.value?.apply {
            this.isPlaying = false
        }?.let {
            _state.value = it
        }
    }

    /**
     * The order matters. clear pauses and saves progress while the player is still usable. The
     * listener is removed before the player is released. onDestroy also calls stop, so this can
     * run twice.
     */
    override fun stop() {
        cast.stop()
        clear()
        stopSelf()
        player.removeListener(playerListener)
        player.release()
        mediaSession.isActive = false
        privateInstance.value = null
    }

    /**
     * Listener flags are reset, the refresh timer is cancelled, playback is paused and stopped,
     * the source is emptied, the connector is detached, and cast state is no longer followed.
     */
    private fun clear() {
        playerListener.isReady = false
        playerListener.isSameSize = false
        playbackTimer?.cancel()
        this.pause()
        player.stop()
        mediaSource.clear()
        this.invalidateNotifications()
        castContext.removeCastStateListener(castStateListener)
    }

    /**
     * Cancelling the timer and detaching the connector from the player stop notification updates.
     */
    private fun invalidateNotifications() {
        playbackTimer?.cancel()
        mediaSessionConnector.setPlayer(null)
    }

    /**
     * Turns a fraction into milliseconds: 0.25 of a 3600 s episode is 900,000 ms. When an episode
     * is starting, a fraction of 0.99 or more is ignored, so a finished episode plays from where
     * the player already is. A null fraction means no seek.
     */
    private fun seekToPosition(progress: Double?, episode: Episode, isStarting: Boolean) {
        if (progress != null) {
            if (!isStarting || progress < 0.99) {
                val position = ((progress * episode.durationSeconds) * 1000).toLong()
                if (this.isCastConnected) {
                    cast.setSeekPositionOnFirstStart(position)
                    seek(position)
                } else {
                    seek(position)
                }
            }
        }
    }

    /**
     * Picks the newer of the local and remote records by comparing their playedDateTime strings.
     * When the local one wins, it is also saved again so the remote copy catches up. Without a
     * local record, the remote one is used if present.
     */
    internal fun seekToCachedPosition(episode: Episode? = null, isStarting: Boolean = false) {
        try {
            (episode ?: currentEpisode)?.let { episode ->
                val remote = progressService.progress.value?.get(episode.id)
                val local = localProgress.retrieve(episode.id)

                if (local != null) {
                    if (remote != null) {
                        if (local.playedDateTime > (remote.playedDateTime ?: "")) {
                            seekToPosition(local.progress, episode, isStarting)
                            saveProgress()
                        } else {
                            seekToPosition(remote.progress, episode, isStarting)
                        }
                    } else {
                        seekToPosition(local.progress, episode, isStarting)
                        saveProgress()
                    }
                } else {
                    seekToPosition(remote?.progress, episode, isStarting)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * RecoverTask runs about 500 ms later on a new Timer thread, after playback has been paused
     * and the source reattached without playing.
     */
    internal fun recover() {
        setShouldNotPlay()
        player.setMediaSource(mediaSource, false)
        Timer().schedule(RecoverTask(this), 500)
    }

    internal val localProgress = LocalProgress()

    private val tracker = OmnyEventTracker()

    /**
     * Must stay index-aligned with mediaSource. Every insert, remove, move and rebuild changes
     * both, and all the current-item lookups index into this list with player.currentIndex.
     */
    internal var items = ArrayList<Playable>()

    /**
     * The player listener is attached when the player is created, so it sees every event from the
     * first use.
     */
    internal val player: Playing by lazy {
        ApplicationPlayer().apply {
            addListener(playerListener)
        }
    }

    /**
     * One concatenating source is reused for every queue. It is cleared and refilled rather than
     * replaced.
     */
    internal val mediaSource = ConcatenatingMediaSource()

    private val datasource: DefaultDataSourceFactory by lazy { dataSource(context) }

    /**
     * Handles both media buttons and transport controls, and sends them to mediaSessionCallback.
     */
    internal val mediaSession by lazy {
        MediaSession(context, MEDIA_SESSION_TAG).apply {
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            setCallback(mediaSessionCallback)
        }
    }

    private val mediaSessionConnector: MediaSessionConnector by lazy {
        MediaSessionConnectorFactory(this)()
    }

    /**
     * Created on first use by either update overload. Creation also shows the notification for the
     * underlying player.
     */
    internal val notificationManager by lazy {
        NotificationManager(
            context,
            mediaSession.sessionToken,
            notificationListener
        ).apply {
            showNotificationForPlayer(player.player)
        }
    }

    private val notificationListener by lazy { NotificationListenerFactory(this)() }

    private val playerListener: PlayerEventListener by lazy { PlayerListenerProvider(this)() }

    internal val controlDispatcher by lazy { ControlDispatcherFactory(this)() }

    private val mediaSessionCallback by lazy { MediaSessionCallbackFactory(this)() }

    private val queueNavigator by lazy { QueueNavigatorProvider(this)() }

    internal val playbackPreparer by lazy { PlaybackPreparerProvider(this)() }

    /**
     * All three receivers route to pause: audio becoming noisy, headset changes and low battery.
     */
    private val noiseReceiver = AudioBecomingNoisyReceiver().apply {
        onReceive = this@PlayerService::pause
    }

    private val headsetReceiver = HeadsetReceiver().apply {
        pause = this@PlayerService::pause
    }

    private val batteryReceiver = BatteryReceiver().apply {
        pause = this@PlayerService::pause
    }

    private var playbackTimer: Timer? = null

    private var castState = 2 // CastState.NOT_CONNECTED

    /**
     * On NOT_CONNECTED, local playback resumes at the cast position. It plays locally if cast was
     * playing, pauses only if a session had existed, and then stops cast. On CONNECTED, the queue
     * loads into cast at the current index and local playback pauses. Episodes also get their
     * cached position. Other states are only recorded.
     */
    private val castStateListener = CastStateListener { state ->
        castState = state

        when (state) {
            2 /* CastState.NOT_CONNECTED */ -> {
                cast.position?.let(::seek)

                if (cast.isPlaying) {
                    setShouldPlay()
                } else if (castWasConnected) {
                    setShouldNotPlay()
                }

                cast.stop()
                castWasConnected = false
            }
            4 /* CastState.CONNECTED */ -> {
                castWasConnected = true
                currentEpisode?.let {
                    cast.load(items, player.currentIndex)
                    setShouldNotPlay()
                    seekToCachedPosition()
                }
                currentStation?.let {
                    cast.load(items, player.currentIndex)
                    setShouldNotPlay()
                }
            }
        }
    }

    /**
     * The previous timer is cancelled first, so only one refresh timer ever runs. The timer thread
     * hands each tick to the main thread, because update touches LiveData and the player.
     */
    private fun observePlayback() {
        playbackTimer?.cancel()

        playbackTimer = Timer()
        playbackTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    GlobalScope.launch(Dispatchers.Main) {
                        update()
                    }
                }
            },
            PLAYBACK_TIMER_INCREMENT,
            PLAYBACK_TIMER_INCREMENT
        )
    }

    /**
     * Resets the per-item fields and marks an episode as LOADING or a station as CONTENT. The
     * caller fills in the rest.
     */
    private fun PlayerModel.clearState(): PlayerModel {
        this.duration = 0
        this.progress = 0
        this.episodes = items.episodes
        this.currentEpisode = null
        this.playbackRate = preferredPlaybackRate
        this.state = when (this@PlayerService.currentStation) {
            null -> PlayerState.LOADING
            else -> PlayerState.CONTENT
        }

        return this
    }

    /**
     * Old progress and duration are read before clearState zeros them, so saves at a track change
     * use the pre-change values. With an empty source, only the basic flags are published. When
     * the player's index differs from the state's index, the outgoing episode's progress is saved
     * and untagged leftover sources are handled. Example: state at 0, player at 1 while playing
     * with an end-of-episode timer: save item 0, pause, cancel the timer, return.
     */
    internal fun update() {
        try {
            if (blockUpdates) { return }

            val current = _state.value ?: return
            val oldProgress = current.progress
            val oldDuration = current.duration

            val state = current.clearState()
            state.isContentLoading = !player.hasPlayableContent
            state.nowPlaying = nowPlayingWebsocketObserver.nowPlaying.value
            state.isPlaying = if (isCastConnected) cast.isPlaying else player.isPlaying

            if (mediaSource.size == 0) {
                _state.value = state
                return
            }

            state.bufferPosition = player.bufferPosition
            state.bufferPercentage = player.bufferPercentage

            when (sleepTimer) {
                in listOf(
                    SleepTimer.TEN_MINUTES,
                    SleepTimer.TWENTY_MINUTES,
                    SleepTimer.THIRTY_MINUTES,
                ) -> {
                    sleepTimerValue?.let {
                        // Once the current time passes the deadline, playback pauses and the timer
                        // is cancelled. The check repeats on every tick until then.
                        if (DateTime().millis >= it.toLong()) {
                            pause()
                            setTimer(SleepTimer.CANCEL)
                        }
                    }
                }
                else -> {}
            }

            val episodeEquality = state.index != player.currentIndex

            currentEpisode?.let {
                krux.send(Krux.Event.Episode(it))
                if (episodeEquality) {
                    saveProgress(
                        episode = (items.getOrNull(state.index) as? Playable.Episode)?.item,
                        progress = oldProgress,
                        duration = oldDuration,
                    )

                    // A previous source without a tag is removed and the cached position is
                    // applied. Otherwise, if the current source is tagged and playing, its index
                    // is adopted, saved and published before seeking to its cached position.
                    run sourceCheck@{
                        if (player.hasPrevious) {
                            val mediaSourceAtPreviousIndex: MediaSource = mediaSource.getMediaSource(player.previousIndex)
                            if (mediaSourceAtPreviousIndex.mediaItem.playbackProperties?.tag == null) {
                                mediaSource.removeMediaSource(player.previousIndex)
                                seekToCachedPosition(isStarting = true)
                                return@sourceCheck
                            }
                        }

                        if (player.isPlaying) {
                            val mediaSourceAtCurrentIndex: MediaSource = mediaSource.getMediaSource(player.currentIndex)
                            if (mediaSourceAtCurrentIndex.mediaItem.playbackProperties?.tag != null) {
                                state.index = player.currentIndex
                                queueManager.saveIndex(state.index)
                                _state.value = state
                                seekToCachedPosition(isStarting = true)
                            }
                        }
                    }

                    if (player.isPlaying) {
                        if (sleepTimer == SleepTimer.END_OF_EPISODE) {
                            pause()
                            setTimer(
                                SleepTimer.CANCEL
                            )
                        }
                        // This tick ends early, so the sleep-timer fields and item details below
                        // are not refreshed until the next tick.
                        return
                    }
                }
            }

            currentStation?.let {
                if (episodeEquality) krux.send(Krux.Event.Station(it))
            }

            when (sleepTimer) {
                in listOf(
                    SleepTimer.TEN_MINUTES,
                    SleepTimer.TWENTY_MINUTES,
                    SleepTimer.THIRTY_MINUTES,
                ) -> {
                    sleepTimerValue?.let {
                        // The remaining time is the deadline minus now, in milliseconds. It can be
                        // negative briefly before the check above pauses playback.
                        state.sleepTimerRemaining = it.toLong() - DateTime().millis
                    }
                }
                in listOf(
                    SleepTimer.END_OF_EPISODE,
                    SleepTimer.CANCEL,
                ) -> {
                    state.sleepTimerRemaining = null
                }
                else -> {}
            }

            if (!isLoading) {
                currentEpisode?.let {
                    update(it, state)
                    // A local save runs on every tick, using the progress from the previous tick.
                    saveProgress(progress = oldProgress, type = ProgressSaveType.Local)
                } ?: currentStation?.let {
                    update(it, state)
                } ?: run {
                    state.state = PlayerState.LOADING
                }
            }

            state.sleepTimer = sleepTimer
            _state.value = state
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Duration is the larger of the player's value and the episode's metadata. Before the player
     * knows the length, a 1800 s episode shows 1,800,000 ms. Progress is clamped to the range 0 to
     * duration, reading from cast or from the local player. hasNext and hasPrevious come from the
     * player.
     */
    private fun update(episode: Episode, state: PlayerModel) {
        state.index = this.player.currentIndex
        val isMusic = episode.show.isMusic
        player.setPlaybackRate(if (isMusic) PlaybackRate.X1_0 else preferredPlaybackRate)
        if (this.isCastConnected) {
            cast.setPlaybackRate(preferredPlaybackRate.value)
        }
        state.currentEpisode = episode
        state.currentStation = null

        notificationManager.setIsPlaying(ApplicationPlayer.SKIP_INCREMENT, episode)

        state.state = PlayerState.CONTENT
        val duration =
            max(player.duration, (episode.durationSeconds * 1000).toLong())

        state.duration = duration
        if (this.isCastConnected) {
            state.progress = min(max(cast.position ?: 0L, 0L), state.duration)
        } else {
            state.progress = min(max(player.position, 0L), duration)
        }

        if (state.progress > 0) {
            performanceMonitoring.stop(PerformanceEvent.PlayerFirstFrame)
        }

        state.hasNext = player.hasNext
        state.hasPrevious = player.hasPrevious
    }

    /**
     * Live streams have no duration or progress, so both stay 0, and the rate is forced to 1.0
     * locally and on cast.
     */
    private fun update(station: Station, state: PlayerModel) {
        state.index = this.player.currentIndex
        player.setPlaybackRate(PlaybackRate.X1_0)
        if (this.isCastConnected) {
            cast.setPlaybackRate(PlaybackRate.X1_0.value)
        }

        notificationManager.setIsPlayingLive(station)

        state.currentEpisode = null
        state.currentStation = station

        state.state = PlayerState.CONTENT
        state.duration = 0
        state.progress = 0

        state.hasNext = player.hasNext
        state.hasPrevious = player.hasPrevious
    }

    /**
     * Fills any missing argument from the current state. It converts milliseconds to seconds and
     * returns without saving when the duration or progress is 0 or less. Progress is clamped to
     * the duration, so 125,000 ms against 120,000 ms saves 120 s. The save runs in GlobalScope,
     * away from the caller.
     */
    internal fun saveProgress(episode: Episode? = null, progress: Long? = null, duration: Long? = null, type: ProgressSaveType = ProgressSaveType.Remote) {
        try {
            _state.value?.let {
                val newDuration = duration ?: it.duration
                if ((newDuration / 1000.0) <= 0) { return }

                (episode ?: this.currentEpisode)?.let { episode ->
                    val newProgress = (progress ?: it.progress) / 1000.0
                    if (newProgress <= 0) { return }

                    val adjustedProgress = max(min(newProgress, newDuration / 1000.0), 0.0)

                    GlobalScope.launch {
                        progressService.saveProgress(
                            adjustedProgress,
                            episode,
                            it,
                            newDuration / 1000.0,
                            type
                        )
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only episodes are tracked. An index outside the queue returns at once. The payload holds the
     * screen name plus the episode's own tracking fields.
     */
    internal fun trackStreamStart(index: Int = player.currentIndex) {
        if (index < 0 || index >= items.count()) { return }
        (items.getOrNull(index) as? Playable.Episode)?.item?.let { episode ->
            val payload = hashMapOf<String, Any>("ScreenName" to SCREEN_NAME).apply {
                putAll(episode.getTrackingPayload())
            }

            tracking.track("player_stream_start", payload)
        }
    }

    /**
     * Read from preferences on each access, so a change takes effect at the next source build. It
     * goes into episode URIs and station stream URLs.
     */
    private val userEmailSha: String get() {
        return sharedPreferences.getString("emailSha256", "") ?: ""
    }

    /**
     * The address an episode plays from, or null when it cannot play now: a download always
     * plays, a stream only while a network is connected.
     */
    private fun url(context: Context, episode: Episode, downloadService: DownloadServicing?, emailSha: String): Uri? {
        // If no connectivity manager is available, the episode counts as offline and needs a
        // download to play.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return if (downloadService?.isDownloaded(episode) == true || connectivityManager?.isConnected() == true) {
            episode.uri(downloadService, emailSha)
        } else {
            null
        }
    }
}
