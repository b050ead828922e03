/*
 * Drives the app under Robolectric as a signed-in listener to check the Library tab, its More
 * lists, the settings screens and the debug screen opened by a shake. Each test seeds Firestore
 * with a user document plus favourites or listening history, signs in through signIn, then
 * navigates with main, library or settings. shown and read flatten the window's view tree into its
 * texts and scroll every RecyclerView one position at a time, so rows off screen are read too;
 * seek and tap find views the same way. Assertions compare those texts in order, check the intent
 * a tap asks for, or read the stored user document back.
 */
package au.com.evtebex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.models.Episode
import au.com.evtebex.services.api.API
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.feature.Feature
import au.com.evtebex.services.feature.FeatureServicing
import au.com.evtebex.ui.debug.DEBUGActivity
import au.com.evtebex.ui.debug.appRatingDebounce
import au.com.evtebex.ui.debug.dataWarningThreshold
import au.com.evtebex.ui.debug.deletionExpiration
import au.com.evtebex.ui.debug.maxBuffer
import au.com.evtebex.ui.debug.minBuffer
import au.com.evtebex.ui.debug.offlineThreshold
import au.com.evtebex.ui.debug.remoteConfig
import au.com.evtebex.ui.debug.resumeBuffer
import au.com.evtebex.ui.debug.sessionTimer
import au.com.evtebex.ui.debug.startBuffer
import au.com.evtebex.ui.downloads.DownloadOptionsActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.more.MoreActivity
import au.com.evtebex.ui.notifications.NotificationsOptionsActivity
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.ui.profile.ProfileActivity
import au.com.evtebex.ui.show.ShowActivity
import au.com.evtebex.utilities.utc
import com.apollographql.apollo.ApolloClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowSensor
import java.io.File
import kotlin.math.abs

class LibraryTest : AppTest() {
    /**
     * Getters, not stored values, so every use asks Firestore and the settings provider again
     * rather than keeping one instance for the whole test.
     */
    private val store get() = FirebaseFirestore.getInstance()
    private val users get() = store.collection("users")
    private val prefs get() = provideSettingsPreferences(RuntimeEnvironment.getApplication())

    /**
     * Looks T up in the global Koin container by its Java class; reified T lets callers write
     * inject<DownloadServicing>() without passing a class.
     */
    private inline fun <reified T : Any> inject(): T = KoinJavaComponent.get(T::class.java)

    /** A verified, onboarded user (Ada Lovelace) who has seen the welcome screen, signed in; returns the uid. */
    private fun signIn(extra: Map<String, Any> = emptyMap()): String {
        // The account is created first so its uid can key the user document. The extra map is
        // added last, so any key in it overrides the defaults, as useMobileDataForDownload does in
        // several tests.
        val uid = account("ada@example.com")
        users.document(uid).set(mapOf("hasUserOnboardedMusic" to true, "email" to "ada@example.com",
            "firstName" to "Ada", "lastName" to "Lovelace") + extra)
        // commit writes the flag synchronously, so it is stored before the app launches and reads
        // it.
        prefs.edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        // a finger works the phone, so its screens are in touch mode (no field takes focus by itself)
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        // The sign-in task is not awaited here; the short idle that follows gives it time to
        // complete before the caller launches.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ada@example.com", "secret1")
        idle(0.2)
        return uid
    }

    /**
     * launch can return any activity; anything but MainActivity fails the test at once with a
     * readable message.
     */
    private fun main(): MainActivity = (launch() as? MainActivity) ?: throw AssertionError("the app did not reach MainActivity")

