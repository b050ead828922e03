/*
 * A shared base for service tests signs a user in, seeds Firestore and the download folder, opens
 * the show screen, and works its episode rows and option dialogs. The tests built on it cover
 * downloading, auto-download on start, saved listening progress, the rating prompt, push
 * notifications and the debug screen's walkthrough flags. The helpers chain: openShow yields the
 * screen, rows waits for its list, row opens seasons until an episode shows, and choose and
 * episode act on that row. Before each test the DownloadService static is reset. After each test
 * the clock, the proxy selector and any bound PlayerService are put back.
 */
package au.com.evtebex

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadService.State
import au.com.evtebex.models.Episode
import au.com.evtebex.services.messaging.MessagingService
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.ui.debug.DEBUGActivity
import au.com.evtebex.ui.link.LinkActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.ui.show.ShowActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.SensorEventBuilder
import standin.StandIns
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.time.Instant

/** The app's start and screens as the services' jobs use them; each test class runs in a fresh JVM, like a fresh process. */
abstract class ServicesAppTest : AppTest() {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val store get() = FirebaseFirestore.getInstance()
    /**
     * Set by bindPlayer and destroyed in after(); a test that destroys the service itself sets
     * this back to null so it is not destroyed twice.
     */
    protected var player: ServiceController<PlayerService>? = null

    /**
     * Read when the test instance is built, before any test swaps the selector, so after() can
     * restore it.
     */
    private val proxies = ProxySelector.getDefault()

    /** The first DownloadService of a process is kept in a static; each test is a fresh process. */
    @Before
    fun freshProcess() {
        // Reflection sets the private static to null, so DownloadService.instance stays null until
        // the app creates a new service.
        DownloadService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun after() {
        // Undoes any Joda clock offset a test set, such as the rating test's seven hours.
        DateTimeUtils.setCurrentMillisSystem()
        ProxySelector.setDefault(proxies)
        player?.destroy()
    }

    /** A signed-in, verified, onboarded user who has seen the welcome screen, with [fields] in the user document. */
    protected fun signIn(email: String = "ada@example.com", fields: Map<String, Any> = emptyMap()): String {
        val uid = account(email)
        // With map plus, a key in fields replaces the default of the same name.
        store.collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true, "email" to email) + fields)
        // commit writes synchronously, so the flag is in place before any screen reads it.
        provideSettingsPreferences(app)
            .edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1")
        idle(0.2)
        return uid
    }

    /**
     * Reads the Task's result at once, so the get must already have completed; !! fails the test
     * on a null result.
     */
    protected fun listened(uid: String, id: String) = store.collection("users/$uid/listenedEpisodes").document(id).get().result!!
    /**
     * Tests look here for each episode's audio as <id>.mp3 and its episode file as <id>.json.
     */
    protected fun downloads() = File(app.filesDir, "pc1")

    /** PlayerService created and answering the app's bindService, as the system would. */
    protected fun bindPlayer(): PlayerService {
        val c = Robolectric.buildService(PlayerService::class.java).create()
        player = c
        // The binder comes from onBind of the service already created, so any later bindService
        // for this component receives it; call this before the step that binds.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), c.get().onBind(Intent()))
        return c.get()
    }

    /** From the launcher to the show screen of [show], through Browse. */
    protected fun openShow(show: String = "Cold Case Files"): Activity {
        val main = launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_browse
        idle(1.0)
        // The browse list is found in whatever fragment fills the container after the tab change.
        val browse = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById<RecyclerView>(R.id.browseRecyclerView)
        idle(10.0) { show in labels(browse) }
        // lastIndexOf picks the last row carrying the show's label if the label appears more than
        // once.
        tap(holder(browse, labels(browse).lastIndexOf(show)).itemView)
        val next = nextIntent(main)
        // Fails here if the tap led anywhere other than ShowActivity.
        assertEquals(ShowActivity::class.java.name, next?.component?.className)
        return start(next!!)
    }

    /** The show screen's rows, once its episodes have come. */
    protected fun rows(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.recyclerView).also { rows ->
        idle(10.0) { "The Lighthouse Case" in labels(rows) }
    }

    /** The episode's row, opening its season (the show screen keeps one season open after an option is used). */
    protected fun row(rv: RecyclerView, title: String): View {
        // Labels are read afresh after every tap, because opening a season changes the rows and
        // their positions.
        for (season in labels(rv).filter { it.startsWith("Season ") })
            // Seasons are tapped one at a time only while the title is still missing; once it
            // shows, the remaining seasons are left alone.
            if (title !in labels(rv)) tap(holder(rv, labels(rv).indexOf(season)).itemView)
        // If no season holds the title, the assertion message lists every label that was seen.
        return holder(rv, labels(rv).indexOf(title).also { assertTrue("$title in ${labels(rv)}", it >= 0) }).itemView
    }

    /**
     * Assumes labels and items share positions; the model is read through its getModel getter by
     * reflection, and a missing title gives index -1 and an out-of-range error.
     */
    protected fun episode(rv: RecyclerView, title: String): Episode = prop(items(rv)[labels(rv).indexOf(title)], "getModel") as Episode

    /** Opens the episode's options from its row's "…" and picks [option], after checking it is offered. */
    protected fun choose(rv: RecyclerView, episode: String, option: String) {
        tap(row(rv, episode).findViewById<View>(R.id.elipsis))
        idle(0.3)
        // getListView is invoked by reflection on whatever class the latest dialog has.
        val list = ShadowDialog.getLatestDialog()!!.let { it.javaClass.getMethod("getListView").invoke(it) as ListView }
        val options = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        val i = options.indexOf(option)
        assertTrue("$option in $options", i >= 0)
        // performItemClick runs the list's item listener as a user's tap on position i would.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        idle(0.5)
    }

    protected fun onWifi() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Only the active network gets Wi-Fi capabilities; tests call this before downloads that
        // must not count as mobile data.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    protected fun favourite(uid: String, showId: String, lastSeen: String) =
        store.collection("users/$uid/favouriteShows").document(showId).set(mapOf("lastSeen" to lastSeen))

    /** The episode was heard to its end [hoursAgo] (on this or another device). */
    protected fun played(uid: String, id: String, hoursAgo: Long) = store.collection("users/$uid/listenedEpisodes").document(id).set(mapOf(
        "id" to id, "progress" to 1.0, "playheadPosition" to 1260.0, "isMarkedAsPlayed" to false,
        "playedDateTime" to Instant.now().minusSeconds(hoursAgo * 3600).toString()))

    /** Downloads a former run of the app left in its download folder. */
    protected fun downloaded(vararg ids: String) {
        // Marks external storage as mounted, as the download tests do before any download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        downloads().mkdirs()
        // Each file holds only the text audio; the tests check only whether these files exist or
        // have been deleted.
        ids.forEach { File(downloads(), "$it.mp3").writeText("audio") }
    }

    protected fun audioUrl(id: String): String {
        val c = StandIns.catalogue
        // first throws if cold-case-files lists no episode with this id.
        val episode = c.episodesOf(c.show("cold-case-files")!!).first { it["id"] == id }
        return c.audioUrl(episode["audio"] as String)
    }

}

