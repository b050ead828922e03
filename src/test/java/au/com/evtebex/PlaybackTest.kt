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

class PlaybackTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ServiceController<PlayerService>? = null

    @After
    fun stopService() {
        DateTimeUtils.setCurrentMillisSystem()
        runCatching { BaseApplication.castContext.disconnectReceiver() }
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
        val c = Robolectric.buildService(PlayerService::class.java).create()
        controller = c
        val service = c.get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java), service.onBind(Intent()))
        return service
    }

    private fun image(kind: String, slug: String, variant: String) = Image(StandIns.catalogue.imageUrl(kind, slug, variant))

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
        return c.episodesOf(s).map { e ->
            @Suppress("UNCHECKED_CAST")
            Episode(e["id"] as String, e["slug"] as String, e["title"] as String, c.audioUrl(e["audio"] as String),
                e["description"] as String, e["publishedUtc"] as String, (e["durationSeconds"] as Number).toDouble(),
                (e["tags"] as? List<String>) ?: listOf(), (e["episode"] as Number?)?.toInt(), (e["season"] as Number?)?.toInt(),
                null, null, null, null, e["contentRating"] as String?, show)
        }
    }

    private fun station(slug: String): Station {
        val c = StandIns.catalogue
        val st = c.station(slug)!!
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
        val service = service()
        app.navigateToPlayer(episodes = episodes, stations = stations, flag = Intent.FLAG_ACTIVITY_NEW_TASK)
        val screen = start(shadowOf(app).nextStartedActivity) as PlayerActivity
        idle(5.0) { service.state.value?.let { it.episodes.isNotEmpty() || it.stations.isNotEmpty() } == true }
        idle(1.0)
        return screen to service
    }

    private fun click(screen: PlayerActivity, id: Int) {
        assertTrue(screen.findViewById<View>(id).performClick())
        idle(0.5)
    }

    @Test
    fun openingTheEpisodePlayerShowsTitleArtworkAndControls() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        assertEquals(eps.map { it.id }, service.state.value!!.episodes.map { it.id })
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains(eps[0].title) })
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
        assertFalse(screen.findViewById<View>(R.id.rewind).isShown)
    }

    @Test
    fun playbackSpeedChangesForEpisodesAndSleepTimerIsKept() {
        val (_, service) = openPlayer(episodes = episodes("the-morning-laugh"))
        service.setRate(PlaybackRate.X1_5); idle()
        assertEquals(1.5f, service.player.player.playbackParameters.speed)
        assertEquals(PlaybackRate.X1_5, service.state.value!!.playbackRate)
        service.setTimer(SleepTimer.TEN_MINUTES); idle()
        assertEquals(SleepTimer.TEN_MINUTES, service.state.value!!.sleepTimer)
        assertTrue(service.state.value!!.sleepTimerRemaining.toString(),
            (service.state.value!!.sleepTimerRemaining ?: 0) in 1..600_000)
    }

    @Test
    fun stationPlaysAtNormalSpeed() {
        val (_, service) = openPlayer(stations = listOf(station("wave-fm-sydney")))
        service.setRate(PlaybackRate.X1_5); idle()
        assertEquals(1.0f, service.player.player.playbackParameters.speed)
    }

    @Test
    fun castingMovesTheQueueToTheReceiverAndPausesLocally() {
        val eps = episodes("the-morning-laugh")
        val (screen, service) = openPlayer(episodes = eps)
        click(screen, R.id.play)
        BaseApplication.castContext.connectReceiver("Living Room")
        idle(2.0)
        assertFalse(service.player.isPlaying)
        assertTrue(service.state.value!!.isPlaying)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.pause).visibility)
    }

    @Test
    fun sleepTimerInMinutesPausesPlayback() {
        val (screen, service) = openPlayer(episodes = episodes("the-morning-laugh"))
        click(screen, R.id.play)
        service.setTimer(SleepTimer.TEN_MINUTES); idle()
        assertTrue(service.player.isPlaying)
        DateTimeUtils.setCurrentMillisOffset(11 * 60_000L)
        assertTrue(idle(2.0) { !service.player.isPlaying })
        assertEquals(SleepTimer.CANCEL, service.state.value!!.sleepTimer)
    }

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
        FirebaseFunctions.getInstance().getHttpsCallable("generateUserFeedCallable").call(hashMapOf(
            "user" to hashMapOf("id" to uid), "shows" to listOf(hashMapOf("slug" to "the-morning-laugh")),
            "categories" to emptyList<Any>()))
        idle(1.0)
        val service = service()
        service.onGetRoot("com.google.android.projection.gearhead", 1, null)
        fun children(id: String): List<String>? {
            var result = CapturedChildren()
            service.onLoadChildren(id, result)
            if (!result.sent) {
                idle(5.0) { result = CapturedChildren(); service.onLoadChildren(id, result); result.sent }
            }
            return result.items?.map { it.mediaId!! }
        }
        assertEquals(listOf("/feed", "/live", "/library/downloads", "/library", "/browse").size, children("/")!!.size)
        assertTrue(children("/library")!!.isNotEmpty())
        assertTrue(children("/browse")!!.isNotEmpty())
        val feed = children("/feed")
        assertTrue(feed.toString(), feed!!.isNotEmpty())
        children("/live")
        val playable = children(feed.first())?.firstOrNull() ?: feed.first()
        service.playbackPreparer.onPrepareFromMediaId(playable, true, null)
        assertTrue(idle(5.0) { service.currentEpisode != null })
    }

    // ---- helpers for the views the player shows ----

    /** A finger's tap: down and up on the view (setScalable views answer touches, not clicks). */
    private fun tap(v: View) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(0.3)
    }

    private var service: PlayerService? = null

    private fun ids(service: PlayerService) = service.items.map { (it as Playable.Episode).item.id }

    @Test
    fun aLiveStationStreamPlays() {
        val c = StandIns.catalogue
        val st = station("wave-fm-sydney")
        // the station's stream as HLS, the form the app's HlsMediaSource plays
        val live = st.copy(audioStreams = listOf(st.audioStreams!![0].copy(url = c.hlsUrl(c.streamNames(c.station(st.slug)!!)[0]))))
        val (screen, service) = openPlayer(stations = listOf(live))
        this.service = service
        assertTrue(idle(5.0) { service.player.player.isPlaying })
        assertEquals(Player.STATE_READY, service.player.player.playbackState)
        val at = service.player.position
        assertTrue(idle(2.0) { service.player.position > at })
        assertTrue(idle(2.0) { screen.findViewById<View>(R.id.stop).isShown })
        click(screen, R.id.stop)
        assertFalse(service.player.player.playWhenReady)
        assertTrue(screen.findViewById<View>(R.id.play).isShown)
    }

    @Test
    fun nowPlayingFromTheWebsocketShowsArtistAndTitle() {
        val ws = StandIns.nowPlayingServer
        val at = 1_700_000_000_000L
        ws.clock = { at }
        try {
            val (screen, _) = openPlayer(stations = listOf(station("wave-fm-sydney")))
            @Suppress("UNCHECKED_CAST")
            val track = ws.nowPlaying(StandIns.catalogue.station("wave-fm-sydney")!!, at)["currentTrack"] as Map<String, Any?>
            val shown = "${track["artistName"]} - ${track["title"]}"
            assertTrue(texts(screen).toString(), idle(5.0) { texts(screen).contains(shown) })
        } finally {
            ws.clock = { System.currentTimeMillis() }
        }
    }

    @Test
    fun voiceSearchPlaysTheFirstResult() {
        val service = service()
        this.service = service
        val result = CapturedChildren()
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
        this.service = service
        click(player, R.id.play)
        val show = start(ShowActivity.makeIntent(app, eps[0]))
        val card = show.findViewById<View>(R.id.previewPlayer)
        assertTrue(idle(5.0) { card.isShown })
        tap(card)
        val preview = ShowActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(show) as PreviewPlayer
        assertTrue(idle(5.0) { preview.player.isPlaying })
        assertTrue(preview.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/audio/tr-morning-laugh.wav"))
        assertFalse(service.player.isPlaying)
        assertTrue(idle(2.0) { (preview.progress.value ?: 0f) > 0f })
        tap(card)
        assertFalse(preview.player.playWhenReady)
        assertEquals(null, preview.progress.value)
        assertTrue(show.findViewById<View>(R.id.playPreviewTextView).isShown)
    }

    @Test
    fun theAdSdkIsInitialisedAtStart() {
        launch()
        val logs = ShadowLog.getLogsForTag("OblenoSDK").map { it.msg }
        assertTrue(logs.toString(), logs.any { it.startsWith("init(") && it.contains("gdprConsent=GRANTED") })
        assertTrue(logs.toString(), logs.any { it.contains("setCompanionViewRequestParameters") })
    }
}
