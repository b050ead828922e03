/*
 * Runs the app's player end to end under Robolectric: a real PlayerService is created and
 * registered to answer bindService, and the player screen is opened through navigateToPlayer.
 * Tests then drive that screen with taps, touch drags, reflective media-session calls and the
 * StandIns backends, and check the service state against it. Episodes and stations are built from
 * StandIns.catalogue, and most tests wait with idle(seconds) { condition } until service or screen
 * state catches up. RealTimeAudioTrack replaces Robolectric's AudioTrack so the playback head
 * moves with wall-clock time, which the position, seek and end-of-episode checks depend on.
 * framesRun runs before each test, and stopService afterwards restores the Joda clock, disconnects
 * the cast receiver and destroys the last service.
 */
package au.com.evtebex

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import au.com.evtebex.models.AudioStreams
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.StationImages
import au.com.evtebex.services.player.PlaybackRate
import au.com.evtebex.services.player.Playable
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.SleepTimer
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.utilities.extensions.navigateToPlayer
import org.junit.After
import android.media.AudioTrack
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.ListView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.ui.show.ShowActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.obleno.sdk.OblenoSDK
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.joda.time.DateTimeUtils
import au.com.evtebex.services.player.PreviewPlayer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import androidx.media.CapturedChildren
import com.google.firebase.functions.FirebaseFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.StandIns

/**
 * An AudioTrack that plays what is written in real time, as a phone's does. Robolectric's counts every frame written
 * as played at once, so ExoPlayer ran through all the audio it had loaded, whole queues, in a moment.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    /**
     * The real AudioTrack this shadow is attached to; its play state and sample rate drive the
     * time cap in getPlaybackHeadPosition.
     */
    @RealObject
    private lateinit var track: AudioTrack
    /**
     * Nanoseconds the track has spent playing; it grows only in getPlaybackHeadPosition while the
     * state is PLAYSTATE_PLAYING, and flush sets it back to zero.
     */
    private var playedNanos = 0L
    /**
     * System.nanoTime at the last play() or head-position query; the next query adds the time
     * since then.
     */
    private var since = 0L

    @Implementation
    public override fun play() {
        super.play()
        // The clock starts only after the superclass has recorded the play, so time before play()
        // is never counted.
        since = System.nanoTime()
    }

    @Implementation
    public override fun flush() {
        super.flush()
        // The frames already written are discarded, so the time cap starts again from zero along
        // with the new data.
        playedNanos = 0
    }

    @Implementation
    public override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        // Time while paused is skipped, but since still moves forward, so a paused stretch is
        // never credited later.
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedNanos += now - since
        since = now
        // The head is the smaller of frames written and frames that real time allows. For example,
        // at 44100 Hz after 0.5 s of play the cap is 500_000_000 * 44100 / 1_000_000_000 = 22050
        // frames, so 100000 written frames still report 22050. The multiplication is done in Long
        // before the division.
        return minOf(super.getPlaybackHeadPosition().toLong(), playedNanos * track.sampleRate / 1_000_000_000L).toInt()
    }
}

/**
 * Every test in this class gets the real-time AudioTrack shadow.
 */