/**
 * Tests of the services as reached through the screens, mostly on the show cold-case-files and its
 * episodes ep-501 to ep-503.
 */
class ServicesTest : ServicesAppTest() {
    @Test
    fun downloadingAnEpisodeLandsItsAudioAndCancelOrRemoveDeletesIt() {
        // Mobile data is allowed for downloads, so this test needs no Wi-Fi set-up.
        val uid = signIn(fields = mapOf("useMobileDataForDownload" to true))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // a slow network for one episode's audio: its host sends the start and holds the rest until released
        val silent = ServerSocket(0)
        val release = java.util.concurrent.CountDownLatch(1)
        // A daemon thread answers one connection, and runCatching drops the error raised if the
        // socket is closed in finally.
        kotlin.concurrent.thread(isDaemon = true) { runCatching { silent.accept().use { s ->
            s.getInputStream().read(ByteArray(8192))
            // The header promises 20000 bytes and 4000 are sent at once; the other 16000 follow
            // only after release, so this download stays unfinished until then.
            s.getOutputStream().apply { write("HTTP/1.1 200 OK\r\nContent-Length: 20000\r\n\r\n".toByteArray() + ByteArray(4000)); flush() }
            release.await()
            s.getOutputStream().write(ByteArray(16000))
        } } }
        val held = audioUrl("ep-502")
        ProxySelector.setDefault(object : ProxySelector() {
            // Only requests whose path equals the held episode's audio path go through the local
            // server as an HTTP proxy; all others connect directly.
            override fun select(uri: URI) = listOf(if (uri.path == URI(held).path) Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", silent.localPort)) else Proxy.NO_PROXY)
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: java.io.IOException?) = Unit
        })
        try {
            val rows = rows(openShow())
            // Opening the show screen has created the service by now; !! fails the test if it has
            // not.
            val service = DownloadService.instance!!
            val first = episode(rows, "The Lighthouse Case")
            val states = mutableListOf<State>()
            // The first episode's state is recorded only when it differs from the last entry, so
            // the list holds changes and not every LiveData update.
            val record = { service.state(first).let { if (states.lastOrNull() != it) states.add(it) } }
            service.downloads.observeForever { record() }
            service.downloaded.observeForever { record() }
            val icon = { title: String -> row(rows, title).findViewById<View>(R.id.download).visibility }
            // The download icon starts hidden for an episode that is not downloaded.
            assertEquals(View.GONE, icon("The Lighthouse Case"))

            choose(rows, "The Lighthouse Case", "Download episode")
            // The download counts as finished once the listened-episode document has isDownloaded
            // set to true.
            idle(10.0) { listened(uid, "ep-501").getBoolean("isDownloaded") == true }
            assertEquals(listOf(State.NOT_DOWNLOADED, State.DOWNLOADING, State.DOWNLOADED), states)
            val file = File(downloads(), "ep-501.mp3")
            // The first four bytes must read RIFF, which shows the file holds the served audio.
            assertEquals("RIFF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))
            assertNotNull(listened(uid, "ep-501").getString("downloadedUtc"))
            assertEquals(View.VISIBLE, icon("The Lighthouse Case"))

            choose(rows, "The Lighthouse Answer", "Download episode")
            // Waits until some download has received bytes, such as the 4000 sent before the hold.
            idle(5.0) { service.downloads.value!!.values.any { it.downloaded > 0 } }
            assertEquals(View.VISIBLE, icon("The Lighthouse Answer"))
            // The episode file already exists while the audio is still arriving.
            assertTrue(File(downloads(), "ep-502.json").exists())
            choose(rows, "The Lighthouse Answer", "Cancel download")
            // the held read completes after the cancel: the download does not come back
            release.countDown()
            idle(1.0)
            // Neither file may be left, even though the rest of the body arrived after the cancel.
            assertFalse(File(downloads(), "ep-502.json").exists() || File(downloads(), "ep-502.mp3").exists())
            assertEquals(View.GONE, icon("The Lighthouse Answer"))
            assertEquals(State.NOT_DOWNLOADED, service.state(episode(rows, "The Lighthouse Answer")))

            // Remove deletes both files of the finished download.
            choose(rows, "The Lighthouse Case", "Remove download")
            assertFalse(file.exists() || File(downloads(), "ep-501.json").exists())
            assertEquals(View.GONE, icon("The Lighthouse Case"))
        } finally {
            silent.close()
        }
    }

    @Test
    fun downloadingOverMobileDataWaitsForTheUsersConsent() {
        // No mobile-data consent is stored and Wi-Fi is not set, so the first attempt must be
        // refused.
        signIn()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val rows = rows(openShow())
        choose(rows, "The Railway Robbery", "Download episode")
        idle(1.0)
        // The refusal shows as a toast with the error_mobile_data text, and no episode file is
        // written.
        assertEquals(app.getString(R.string.error_mobile_data), ShadowToast.getTextOfLatestToast())
        assertFalse(File(downloads(), "ep-503.json").exists())

        onWifi()
        choose(rows, "The Railway Robbery", "Download episode")
        // Once on Wi-Fi the same option downloads; assertTrue checks idle's result, so the file
        // must appear within ten seconds.
        assertTrue(idle(10.0) { File(downloads(), "ep-503.mp3").exists() })
    }

    @Test
    fun startAutoDownloadsNewEpisodesOfFavouritesAndDeletesExpiredPlayedDownloads() {
        val uid = signIn(fields = mapOf("autoDownloadNewEpisodesFromFavourite" to true))
        favourite(uid, "show-cold-case", "2026-08-05T00:00:00.000Z")
        // ep-101 was finished 72 hours ago and ep-102 one hour ago, and both have audio on disk
        // from downloaded.
        played(uid, "ep-101", 72)
        played(uid, "ep-102", 1)
        downloaded("ep-101", "ep-102")
        onWifi()

        launch()
        // Only these three ids are checked, in this order, so the comparison is on which of them
        // have audio.
        val got = { listOf("ep-501", "ep-502", "ep-503").filter { File(downloads(), "$it.mp3").exists() } }
        // The wait ends only when the new downloads and the deletion have both happened; the
        // asserts below then check each part with its own message.
        idle(15.0) { got() == listOf("ep-502", "ep-503") && !File(downloads(), "ep-101.mp3").exists() }
        assertEquals(listOf("ep-502", "ep-503"), got())
        assertFalse("played 3 days ago: expired", File(downloads(), "ep-101.mp3").exists())
        // Together the two cases put the expiry limit above one hour and at most 72 hours.
        assertTrue("played an hour ago: kept", File(downloads(), "ep-102.mp3").exists())
    }

    @Test
    fun startCleansLeftoversSkipsEpisodesAlreadyPlayedAndAutoDeleteCanBeTurnedOff() {
        val uid = signIn(fields = mapOf("autoDownloadNewEpisodesFromFavourite" to true, "autoDeleteDownloads" to false))
        favourite(uid, "show-cold-case", "2026-08-05T00:00:00.000Z")
        // ep-503 is marked as played 72 hours ago before start, so start must skip downloading it.
        played(uid, "ep-503", 72)
        played(uid, "ep-101", 72)
        downloaded("ep-101")
        // an interrupted download: its episode file without audio, and the part fetched into the cache
        val leftovers = listOf(File(downloads(), "ep-601.json").apply { writeText("{}") }, File(app.cacheDir, "ep-602.mp3").apply { writeText("part") })
        onWifi()

        launch()
        assertTrue(idle(15.0) { File(downloads(), "ep-502.mp3").exists() })
        // A further second gives ep-503 time to appear, so its absence below does not depend on
        // timing.
        idle(1.0)
        assertFalse("heard elsewhere already", File(downloads(), "ep-503.mp3").exists())
        // ep-101 is played as long ago as the expired download in the previous test, but it is
        // kept because autoDeleteDownloads is false.
        assertTrue("auto-delete off", File(downloads(), "ep-101.mp3").exists())
        assertFalse(leftovers.any { it.exists() })
    }

    @Test
    fun listeningProgressIsSavedRemotelyAndLocallyAndShownAgain() {
        val uid = signIn()
        val show = openShow()
        val bar = { rows: RecyclerView -> row(rows, "The Lighthouse Case").findViewById<ProgressBar>(R.id.progressSmallProgressBar).visibility }
        // Before any play, the row has no progress to show.
        assertEquals(View.GONE, bar(rows(show)))
        // Bound before the tap so the player screen reaches this service.
        val service = bindPlayer()
        tap(row(rows(show), "The Lighthouse Case"))
        val screen = start(nextIntent(show)!!) as PlayerActivity
        // The duration, in milliseconds, must be known and at most five seconds before seeking.
        idle(10.0) { (service.state.value?.duration ?: 0L) in 1L..5000L }
        val duration = service.state.value!!.duration
        // For a 4000 ms clip this seeks to 2000 ms, which should be saved as progress 0.5 and
        // playheadPosition 2.0 seconds.
        service.seek(duration / 2)
        // Both the remote document and a local file named after the episode are awaited before
        // either is read.
        idle(5.0) { listened(uid, "ep-501").exists() && File(app.filesDir, "ep-501").exists() }
        val remote = listened(uid, "ep-501")
        assertEquals(0.5, remote.getDouble("progress")!!, 0.01)
        assertEquals(duration / 2000.0, remote.getDouble("playheadPosition")!!, 0.01)
        assertEquals("show-cold-case", remote.getString("showId"))
        assertTrue(File(app.filesDir, "ep-501").readText().contains("\"progress\""))
        screen.finish()
        // Destroyed here and cleared so that after() does not destroy it a second time.
        player!!.destroy()
        player = null

        // the show's row shows the part played (the bar is a spinner in its layout, so only whether it shows is read)
        assertEquals(View.VISIBLE, bar(rows(start(show.intent))))
    }

    @Test
    fun theRatingPromptShowsAfterThreePlaysSpreadOverTimeAndOnlyOnce() {
        signIn()
        val show = openShow()
        val service = bindPlayer()
        tap(row(rows(show), "The Lighthouse Case"))
        val screen = start(nextIntent(show)!!) as PlayerActivity
        idle(5.0) { service.state.value?.currentEpisode != null }
        // Brings a main screen forward and returns the latest alert dialog, or null if none has
        // been shown.
        val prompt = { start(Intent(app, MainActivity::class.java)); idle(0.5); ShadowAlertDialog.getLatestAlertDialog() }
        // the player's own play button, pressed on the episode paused at its start (the clip then plays to its end at once)
        val play = { service.pause(); service.seek(0); tap(screen.findViewById(R.id.play)) }

        // The first counted play is the one the row's tap started.
        play() // within the debounce of the first: not counted
        // Joda's clock stays seven hours ahead for the rest of the test, until after() sets it
        // back to the system clock.
        DateTimeUtils.setCurrentMillisOffset(7 * 3600_000L) // hours later, the second play
        play()
        // Two counted plays are not enough for the prompt.
        assertNull(prompt())
        // The third counted play, at the same offset, brings the prompt on the next main screen.
        play()
        val dialog = prompt()
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("Enjoying the app?"))
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        idle(0.3)
        play()
        // The same instance means no new alert dialog was shown after the decline and a further
        // play.
        assertTrue(prompt() === dialog)
    }