    /**
     * Launches a fresh MainActivity by default; passing one in switches its tab without
     * relaunching, which tests that download first rely on. Setting selectedItemId selects the tab
     * as a tap on it would.
     */
    private fun library(main: MainActivity = main()): MainActivity = main.also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_library
        idle(1.0)
    }

    /** The Settings screen, reached from the Library tab by the profile button at the top. */
    private fun settings(): MainActivity = library().also {
        // shown idles and scrolls the lists once before the tap; its result is discarded.
        shown(it)
        tap(it.findViewById<View>(R.id.searchActionButton))
        // The settings screen counts as ready once the user's full name appears, waiting at most
        // ten seconds.
        idle(10.0) { "Ada Lovelace" in shown(it) }
    }

    /** The screen's texts, with each list's rows read as a finger scrolls it from top to bottom. */
    private fun shown(activity: Activity): List<String> {
        idle(0.2)
        return read(activity.window.decorView)
    }

    /**
     * Depth first. A view that is not VISIBLE adds nothing, and neither do its children. A
     * RecyclerView adds the texts of each adapter position in order, other groups join their
     * children's texts, and leaves give texts(v). A position whose holder is still null after
     * scrolling adds nothing, so that row is missing from the result rather than failing the read.
     */
    private fun read(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // Counts adapter items, not children, because a RecyclerView only has child views for rows
        // laid out; a null adapter counts as zero rows.
        v is RecyclerView -> (0 until (v.adapter?.itemCount ?: 0)).flatMap { position ->
            v.scrollToPosition(position)
            idle(0.1)
            v.findViewHolderForAdapterPosition(position)?.let { read(it.itemView) } ?: emptyList()
        }
        v is ViewGroup -> (0 until v.childCount).flatMap { read(v.getChildAt(it)) }
        else -> texts(v)
    }

    /**
     * Every view in the tree, the root first and then each child's subtree in child order; unlike
     * read, it ignores visibility and never scrolls.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The first view on the screen that [match] takes, with the lists scrolled to it as a finger would. */
    private fun seek(activity: Activity, match: (View) -> Boolean): View? {
        // Walks the whole window again on each call, because scrolling rebinds and recycles rows,
        // so a view seen earlier may now show another row. isShown also rules out views hidden by
        // any ancestor.
        fun find() = all(activity.window.decorView).firstOrNull { it.isShown && match(it) }
        // Tries without scrolling first, so a match already on screen is returned without moving
        // any list.
        find()?.let { return it }
        // Otherwise each shown list, in tree order, is scrolled one position at a time and
        // searched after every step. The first hit returns at once and leaves its list scrolled
        // there; null means no position of any list showed a match.
        all(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { rv ->
            for (position in 0 until (rv.adapter?.itemCount ?: 0)) {
                rv.scrollToPosition(position)
                idle(0.1)
                find()?.let { return it }
            }
        }
        return null
    }

    /** Taps the view showing [text]. */
    private fun tap(activity: Activity, text: String) {
        // Compares the whole text exactly, so a partial label or a different case does not match.
        val match = { v: View -> v is TextView && v.text.toString() == text }
        // seek scrolls the match into view; if there is none, the failure lists everything the
        // screen shows.
        seek(activity, match) ?: throw AssertionError("no '$text' in ${shown(activity)}")
        // The lambda handed to tapFound looks the view up again each time it runs instead of
        // reusing seek's result.
        tapFound { all(activity.window.decorView).firstOrNull { it.isShown && match(it) } }
    }

    /** Taps [text] and starts the activity it asks for, which must be a [type]. */
    private fun follow(from: Activity, text: String, type: Class<*>): Activity {
        tap(from, text)
        // nextIntent gives the intent the tap asked for. Robolectric records a started activity
        // without running it, so start launches the next screen explicitly.
        val next = nextIntent(from) ?: throw AssertionError("'$text' opened nothing")
        assertEquals(type.name, next.component?.className)
        return start(next).also { idle(1.0) }
    }

    /** Taps "View all" of the section headed [title] and opens the More screen it asks for. */
    private fun viewAll(library: Activity, title: String): Activity {
        // Finds the section by its heading id and exact title, scrolling the lists to it; the !!
        // throws if no such heading is shown.
        val header = seek(library) { it.id == R.id.headingPlainTextView && (it as TextView).text == title }!!
        // The heading and its View all button share a parent, so the button is looked up there,
        // which picks this section's button and not the first one in the window. It must be shown
        // before it is tapped.
        tap((header.parent as View).findViewById<View>(R.id.headingPlainViewAll).also { assertTrue("$title view all", it.isShown) })
        val next = nextIntent(library) ?: throw AssertionError("$title view all opened nothing")
        assertEquals(MoreActivity::class.java.name, next.component?.className)
        // Two seconds for the More list to load before callers read it.
        return start(next).also { idle(2.0) }
    }

    /**
     * Writes the favourite under users/uid/kind, keyed by its id, which is also stored as slug.
     * The first test sets lastSeen per show to get a badge of 1, a badge of 2, or no badge.
     */
    private fun favourite(uid: String, kind: String, id: String, lastSeen: String = "2026-01-01T00:00:00Z") =
        store.collection("users/$uid/$kind").document(id).set(mapOf("slug" to id, "lastSeen" to lastSeen))

    /**
     * Every entry has the same played share, 40 of 100 seconds or 0.4, and is not marked played,
     * so only playedDateTime tells entries apart and decides their order.
     */
    private fun listened(uid: String, id: String, playedAt: String) =
        store.collection("users/$uid/listenedEpisodes").document(id).set(mapOf("id" to id, "durationSeconds" to 100.0,
            "playheadPosition" to 40.0, "progress" to 0.4, "playedDateTime" to playedAt, "isMarkedAsPlayed" to false))

    /**
     * Calls the API directly with the app's ApolloClient. getOrThrow rethrows a failed fetch
     * inside the callback, and the wait ends once a result is set. The result is put back in the
     * order of ids; first throws if an id is missing from it.
     */
    private fun episodes(vararg ids: String): List<Episode> {
        var result: List<Episode>? = null
        API(inject<ApolloClient>()).fetchEpisodes(ids.toList()) { result = it.getOrThrow() }
        idle(10.0) { result != null }
        return ids.map { id -> result!!.first { it.id == id } }
    }

    /** Downloads the episodes one after another, as the episode options' Download does. */
    private fun download(screen: Activity, vararg ids: String) {
        // Marks external storage as mounted before any download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val downloads = inject<DownloadServicing>()
        // One at a time: each episode must report downloaded within 15 seconds before the next
        // begins, so they finish in the order given.
        episodes(*ids).forEach { episode ->
            downloads.download(screen, episode)
            assertTrue("${episode.id} downloaded", idle(15.0) { downloads.isDownloaded(episode.id) })
        }
    }

    /** [texts] holds each of [inOrder], in that order. */
    private fun inOrder(texts: List<String>, vararg inOrder: String) =
        assertEquals("$texts", inOrder.toList(), texts.filter { it in inOrder })

    /** Shakes the phone on [screen], which opens the debug screen. */
    private fun debug(screen: Activity): Activity {
        // Sends one accelerometer event to every listener registered on this screen's
        // SensorManager, then expects the intent for DEBUGActivity.
        val sensors = shadowOf(screen.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(40f, 40f, 0f)).build())
        val intent = nextIntent(screen) ?: throw AssertionError("shaking opened nothing")
        assertEquals(DEBUGActivity::class.java.name, intent.component?.className)
        return start(intent)
    }

    /**
     * Order matters: each field lines up by position with the value at the same index in
     * debugValues and with the entered texts.
     */
    private val debugFields = listOf(R.id.sessionTimerEditText, R.id.deletionExpirationTimerEditText, R.id.offlineThresholdEditText,
        R.id.dataWarningThresholdEditText, R.id.remoteConfigEditText, R.id.minBufferSecondsEditText, R.id.maxBufferSecondsEditText,
        R.id.startBufferSecondsEditText, R.id.resumeBufferSecondsEditText, R.id.appRatingEditText)

    /**
     * Reads every value back in milliseconds. sessionTimer and remoteConfig are stored in seconds
     * and scaled by 1000, and the four buffer values are widened to Long. For example, 600 typed
     * into the session timer reads back as 600 × 1000 = 600000.
     */
    private fun SharedPreferences.debugValues(): List<Long> = listOf(sessionTimer * 1000, deletionExpiration, offlineThreshold,
        dataWarningThreshold, remoteConfig * 1000, minBuffer.toLong(), maxBuffer.toLong(), startBuffer.toLong(),
        resumeBuffer.toLong(), appRatingDebounce)

    @Test
    fun librarySectionsAreSortedWithBadgesAndEachViewAllOpensMoreWithItsList() {
        // The user may download over mobile data, so the downloads below are not held back by that
        // setting.
        val uid = signIn(mapOf("useMobileDataForDownload" to true))
        favourite(uid, "favouriteShows", "show-sketch-club", "2026-10-01T00:00:00Z")   // 1 episode since
        favourite(uid, "favouriteShows", "show-briefing")                              // 2 episodes since
        favourite(uid, "favouriteShows", "show-morning-laugh", "2027-01-01T00:00:00Z") // none since
        // Three categories, two genres and three stations, each with the default lastSeen.
        listOf("comedy", "true-crime", "news-politics").forEach { favourite(uid, "favouriteCategories", it) }
        listOf("pop", "talk").forEach { favourite(uid, "favouriteGenres", it) }
        listOf("wave-fm-sydney", "pulse-sydney", "wave-fm-melbourne").forEach { favourite(uid, "favouriteStations", it) }
        // Play times are out of id order. Most recent first is ep-401, ep-201, ep-301, which the
        // test expects as Budget Night, The First Sketch, Summit Season.
        listened(uid, "ep-301", "2026-11-01T10:00:00Z")
        listened(uid, "ep-401", "2026-12-02T10:00:00Z")
        listened(uid, "ep-201", "2026-11-15T10:00:00Z")
        val main = main()
        // Downloaded in this order, so ep-502 finishes last and is the newest. Newest first this
        // gives The Lighthouse Answer, Tuesday Trouble, Monday Mayhem.
        download(main, "ep-101", "ep-102", "ep-502")
        val screen = library(main)
        // Waits until the headings of sections from favourites, downloads and history have all
        // appeared.
        idle(10.0) { shown(screen).containsAll(listOf("Shows", "Downloads", "Continue Listening", "Genres")) }
        val texts = shown(screen)
        // sections in order; shows A to Z with their badges, downloads newest first, categories Z to A,
        // continue listening most recently played first; two shows, downloads, episodes and stations, four categories
        inOrder(texts, "Shows", "Downloads", "Categories", "Continue Listening", "Stations", "Genres")
        // The Shows section runs from its heading to the Downloads heading: the heading, View all,
        // then each badge count just before its show. The Morning Laugh has nothing new and is not
        // among the two shown.
        val shows = texts.subList(texts.indexOf("Shows"), texts.indexOf("Downloads"))
        assertEquals(listOf("Shows", "View all", "1", "Sketch Club", "2", "The Briefing"), shows)
        inOrder(texts, "The Lighthouse Answer", "Tuesday Trouble", "True Crime", "News & Politics", "Comedy",
            "Budget Night", "The First Sketch", "Stations", "Pop", "Talk")
        // The third entries of the downloads, history and shows lists are left off the Library
        // tab.
        listOf("The Morning Laugh", "Monday Mayhem", "Summit Season").forEach { assertFalse(it, it in texts) }
        // Exactly two of the three favourite stations are on the tab.
        assertEquals(2, texts.count { it in listOf("Wave FM Sydney", "Pulse Radio Sydney", "Wave FM Melbourne") })

        // The More list has all three shows. The slice starts one text before Sketch Club to take
        // in its badge and ends at The Morning Laugh, which has none.
        val allShows = shown(viewAll(screen, "Shows"))
        assertEquals(listOf("1", "Sketch Club", "2", "The Briefing", "The Morning Laugh"),
            allShows.subList(allShows.indexOf("Sketch Club") - 1, allShows.indexOf("The Morning Laugh") + 1))
        // The More lists hold every entry, in the same order as their sections.
        inOrder(shown(viewAll(screen, "Downloads")), "The Lighthouse Answer", "Tuesday Trouble", "Monday Mayhem")
        inOrder(shown(viewAll(screen, "Continue Listening")), "Budget Night", "The First Sketch", "Summit Season")
        val stations = shown(viewAll(screen, "Stations"))
        listOf("Wave FM Sydney", "Pulse Radio Sydney", "Wave FM Melbourne").forEach { assertTrue("$it in $stations", it in stations) }
    }

    @Test
    fun anEmptyLibraryShowsNoSectionsAndTheEmptyStateWhenItsFavouritesCannotBeFound() {
        val uid = signIn()
        // A user with no favourites, downloads or history.
        val screen = library()
        idle(3.0)
        val texts = shown(screen)
        // Only the empty-state text shows; there is no heading and no error.
        assertTrue(texts.toString(), "Favourites, downloads and history" in texts)
        listOf("Shows", "Downloads", "Categories", "Continue Listening", "Stations", "Genres", "Something went wrong")
            .forEach { assertFalse("$it in $texts", it in texts) }

        // A favourite show the app cannot find turns the screen into the error state, with code
        // PC1.
        favourite(uid, "favouriteShows", "show-withdrawn")
        idle(5.0) { "Something went wrong" in shown(screen) }
        val empty = shown(screen)
        assertTrue(empty.toString(), "Something went wrong" in empty && "Please try again later. (Error code: PC1)" in empty)
    }

    @Test
    fun moreListsOpenTheirShowsAndPlayTheirDownloads() {
        val uid = signIn(mapOf("useMobileDataForDownload" to true))
        listOf("show-sketch-club", "show-briefing", "show-morning-laugh").forEach { favourite(uid, "favouriteShows", it) }
        val main = main()
        download(main, "ep-101", "ep-102", "ep-502")
        val screen = library(main)
        idle(10.0) { shown(screen).containsAll(listOf("Shows", "Downloads")) }

        // follow asserts that the tapped show asks for ShowActivity and starts it.
        follow(viewAll(screen, "Shows"), "The Morning Laugh", ShowActivity::class.java)
        val downloads = viewAll(screen, "Downloads")
        tap(downloads, "Monday Mayhem")
        val player = nextIntent(downloads)
        assertEquals(PlayerActivity::class.java.name, player?.component?.className)
        // The player gets an index into BaseApplication.instance.episodeList, so the index must
        // resolve to the tapped episode. A missing extra gives -1, and get(-1) throws instead of
        // picking an entry.
        assertEquals("ep-101", BaseApplication.instance.episodeList?.get(player!!.getIntExtra("audioTrackIndex", -1))?.id)
    }

    @Test
    fun downloadOptionsAreSavedToTheUserAndAutoDownloadStampsFavouriteShows() {
        val uid = signIn()
        listOf("show-sketch-club", "show-briefing").forEach { favourite(uid, "favouriteShows", it) }
        // The Data & downloads row of Settings opens the download options.
        val options = follow(settings(), "Data & downloads", DownloadOptionsActivity::class.java)
        val mobile = options.findViewById<CompoundButton>(R.id.mobileData)
        val auto = options.findViewById<CompoundButton>(R.id.autoDownload)
        val delete = options.findViewById<CompoundButton>(R.id.autoDelete)
        assertTrue(mobile.isEnabled && auto.isEnabled && delete.isEnabled)
        // The defaults for a user document without these fields: mobile data and auto download
        // off, auto delete on.
        assertEquals(listOf(false, false, true), listOf(mobile, auto, delete).map { it.isChecked })
        // One tap on each switch flips all three.
        listOf(mobile, auto, delete).forEach { tap(it) }
        idle(1.0)
        // The result is read without waiting, relying on the idle above for the writes to land.
        val user = users.document(uid).get().result!!
        assertEquals(listOf(true, true, false), listOf("useMobileDataForDownload", "autoDownloadNewEpisodesFromFavourite",
            "autoDeleteDownloads").map { user.getBoolean(it) })
        // Turning auto download on stamps every favourite show's lastSeen with the current time,
        // so each must fall within 60 seconds of now.
        store.collection("users/$uid/favouriteShows").get().result!!.documents.forEach {
            val stamped = utc.parse(it.getString("lastSeen")!!)!!.time
            assertTrue("${it.id} lastSeen ${it.getString("lastSeen")}", abs(System.currentTimeMillis() - stamped) < 60_000)
        }
    }

    @Test
    fun pushNotificationToggleIsSavedToTheUser() {
        val uid = signIn()
        val options = follow(settings(), "Notifications", NotificationsOptionsActivity::class.java)
        val notify = options.findViewById<CompoundButton>(R.id.notify)
        // Notifications start on for a user document without the field; each tap flips the stored
        // value.
        assertTrue(notify.isEnabled && notify.isChecked)
        tap(notify)
        idle(0.5)
        assertEquals(false, users.document(uid).get().result!!.getBoolean("pushNotificationEnabled"))
        tap(notify)
        idle(0.5)
        assertEquals(true, users.document(uid).get().result!!.getBoolean("pushNotificationEnabled"))
    }

    @Test
    fun settingsGreetsTheUserOpensEachOptionAndLink() {
        signIn()
        val screen = settings()
        val texts = shown(screen)
        // Greeting, full name and version line must all be present.
        assertTrue(texts.toString(), listOf("Hi,", "Ada Lovelace", "Version: 3.1.1.111").all { it in texts })
        // Each row is checked only by the intent it asks for. Nothing is started, so Settings
        // stays in front for the next tap.
        mapOf("Account" to ProfileActivity::class.java, "Data & downloads" to DownloadOptionsActivity::class.java,
            "Notifications" to NotificationsOptionsActivity::class.java).forEach { (row, type) ->
            tap(screen, row)
            assertEquals(row, type.name, nextIntent(screen)?.component?.className)
        }
        // Each link row asks for ACTION_VIEW with exactly this URI, query included.
        mapOf("PRIVACY POLICY" to "https://www.broadcaster.example/privacy-policy?source=appLink",
            "TERMS & CONDITIONS" to "https://www.broadcaster.example/terms-and-conditions?source=appLink",
            "CONTACT US" to "https://www.audioapp.example/contact-us?source=appLink",
            "FAQ" to "https://www.audioapp.example/faq?source=appLink",
            "ADVERTISE WITH US" to "https://www.broadcaster.example/audioapp",
            "SUBSCRIBE TO OUR NEWSLETTER" to "https://www.audioapp.example/newsletter-signup?source=appLink").forEach { (row, link) ->
            tap(screen, row)
            val next = nextIntent(screen)
            assertEquals(row, Intent.ACTION_VIEW to link, next?.action to next?.dataString)
        }
        tap(screen, "LOG OUT")
        // Logging out must clear the Firebase user within ten seconds.
        idle(10.0) { FirebaseAuth.getInstance().currentUser == null }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun debugScreenSavesEachValueForItsUserDeletesDownloadsAndSetsTheFlags() {
        signIn(mapOf("useMobileDataForDownload" to true))
        val screen = main()
        val debug = debug(screen)
        val entered = listOf("600", "86400", "12", "45", "60", "20", "70", "3", "4", "7200")
        // Setting the text alone, with no save step, must store each value; the assertion below
        // reads them straight away.
        debugFields.zip(entered).forEach { (id, text) -> debug.findViewById<EditText>(id).setText(text) }
        // each value (seconds on screen) as the code that reads it takes it, in milliseconds
        assertEquals(entered.map { it.toLong() * 1000 }, inject<SharedPreferences>().debugValues())
        // A new debug screen fills its fields from the stored values and shows them in seconds,
        // exactly as typed.
        val again = start(Intent(screen, DEBUGActivity::class.java))
        assertEquals(entered, debugFields.map { again.findViewById<EditText>(it).text.toString() })

        download(screen, "ep-101")
        val downloads = inject<DownloadServicing>()
        // The file path is taken before the deletion so its absence can be checked after.
        val file = File(downloads.mp3("ep-101"))
        // Deleting removes both the mp3 and the json of each download and empties the downloaded
        // list.
        tap(again.findViewById<View>(R.id.deleteDownloads))
        idle(10.0) { !file.exists() }
        assertFalse(file.exists() || File(downloads.json("ep-101")).exists())
        assertEquals(emptyList<String>(), downloads.downloaded.value)

        // The switch mirrors the welcome flag that signIn committed; each tap flips the stored
        // flag.
        val welcome = again.findViewById<CompoundButton>(R.id.welcomeSwitch)
        assertTrue(welcome.isChecked)   // signed in with the welcome screen seen
        tap(welcome)
        assertFalse(prefs.getBoolean("HAS_USER_SEEN_WELCOME_SCREEN", false))
        tap(welcome)
        assertTrue(prefs.getBoolean("HAS_USER_SEEN_WELCOME_SCREEN", false))
        val features = inject<FeatureServicing>()
        // Both feature explanations count as displayed beforehand; a tap on each switch makes its
        // feature count as not displayed.
        assertTrue(features.hasDisplayedFeature(Feature.FEED) && features.hasDisplayedFeature(Feature.REORDERING))
        tap(again.findViewById<CompoundButton>(R.id.feedExplanationSwitch))
        tap(again.findViewById<CompoundButton>(R.id.reorderingExplanationSwitch))
        assertFalse(features.hasDisplayedFeature(Feature.FEED) || features.hasDisplayedFeature(Feature.REORDERING))
        // the version of the build, from the manifest
        assertEquals("au.com.evtebex: ${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})", again.findViewById<TextView>(R.id.versionText).text.toString())
    }

    @Test
    fun openingTheDebugScreenChangesNoSetting() {
        signIn()
        val screen = main()
        val settings = inject<SharedPreferences>()
        // Captured before the shake so that opening the screen can be shown to write no value.
        val before = settings.debugValues()
        val debug = debug(screen)
        // The fields show the stored defaults in seconds, in the order of debugFields.
        assertEquals(listOf("3600", "172800", "5", "30", "3600", "50", "50", "2", "5", "21600"),
            debugFields.map { debug.findViewById<EditText>(it).text.toString() })
        assertEquals(before, settings.debugValues())
    }

    @Test
    fun continueListeningIsOrderedToTheSecondOfPlay() {
        val uid = signIn()
        // Three plays four seconds apart, so the order depends on seconds. Newest first gives
        // ep-401, ep-301, ep-201, that is Budget Night, Summit Season, The First Sketch.
        listened(uid, "ep-201", "2026-11-01T10:00:01Z")
        listened(uid, "ep-301", "2026-11-01T10:00:05Z")
        listened(uid, "ep-401", "2026-11-01T10:00:09Z")
        val screen = library()
        idle(10.0) { "Continue Listening" in shown(screen) }
        inOrder(shown(viewAll(screen, "Continue Listening")), "Budget Night", "Summit Season", "The First Sketch")
    }
}