@Config(shadows = [RealTimeAudioTrack::class])
class PlaybackTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The controller for the last service built by service(); stopService destroys it, and the
     * progress test replaces it partway through.
     */
    private var controller: ServiceController<PlayerService>? = null

    @After
    fun stopService() {
        // Clears any Joda clock offset a test set, such as the 11-minute jump in the sleep-timer
        // test, so later tests read real time.
        DateTimeUtils.setCurrentMillisSystem()
        // Wrapped in runCatching so a failure here cannot stop the controller from being destroyed
        // below.
        runCatching { BaseApplication.castContext.disconnectReceiver() }
        // Null when the test never built a service.
        controller?.destroy()
    }

    /**
     * With AppTest's paused frames the player screen never binds its service and ExoPlayer never gets past buffering
     * (seen in this class); frames run here as they did when these tests were written.
     */
    @Before
    fun framesRun() {
        ShadowChoreographer.setPaused(false)
    }

    /** PlayerService created and answering the app's bindService, as the system would. */
    private fun service(): PlayerService {
        // Only create() runs here, so onCreate has run but nothing has started or bound the
        // service yet.
        val c = Robolectric.buildService(PlayerService::class.java).create()
        controller = c
        val service = c.get()
        // Any bindService for PlayerService's component now receives this binder, so the screens
        // bind to the same instance the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java), service.onBind(Intent()))
        return service
    }

    private fun image(kind: String, slug: String, variant: String) = Image(StandIns.catalogue.imageUrl(kind, slug, variant))

    /**
     * Builds the Episode models for one catalogue show, all sharing one Show that carries eleven
     * image variants. An unknown slug fails on the !! below.
     */
    private fun episodes(showSlug: String): List<Episode> {
        val c = StandIns.catalogue
        val s = c.show(showSlug)!!
        val img = { v: String -> image("show", showSlug, v) }
        val show = Show(s["id"] as String, s["name"] as String, s["showType"] as String, showSlug,
            colourPrimary = s["colourPrimary"] as String?, colourLight = s["colourLight"] as String?,
            contentType = s["contentType"] as String?,
            images = CommonImages(img("square"), img("squareSmall"), img("squareMedium"), img("squareLarge"),
                img("banner"), img("bannerSmall"), img("bannerMedium"), img("bannerLarge"),
                img("background"), img("backgroundSmall"), img("backgroundLarge")))
        // Missing tags become an empty list, missing episode and season numbers stay null, and the
        // four explicit nulls are left unset.
        return c.episodesOf(s).map { e ->
            @Suppress("UNCHECKED_CAST")
            Episode(e["id"] as String, e["slug"] as String, e["title"] as String, c.audioUrl(e["audio"] as String),
                e["description"] as String, e["publishedUtc"] as String, (e["durationSeconds"] as Number).toDouble(),
                (e["tags"] as? List<String>) ?: listOf(), (e["episode"] as Number?)?.toInt(), (e["season"] as Number?)?.toInt(),
                null, null, null, null, e["contentRating"] as String?, show)
        }
    }

    /**
     * Builds a Station with a single AudioStreams entry from the catalogue; an unknown slug fails
     * on the !! below.
     */
    private fun station(slug: String): Station {
        val c = StandIns.catalogue
        val st = c.station(slug)!!
        // Three stream names per station: the live name fills both the first and the
        // second-to-last URL, and the other two names fill the remaining URL slots.
        val (live, hq, lq) = c.streamNames(st)
        val logo = c.imageUrl("station", slug, "logo")
        val stream = AudioStreams(st["callSign"] as String, c.audioUrl(live), st["state"] as String?, st["timezone"] as String?,
            c.audioUrl(hq), "wav", c.audioUrl(lq), "wav", c.audioUrl(live), "wav", logo)
        return Station(st["name"] as String, slug, st["stationCode"] as String?, st["stationType"] as String?,
            st["network"] as String?, st["state"] as String?, st["description"] as String?, st["backgroundColour"] as String?,
            null, null, null, null,
            StationImages(logo, c.imageUrl("station", slug, "playerBackground"), null, null, null, null),
            null, listOf(stream), null, null, null, null)
    }

    /** Opens the player as the app does (navigateToPlayer), with the service bound. */
    private fun openPlayer(episodes: List<Episode>? = null, stations: List<Station>? = null): Pair<PlayerActivity, PlayerService> {
        // The service has to exist before navigation so that the activity's bindService finds it.
        val service = service()
        app.navigateToPlayer(episodes = episodes, stations = stations, flag = Intent.FLAG_ACTIVITY_NEW_TASK)
        // navigateToPlayer only records an intent here; nextStartedActivity takes it and start()
        // brings PlayerActivity up.
        val screen = start(shadowOf(app).nextStartedActivity) as PlayerActivity
        // Waits up to 5 s until the service holds a current episode or station, which shows the
        // screen's request reached it; the extra second lets the views update.
        idle(5.0) { service.state.value?.let { it.currentEpisode != null || it.currentStation != null } == true }
        idle(1.0)
        return screen to service
    }

    private fun click(screen: PlayerActivity, id: Int) {
        tap(screen.findViewById<View>(id))
        // Half a second after each tap lets the click reach the service and the views redraw.
        idle(0.5)
    }

    @Test
    fun openingTheEpisodePlayerShowsTitleArtworkAndControls() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        // The whole list becomes the service queue in the same order.
        assertEquals(eps.map { it.id }, service.state.value!!.episodes.map { it.id })
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains(eps[0].title) })
        // Artwork is checked through the ImageView's tag, which the test expects to carry the
        // requested squareLarge URL.
        assertEquals(eps[0].show.images!!.squareLarge!!.url, screen.findViewById<ImageView>(R.id.trackImageView).tag)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.nextTrack).visibility)
    }

    @Test
    fun openingTheStationPlayerShowsStationLogoAndControls() {
        val st = station("wave-fm-sydney")
        val (screen, service) = openPlayer(stations = listOf(st))
        assertEquals(st.slug, service.currentStation?.slug)
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains(st.name) || it == "Now Playing" })
        assertEquals(st.images!!.logo, screen.findViewById<ImageView>(R.id.stationImageView).tag)
        // Stations offer no rewind, so the button must not be shown.
        assertFalse(screen.findViewById<View>(R.id.rewind).isShown)
    }

    @Test
    fun playbackSpeedChangesForEpisodesAndSleepTimerIsKept() {
        val (_, service) = openPlayer(episodes = episodes("the-morning-laugh"))
        service.setRate(PlaybackRate.X1_5); idle()
        // service.player wraps an ExoPlayer (player.player), whose playbackParameters.speed is the
        // rate actually applied.
        assertEquals(1.5f, service.player.player.playbackParameters.speed)
        assertEquals(PlaybackRate.X1_5, service.state.value!!.playbackRate)
        service.setTimer(SleepTimer.TEN_MINUTES); idle()
        assertEquals(SleepTimer.TEN_MINUTES, service.state.value!!.sleepTimer)
        // The remaining time is in milliseconds and must lie within the ten minutes just set, that
        // is 1..600_000; a null counts as 0 and fails.
        assertTrue(service.state.value!!.sleepTimerRemaining.toString(),
            (service.state.value!!.sleepTimerRemaining ?: 0) in 1..600_000)
    }

    @Test
    fun stationPlaysAtNormalSpeed() {
        val (_, service) = openPlayer(stations = listOf(station("wave-fm-sydney")))
        service.setRate(PlaybackRate.X1_5); idle()
        // For a station setRate leaves the speed at 1.0, even though 1.5 was asked for.
        assertEquals(1.0f, service.player.player.playbackParameters.speed)
    }

    @Test
    fun castingMovesTheQueueToTheReceiverAndPausesLocally() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        // Local playback has to be running before casting; otherwise the not-playing check below
        // would pass without the receiver taking over.
        assertTrue(idle(10.0) { service.player.isPlaying })
        BaseApplication.castContext.connectReceiver("Living Room")
        idle(2.0)
        // After the receiver connects, the local player stops, but the service state still reports
        // playing and the screen keeps its pause button.
        assertFalse(service.player.isPlaying)
        assertTrue(service.state.value!!.isPlaying)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.pause).visibility)
    }

    @Test
    fun sleepTimerInMinutesPausesPlayback() {
        val (screen, service) = openPlayer(episodes = episodes("the-morning-laugh"))
        assertTrue(idle(10.0) { service.player.isPlaying })
        service.setTimer(SleepTimer.TEN_MINUTES); idle()
        assertTrue(service.player.isPlaying)
        // Moves Joda's clock 11 minutes ahead, past the 10-minute timer, without any real waiting;
        // stopService resets it.
        DateTimeUtils.setCurrentMillisOffset(11 * 60_000L)
        assertTrue(idle(10.0) { !service.player.isPlaying })
        // A fired timer resets the setting to CANCEL.
        assertEquals(SleepTimer.CANCEL, service.state.value!!.sleepTimer)
    }

    /**
     * Creates an account, writes its users document and signs in, then returns the uid. Neither
     * the write nor the sign-in is awaited, so the 0.2 s idle gives them time.
     */
    private fun signIn(email: String = "ann@example.com"): String {
        val uid = account(email)
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("email" to email))
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1")
        idle(0.2)
        return uid
    }

    @Test
    fun androidAutoBrowsesTheTreeAndPlaysFromAMediaId() {
        val uid = signIn()
        // Builds this user's feed from one show through the functions backend, so the /feed node
        // has content.
        FirebaseFunctions.getInstance().getHttpsCallable("generateUserFeedCallable").call(hashMapOf(
            "user" to hashMapOf("id" to uid), "shows" to listOf(hashMapOf("slug" to "the-morning-laugh")),
            "categories" to emptyList<Any>()))
        idle(1.0)
        val service = service()
        // The root is requested first, as a browsing client would, before any children are loaded.
        service.onGetRoot("com.google.android.projection.gearhead", 1, null)
        // Returns the media ids under a node. When the first call does not send a result, it polls
        // for up to 5 s, each time with a new CapturedChildren and a new onLoadChildren call. It
        // returns null if the items never arrive.
        fun children(id: String): List<String>? {
            var result = CapturedChildren()
            service.onLoadChildren(id, result)
            if (!result.sent) {
                idle(5.0) { result = CapturedChildren(); service.onLoadChildren(id, result); result.sent }
            }
            return result.items?.map { it.mediaId!! }
        }
        // The root must hold five nodes; only the count is compared, and the list just names the
        // expected ids.
        assertEquals(listOf("/feed", "/live", "/library/downloads", "/library", "/browse").size, children("/")!!.size)
        assertTrue(children("/library")!!.isNotEmpty())
        assertTrue(children("/browse")!!.isNotEmpty())
        val feed = children("/feed")
        assertTrue(feed.toString(), feed!!.isNotEmpty())
        children("/live")
        // The first feed entry is played directly unless it has children, in which case its first
        // child is played.
        val playable = children(feed.first())?.firstOrNull() ?: feed.first()
        // true asks for playback to start once the item is prepared.
        service.playbackPreparer.onPrepareFromMediaId(playable, true, null)
        assertTrue(idle(5.0) { service.currentEpisode != null })
        // the car's controls reach the session as the system passes them on: through its callback stub
        val stub = android.media.session.MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }
            .get(service.mediaSession.mediaSession)
        fun control(name: String, vararg args: Any?) {
            // Each callback on the stub is called with the caller package and two zero ids ahead
            // of its own arguments; the first method with a matching name is used.
            stub.javaClass.methods.first { it.name == name }.invoke(stub, "com.google.android.projection.gearhead", 0, 0, *args)
            idle(0.5)
        }
        // its scrubber seeks to 60 s of the same episode
        assertTrue(idle(10.0) { service.player.player.isPlaying })
        val episode = service.currentEpisode!!.id
        control("onSeekTo", 60_000L)
        assertEquals(episode, service.currentEpisode?.id)
        // The 2 s range allows for playback continuing between the seek and the read.
        assertTrue("${service.player.position}", service.player.position in 60_000..62_000)
        // the queue picked right after a live station plays, and a live station picked after the queue, every time
        val live = children("/live")!!
        // Each of the twelve rounds plays station it+1, then the episode, then station it. With
        // three stations, round 0 uses stations 1 and 0 and round 1 uses stations 2 and 1, so a
        // switch between queue and station is exercised in both directions every round.
        repeat(12) {
            control("onPlayFromMediaId", live[(it + 1) % live.size], null)
            control("onPlayFromMediaId", playable, null)
            assertTrue("try $it: ${service.player.player.playbackState}", idle(10.0) { service.currentEpisode != null && service.player.player.isPlaying })
            idle(1.0)
            control("onPlayFromMediaId", live[it % live.size], null)
            // currentIndex has to match the picked station's place, so the player must land on
            // that exact station and not just on some station.
            assertTrue("try $it: ${service.player.player.playbackState}", idle(10.0) { service.currentStation != null && service.player.currentIndex == it % live.size && service.player.player.isPlaying })
        }
    }

    // ---- helpers for the views the player shows ----

    /** Drags the player's time bar to [ms] and lets go, as a finger would: through its window, where the bar shows. */
    private fun scrubTo(screen: PlayerActivity, service: PlayerService, ms: Long) {
        val bar = screen.findViewById<DefaultTimeBar>(R.id.progress)
        assertTrue(idle(2.0) { bar.isShown && bar.width > 0 })
        // DefaultTimeBar keeps the track's bounds in its private progressBar Rect, which is read
        // reflectively.
        val field = DefaultTimeBar::class.java.getDeclaredField("progressBar").apply { isAccessible = true }
        val rect = field.get(bar) as Rect
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val duration = service.state.value!!.duration
        // Maps ms onto the track linearly. With the bar at window x 0, the track at left 40 and
        // 1000 px wide, 100_000 of a 1_000_000 duration gives x = 0 + 40 + 1000 * 0.1 = 140.
        val x = at[0] + rect.left + rect.width() * ms.toFloat() / duration
        val y = at[1] + rect.exactCenterY()
        // The bar has to take the DOWN event or it never tracks the touch; the UP event at the
        // same point lets go there.
        assertTrue(bar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)))
        bar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle(0.3)
    }

    /** Waits for the pause button while playing and presses it; the position then holds still. */
    private fun pause(screen: PlayerActivity, service: PlayerService) {
        assertTrue(idle(10.0) { service.player.player.isPlaying && screen.findViewById<View>(R.id.pause).isShown })
        click(screen, R.id.pause)
        // playWhenReady turning false shows the press reached the player, even if it is still
        // buffering.
        assertFalse(service.player.player.playWhenReady)
        idle(0.5)
    }

    /** A finger's long press on [row], then a drag by [rows] rows (up when negative) in [steps] movements and letting go. */
    private fun drag(row: View, rows: Float, steps: Int = 10) {
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // The touch starts at the centre of the row, in window coordinates.
        val (x, y) = at[0] + row.width / 2f to at[1] + row.height / 2f
        // All events share this down time, as the events of one gesture do.
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float) = row.rootView.dispatchTouchEvent(
            MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y + dy, 0))
        send(MotionEvent.ACTION_DOWN, 0f)
        // Holding for a second after DOWN lets the touch count as a long press, so ItemTouchHelper
        // starts the drag.
        idle(1.0)
        // The offsets grow linearly up to rows × row height. With 1.3 rows of 100 px over 10
        // steps, the row moves 13 px per step and ends at 130 px.
        for (i in 1..steps) { send(MotionEvent.ACTION_MOVE, row.height * rows * i / steps); idle(0.05) }
        send(MotionEvent.ACTION_UP, row.height * rows)
        idle(0.5)
    }

    /** The titles a sheet's list shows. */
    private fun rows(rv: RecyclerView): List<String> = (0 until rv.adapter!!.itemCount).map {
        holder(rv, it).itemView.findViewById<android.widget.TextView>(R.id.episodeName).text.toString()
    }

    /** Picks [label] in the options dialog the app shows last. */
    private fun choose(label: String) {
        idle(0.3)
        // Fails when no dialog has been shown.
        val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
        // getListView is found by reflection on whatever dialog class is showing.
        val list = dialog.javaClass.getMethod("getListView").invoke(dialog) as ListView
        val labels = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        val i = labels.indexOf(label)
        assertTrue("$label in $labels", i >= 0)
        // performItemClick needs a row view, so a fresh one is taken from the adapter.
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        idle(0.5)
    }

    /**
     * Casts every queue item to an episode, so a queue containing a station throws
     * ClassCastException.
     */
    private fun ids(service: PlayerService) = service.items.map { (it as Playable.Episode).item.id }

    @Test
    fun aLiveStationStreamPlays() {
        val c = StandIns.catalogue
        val st = station("wave-fm-sydney")
        // the station's stream as HLS, the form the app's HlsMediaSource plays
        val live = st.copy(audioStreams = listOf(st.audioStreams!![0].copy(url = c.hlsUrl(c.streamNames(c.station(st.slug)!!)[0]))))
        val (screen, service) = openPlayer(stations = listOf(live))
        assertTrue(idle(5.0) { service.player.player.isPlaying })
        assertEquals(Player.STATE_READY, service.player.player.playbackState)
        val at = service.player.position
        // The position has to move forward, which shows the live stream really advances.
        assertTrue(idle(10.0) { service.player.position > at })
        assertTrue(idle(10.0) { screen.findViewById<View>(R.id.stop).isShown })
        click(screen, R.id.stop)
        assertFalse(service.player.player.playWhenReady)
        assertTrue(screen.findViewById<View>(R.id.play).isShown)
    }

    @Test
    fun anEpisodePlaysPausesSeeksSkipsAndMovesThroughTheQueue() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        assertTrue(idle(10.0) { service.player.player.isPlaying && screen.findViewById<View>(R.id.pause).isShown })
        click(screen, R.id.pause)
        assertFalse(service.player.player.playWhenReady)
        assertTrue(screen.findViewById<View>(R.id.play).isShown)
        scrubTo(screen, service, 100_000)
        val at = service.player.position
        // A ±6 s window around 100 s allows for rounding of the touch point to pixels.
        assertTrue("$at", at in 94_000..106_000)
        click(screen, R.id.fastForward)
        // Fast-forward adds exactly 10 s and rewind removes the same amount, which holds exactly
        // only because playback is paused.
        assertEquals(at + 10_000, service.player.position)
        click(screen, R.id.rewind)
        assertEquals(at, service.player.position)
        click(screen, R.id.nextTrack)
        assertEquals(eps[1].id, service.currentEpisode?.id)
        assertTrue(idle(10.0) { texts(screen).contains(eps[1].title) })
        click(screen, R.id.previousTrack)
        assertEquals(eps[0].id, service.currentEpisode?.id)
        assertTrue(idle(10.0) { texts(screen).contains(eps[0].title) })
        click(screen, R.id.play)
        assertTrue(idle(5.0) { service.player.player.isPlaying })
    }

    /**
     * The tests destructure five episodes from this list, so the two shows together must supply at
     * least five.
     */
    private fun queue() = episodes("the-morning-laugh") + episodes("sketch-club")

    /** Opens the player's up-next sheet (or its previous-items tab) and gives its list. */
    private fun sheet(screen: PlayerActivity, previous: Boolean = false): RecyclerView {
        tap(screen.findViewById<View>(R.id.upNextButton))
        idle(0.5)
        val dialog = ShadowDialog.getLatestDialog()!!
        // The previous tab is picked inside the same dialog, and the list it then shows is
        // returned.
        if (previous) { tap(dialog.findViewById<View>(R.id.previousCardView)); idle(0.5) }
        return dialog.findViewById(R.id.recyclerView)
    }

    @Test
    fun upNextReordersRemovesAndPlaysAnItem() {
        val eps = queue()
        val (a, b, c, d, e) = eps
        val (screen, service) = openPlayer(episodes = eps)
        // Playback is paused first so the queue does not move on during the sheet edits.
        pause(screen, service)
        val list = sheet(screen)
        // The sheet lists only the items after the one playing (a), so row 0 is b.
        assertEquals(listOf(b, c, d, e).map { it.title }, rows(list))
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The list's ItemTouchHelper is found among its item decorations, and its private callback
        // is read so that a swipe can be delivered directly.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        // a drag of the first row one place down
        drag(holder(list, 0).itemView, 1.3f)
        // Moving b one place down swaps it with c in the service queue while a stays first.
        assertEquals(listOf(a, c, b, d, e).map { it.id }, ids(service))
        assertEquals(listOf(c, b, d, e).map { it.title }, rows(list))
        // a quick drag of the last row two places up: the first movement picks the row up, the second is all the way
        drag(holder(list, 3).itemView, -2.3f, steps = 2)
        // e moves up past b and d.
        assertEquals(listOf(a, c, e, b, d).map { it.id }, ids(service))
        assertEquals(listOf(c, e, b, d).map { it.title }, labels(list))
        // a swipe of the last row
        callback.onSwiped(holder(list, 3), ItemTouchHelper.LEFT)
        idle(0.5)
        assertEquals(listOf(a, c, e, b).map { it.id }, ids(service))
        assertEquals(listOf(c, e, b).map { it.title }, rows(list))
        // a tap on the second row makes it the one playing
        tap(holder(list, 1).itemView)
        assertEquals(e.id, service.currentEpisode?.id)
        assertTrue(idle(10.0) { texts(screen).contains(e.title) })
        assertEquals(listOf(b.title), rows(list))
    }

    @Test
    fun previousItemsAreAddedNextOrAtTheEnd() {
        val eps = queue()
        val (a, b, c, d, e) = eps
        val (screen, service) = openPlayer(episodes = eps)
        pause(screen, service)
        // Up next is b, c, d, e, so row 1 is c; c starts playing and a and b become previous
        // items.
        tap(holder(sheet(screen), 1).itemView)
        assertEquals(c.id, service.currentEpisode?.id)
        idle(1.0)
        val list = sheet(screen, previous = true)
        // The previous tab lists the most recent first: b, then a.
        assertEquals(listOf(b, a).map { it.title }, rows(list))
        tap(holder(list, 1).itemView)
        choose(app.getString(R.string.player_add_next))
        // Add-next moves a right after the current item c, giving b, c, a, d, e.
        assertEquals(listOf(b, c, a, d, e).map { it.id }, ids(service))
        assertEquals(c.id, service.currentEpisode?.id)
        idle(1.0)
        // Only b remains before c.
        assertEquals(listOf(b.title), rows(list))
        tap(holder(list, 0).itemView)
        choose(app.getString(R.string.player_add_end))
        // Add-at-the-end moves b behind e, and c keeps playing.
        assertEquals(listOf(c, a, d, e, b).map { it.id }, ids(service))
        assertEquals(c.id, service.currentEpisode?.id)
    }

    @Test
    fun sleepTimerAtTheEndOfTheEpisodePausesPlayback() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        assertTrue(idle(5.0) { service.player.player.isPlaying })
        tap(screen.findViewById<View>(R.id.moreButton))
        idle(0.5)
        val options = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The sleep-timer row is found by its title, so its place in the options list does not
        // matter.
        val timerRow = (options.adapter as au.com.evtebex.ui.play.adaptors.PlayOptionAdaptor).dataSet.indexOfFirst {
            it is au.com.evtebex.ui.play.adaptors.PlayOptionAdaptor.Item.Button && it.title == app.getString(R.string.play_option_sleeptimer_title)
        }
        tap(holder(options, timerRow).itemView)
        choose("End of the episode")
        assertEquals(SleepTimer.END_OF_EPISODE, service.state.value!!.sleepTimer)
        // Seeks to 179 s so the episode finishes within the wait below; the timer then stops
        // playback as the queue reaches index 1.
        scrubTo(screen, service, 179_000)
        assertTrue(idle(40.0) { service.player.currentIndex == 1 && !service.player.player.playWhenReady })
        assertEquals(SleepTimer.CANCEL, service.state.value!!.sleepTimer)
        assertTrue(idle(10.0) { screen.findViewById<View>(R.id.play).isShown })
    }

    @Test
    fun progressIsSavedOnPauseAndPlaybackResumesThere() {
        val uid = signIn()
        val eps = episodes("the-morning-laugh")
        val (screen, first) = openPlayer(episodes = eps)
        // Plays past 1 s so the saved position is not zero.
        assertTrue(idle(15.0) { first.player.player.isPlaying && first.player.position > 1_000 })
        click(screen, R.id.pause)
        // Progress is stored under users/{uid}/listenedEpisodes, keyed by the episode id.
        val doc = FirebaseFirestore.getInstance().collection("users/$uid/listenedEpisodes").document(eps[0].id)
        assertTrue(idle(10.0) { doc.get().result?.exists() == true })
        val saved = (doc.get().result!!.data!!["playheadPosition"] as Number).toDouble()
        assertTrue("$saved", saved > 0)
        // progress is playheadPosition in seconds divided by the duration in seconds; for example,
        // 3 s of a 180 s episode gives 0.0167, which must match within 0.001.
        assertEquals(saved / eps[0].durationSeconds, (doc.get().result!!.data!!["progress"] as Number).toDouble(), 0.001)
        // the app starts again: the main screen restores the queue where it stopped
        controller?.destroy()
        val again = service()
        again.initialise()
        assertTrue(idle(5.0) { again.currentEpisode?.id == eps[0].id && again.player.position > 0 })
        idle(1.0)
        // The restored position, in ms, must lie within 1.5 s of the saved seconds × 1000, and
        // playback must not have resumed.
        assertEquals(saved * 1000, again.player.position.toDouble(), 1_500.0)
        assertFalse(again.player.isPlaying)
    }

    @Test
    fun nowPlayingFromTheWebsocketShowsArtistAndTitle() {
        val ws = StandIns.nowPlayingServer
        val at = 1_700_000_000_000L
        // The now-playing server's clock is pinned, so the track it reports here is the same one
        // nowPlaying computes below; the finally block restores the wall clock for later tests.
        ws.clock = { at }
        try {
            val (screen, _) = openPlayer(stations = listOf(station("wave-fm-sydney")))
            @Suppress("UNCHECKED_CAST")
            val track = ws.nowPlaying(StandIns.catalogue.station("wave-fm-sydney")!!, at)["currentTrack"] as Map<String, Any?>
            // The screen shows the artist and the title joined by " - ".
            val shown = "${track["artistName"]} - ${track["title"]}"
            assertTrue(texts(screen).toString(), idle(5.0) { texts(screen).contains(shown) })
        } finally {
            ws.clock = { System.currentTimeMillis() }
        }
    }

    @Test
    fun theMediaNotificationAppearsWhilePlaying() {
        val (screen, service) = openPlayer(episodes = episodes("the-morning-laugh"))
        assertTrue(idle(5.0) { service.player.player.isPlaying })
        // While playing, the service runs in the foreground with an ongoing notification on
        // PLAYBACK_CHANNEL_ID that carries the media session token.
        assertTrue(idle(10.0) { service.isForegroundService })
        val note = shadowOf(service).lastForegroundNotification!!
        assertEquals(PlayerService.PLAYBACK_CHANNEL_ID, note.channelId)
        assertTrue(note.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(service.mediaSession.sessionToken.token, note.extras.getParcelable<android.os.Parcelable>(Notification.EXTRA_MEDIA_SESSION))
        // paused, it stays but can be swiped away
        pause(screen, service)
        // Once paused, the service leaves the foreground; the notification stays posted under the
        // same id but without FLAG_ONGOING_EVENT, so it can be dismissed.
        assertTrue(idle(10.0) { !service.isForegroundService })
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(PlayerService.PLAYBACK_NOTIFICATION_ID)
        assertEquals(0, shown!!.flags and Notification.FLAG_ONGOING_EVENT)
    }

    @Test
    fun voiceSearchPlaysTheFirstResult() {
        val service = service()
        val result = CapturedChildren()
        // The search sends its result at once; playback then starts from the first match, and that
        // show's episodes become the whole queue.
        service.onSearch("cold case files", null, result)
        assertTrue(result.sent)
        assertTrue(idle(5.0) { service.currentEpisode != null })
        val expected = episodes("cold-case-files")
        assertEquals(expected.map { it.id }, ids(service))
        assertEquals(expected[0].id, service.currentEpisode?.id)
        assertTrue(service.player.isPlaying)
    }

    @Test
    fun trailerPreviewPlaysAndStopsAndPausesThePlayer() {
        val eps = episodes("the-morning-laugh")
        val (player, service) = openPlayer(episodes = eps)
        assertTrue(idle(10.0) { service.player.isPlaying })
        // A show screen opens while the main player is playing; tapping its preview card plays the
        // trailer and pauses the main player.
        val show = start(ShowActivity.makeIntent(app, eps[0]))
        val card = show.findViewById<View>(R.id.previewPlayer)
        assertTrue(idle(5.0) { card.isShown })
        tap(card)
        // The screen's PreviewPlayer is kept in a private field and read reflectively.
        val preview = ShowActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(show) as PreviewPlayer
        assertTrue(idle(5.0) { preview.player.isPlaying })
        assertTrue(preview.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/audio/tr-morning-laugh.wav"))
        assertFalse(service.player.isPlaying)
        // Progress has to rise above zero while the preview plays; the second tap stops it, clears
        // progress to null and shows the preview prompt again.
        assertTrue(idle(10.0) { (preview.progress.value ?: 0f) > 0f })
        tap(card)
        assertFalse(preview.player.playWhenReady)
        assertEquals(null, preview.progress.value)
        assertTrue(show.findViewById<View>(R.id.playPreviewTextView).isShown)
    }

    @Test
    fun compactPlayerBarShowsWhatPlaysTogglesOpensAndClears() {
        val eps = episodes("the-morning-laugh")
        val (player, service) = openPlayer(episodes = eps)
        assertTrue(idle(10.0) { service.player.isPlaying })
        // Closing the full player screen leaves playback running in the service.
        tap(player.findViewById<View>(R.id.closeButton))
        val show = start(ShowActivity.makeIntent(app, eps[1]))
        val bar = show.findViewById<View>(R.id.compactPlayer)
        assertTrue(idle(10.0) { bar.isShown })
        // The bar shows the episode that is playing (eps[0]), not the one the show page was opened
        // for (eps[1]).
        assertTrue(texts(bar).toString(), idle(10.0) { texts(bar).containsAll(listOf(eps[0].title, eps[0].show.name)) })
        // The progress card toggles between pause and play.
        tap(show.findViewById(R.id.compactPlayerProgressCardView))
        assertFalse(service.player.isPlaying)
        tap(show.findViewById(R.id.compactPlayerProgressCardView))
        assertTrue(service.player.isPlaying)
        tap(show.findViewById(R.id.compactPlayerActionView))
        // The action view has to start PlayerActivity.
        assertEquals(PlayerActivity::class.java.name, nextIntent(show)?.component?.className)
        tap(show.findViewById(R.id.compactPlayerCancelImageView))
        // Cancel empties the queue, stops playback and hides the bar.
        assertTrue(service.items.isEmpty())
        assertFalse(service.player.isPlaying)
        assertTrue(idle(10.0) { !bar.isShown })
    }

    @Test
    fun consumptionEventsReachOmny() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        assertTrue(idle(15.0) { service.player.player.isPlaying && service.player.position > 1_000 })
        click(screen, R.id.pause)
        click(screen, R.id.play)
        idle(1.0)
        // Pause, play and a move to the next track each produce consumption events before the
        // final pause.
        click(screen, R.id.nextTrack)
        assertTrue(idle(15.0) { service.player.player.isPlaying && service.player.position > 1_000 })
        click(screen, R.id.pause)
        assertTrue(idle(5.0) { StandIns.omnyEvents.isNotEmpty() })
        val events = StandIns.omnyEvents
        // The last two event types must be Stop and then Start; every event must carry eps[0]'s id
        // and a positive position, and all events share one session id.
        assertEquals(listOf("Stop", "Start"), events.map { it["Type"] }.takeLast(2))
        assertTrue(events.all { it["ClipId"] == eps[0].id && (it["Position"] as Number).toDouble() > 0 })
        assertEquals(1, events.map { it["SessionId"] }.toSet().size)
        // Exactly one post is sent, with Source "MobileApp" and a query that starts with
        // organizationId.
        val post = StandIns.omnyPosts.single()
        assertEquals("MobileApp", post.body["Source"])
        assertTrue(post.query!!.startsWith("organizationId="))
    }

    @Test
    fun theAdSdkIsInitialisedAtStart() {
        // launch starts the app; the ad SDK's log lines under its tag show that init ran with
        // consent granted and that companion view parameters were set.
        launch()
        val logs = ShadowLog.getLogsForTag("OblenoSDK").map { it.msg }
        assertTrue(logs.toString(), logs.any { it.startsWith("init(") && it.contains("gdprConsent=GRANTED") })
        assertTrue(logs.toString(), logs.any { it.contains("setCompanionViewRequestParameters") })
    }
}