    @Test
    fun aPushMessageBecomesANotificationOpeningTheShowAndStartRegistersTheDevice() {
        val uid = signIn()
        launch()
        // the signed-in start records the login and this device, whose push setting the backend reads
        idle(5.0) { store.collection("users/$uid/devices").get().result!!.documents.isNotEmpty() }
        val user = store.collection("users").document(uid).get().result!!
        assertNotNull(user.getString("lastLoginDate"))
        assertEquals(true, user.getBoolean("emailVerificationFlag"))
        // single fails unless exactly one device is registered.
        val device = store.collection("users/$uid/devices").get().result!!.documents.single()
        assertEquals("Android", device.getString("platform"))
        // Only the presence of the push setting is checked, not its value.
        assertNotNull(device.getBoolean("pushNotificationEnabled"))

        // setupService creates the service, so onMessageReceived can be called on it directly.
        val messaging = Robolectric.setupService(MessagingService::class.java)
        // The slug in the data names the show to open, and the notification keys give its title
        // and body.
        messaging.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("slug", "cold-case-files")
            .addData("gcm.n.e", "1").addData("gcm.notification.title", "New episode").addData("gcm.notification.body", "The Railway Robbery is out")
            .build())
        val manager = shadowOf(messaging.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single fails unless exactly one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals("New episode", notification.extras.getString("android.title"))
        // The pending intent's saved intent is what a tap on the notification would send.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LinkActivity::class.java.name, tapped.component?.className)
        assertEquals("https://www.listen-hub.example/podcasts/cold-case-files", tapped.dataString)
        // Starting LinkActivity with that intent must lead on to the show screen, whose rows
        // include the show's title.
        val link = start(tapped)
        val show = nextIntent(link)
        assertEquals(ShowActivity::class.java.name, show?.component?.className)
        assertTrue("Cold Case Files" in labels(rows(start(show!!))))
    }

    @Test
    fun walkthroughFlagsSetOnTheDebugScreenAreRememberedWhileSignedIn() {
        signIn()
        val sensors = app.getSystemService(SensorManager::class.java)
        // An accelerometer is added so the screen's listeners have a sensor whose events they
        // receive.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        // A single reading of 30 on the x axis must make the screen being shown ask for
        // DEBUGActivity, which is then started.
        val debug = { from: Activity ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 0f)).setTimestamp(1).build())
            val next = nextIntent(from)
            assertEquals(DEBUGActivity::class.java.name, next?.component?.className)
            start(next!!)
        }
        val feed = { screen: Activity -> screen.findViewById<CompoundButton>(R.id.feedExplanationSwitch) }
        val reordering = { screen: Activity -> screen.findViewById<CompoundButton>(R.id.reorderingExplanationSwitch) }

        val first = debug(launch())
        assertTrue(feed(first).isChecked) // the account has seen both walkthroughs
        // Tapping the feed switch turns off that one flag.
        tap(feed(first))
        idle(0.3)
        // The debug screen is closed, and a fresh one is opened from a new main screen so the
        // stored flags are read again.
        first.finish()

        val again = debug(start(Intent(app, MainActivity::class.java)))
        assertFalse(feed(again).isChecked)
        // Only the tapped flag changed; the other walkthrough flag is still on.
        assertTrue(reordering(again).isChecked)

        FirebaseAuth.getInstance().signOut()
        idle(0.3)
        val signedOut = debug(start(Intent(app, MainActivity::class.java)))
        // After sign-out this flag reads as off, so the flags shown belong to the signed-in
        // account.
        assertFalse(reordering(signedOut).isChecked)
    }
}
