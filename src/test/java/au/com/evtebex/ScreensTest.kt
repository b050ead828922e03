/*
 * Robolectric end-to-end tests that drive the app's screens against Firebase Auth, Firestore and
 * Functions, with content and now-playing data from StandIns.catalogue. A typical test calls
 * signIn to seed the user record and settings, optionally calls generateFeed, launches
 * MainActivity or selects a tab, then polls RecyclerView labels until expected rows appear. It
 * then taps rows or dialog items and checks the intent started next, the player queue saved on
 * BaseApplication, or Firestore documents. The only state shared between helpers is
 * playerController, which is destroyed after each test. Because signIn writes the flags the app
 * reads on start, it has to run before the first launch.
 */
package au.com.evtebex

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.components.ErrorStateFragment
import au.com.evtebex.components.SignUpPromptFragment
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.components.content.holders.EpisodeCellHolder
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Show
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.PreviewPlayer
import au.com.evtebex.ui.browse.BrowseFragment
import au.com.evtebex.ui.category.CategoryActivity
import au.com.evtebex.ui.discover.DiscoverFragment
import au.com.evtebex.ui.feed.FeedFragment
import au.com.evtebex.ui.genre.GenreActivity
import au.com.evtebex.ui.library.LibraryFragment
import au.com.evtebex.ui.live.LiveFragment
import au.com.evtebex.ui.live.StationActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.ui.playlist.PlaylistActivity
import au.com.evtebex.ui.show.ShowActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import standin.StandIns

class ScreensTest : AppTest() {

    /**
     * This is a getter, so every use asks FirebaseFirestore.getInstance() again instead of keeping
     * a reference.
     */
    private val store get() = FirebaseFirestore.getInstance()

    /** A signed-in, verified, onboarded user who has seen the welcome screen. */
    private fun signIn(email: String = "ann@example.com"): String {
        // The uid from account is both the key of the user document and the root of every per-user
        // path used below, such as users/<uid>/feed.
        val uid = account(email)
        // set replaces the whole document. The mobile-data test later writes all three fields
        // again rather than adding one.
        store.collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true, "email" to email))
        // commit writes synchronously, so the flag is stored before any activity reads it.
        provideSettingsPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        // The sign-in Task is not awaited. idle(0.2) gives it time to finish before the caller
        // launches a screen.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1")
        idle(0.2)
        return uid
    }

    /** The feed the backend generates for favourite shows / categories, as onboarding asks for it. */
    private fun generateFeed(uid: String, shows: List<String>, categories: List<String> = emptyList()) {
        // Shows are sent as slug maps and categories as id maps, keyed under the user's id.
        FirebaseFunctions.getInstance().getHttpsCallable("generateUserFeedCallable").call(hashMapOf(
            "user" to hashMapOf("id" to uid),
            "shows" to shows.map { hashMapOf("slug" to it) },
            "categories" to categories.map { hashMapOf("id" to it) }))
        // The call's own result is never read. Success means that users/<uid>/feed/sections exists
        // within 10 seconds, and a timeout passes silently, leaving later assertions to fail.
        idle(10.0) { store.collection("users/$uid/feed").document("sections").get().result?.exists() == true }
    }

    /**
     * One second of idling lets the fragment transaction for the chosen tab complete before the
     * caller looks up fragmentContainer.
     */
    private fun main(tab: Int): MainActivity {
        val main = launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        idle(1.0)
        return main
    }

    /**
     * Returns null when no fragment is in the container yet.
     */
    private fun fragment(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun list(root: View, id: Int = R.id.recyclerView): RecyclerView = root.findViewById(id)

    /**
     * A timeout does not throw. The labels are returned as they stand, so the caller's assertion
     * reports the actual list.
     */
    private fun waitFor(rv: RecyclerView, seconds: Double = 10.0, done: (List<String>) -> Boolean): List<String> {
        idle(seconds) { done(labels(rv)) }
        return labels(rv)
    }

    /**
     * With last set, the final row carrying the label is tapped, which matters when the same label
     * appears in more than one section.
     */
    private fun tapRow(rv: RecyclerView, label: String, last: Boolean = false) {
        val i = if (last) labels(rv).lastIndexOf(label) else labels(rv).indexOf(label)
        assertTrue("$label in ${labels(rv)}", i >= 0)
        tapRow(rv, i)
    }

    /** Taps the row at [position], or its view [id]; looked up again until the tap, as the feed rebinds its rows every second. */
    private fun tapRow(rv: RecyclerView, position: Int, id: Int? = null) {
        // tapFound receives a lookup lambda rather than a view, so every attempt resolves the
        // holder now at that position. With id null the whole row is tapped; otherwise it is the
        // child with that id.
        holder(rv, position)
        tapFound { rv.findViewHolderForAdapterPosition(position)?.itemView?.let { if (id == null) it else it.findViewById<View>(id) } }
    }

    /**
     * The 0.3 seconds let a just-requested dialog show. getListView is called by reflection, so
     * any dialog class exposing it works, and error is thrown when there is no dialog.
     */
    private fun dialogList(): ListView {
        idle(0.3)
        val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
        return dialog.javaClass.getMethod("getListView").invoke(dialog) as ListView
    }

    /**
     * Rows are read through the adapter's toString, so a dialog whose list is empty yields an
     * empty list, as after the rotation near the end.
     */
    private fun options(): List<String> = dialogList().let { lv -> (0 until lv.adapter.count).map { lv.adapter.getItem(it).toString() } }

    /**
     * options() looks the dialog up again and idles another 0.3 seconds. performItemClick needs a
     * row view, which is built here through adapter.getView.
     */
    private fun pick(option: String) {
        val lv = dialogList()
        val i = options().indexOf(option)
        assertTrue("$option in ${options()}", i >= 0)
        lv.performItemClick(lv.adapter.getView(i, null, lv), i, i.toLong())
        idle(0.5)
    }

    /**
     * Checks that the started intent targets type, then starts it and returns the new activity so
     * the test can keep working in it.
     */
    private fun opened(from: Activity, type: Class<*>): Activity {
        val next = nextIntent(from)
        assertEquals(type.name, next?.component?.className)
        return start(next!!)
    }

    /**
     * Waits on the Browse list before tapping, because its sections arrive asynchronously.
     */
    private fun browseItem(main: MainActivity, label: String, type: Class<*>): Activity {
        val rv = list(fragment(main)!!.requireView(), R.id.browseRecyclerView)
        waitFor(rv) { label in it }
        tapRow(rv, label, last = true)
        return opened(main, type)
    }

    /** The player the app opened from [from]: its queue (episode titles or station names) and start index. */
    private fun played(from: Activity): Pair<List<String>, Int> {
        // The queue comes from BaseApplication.instance: episodeList titles when it is set,
        // otherwise stationsList names, and !! throws if neither is set. The index is the
        // audioTrackIndex extra, or -1 when it is absent. For example, tapping feed row 4 yields
        // the bottom section with index 1.
        val next = nextIntent(from)
        assertEquals(PlayerActivity::class.java.name, next?.component?.className)
        val app = BaseApplication.instance
        val queue = app.episodeList?.map { it.title } ?: app.stationsList!!.map { it.name }
        return queue to next!!.getIntExtra("audioTrackIndex", -1)
    }

    private var playerController: ServiceController<PlayerService>? = null

    @After
    fun stopPlayer() {
        playerController?.destroy()
    }

    /** PlayerService created and answering the app's bindService, as the system would. */
    private fun playerService(): PlayerService {
        // The binder from onBind is registered for the PlayerService component, so a later
        // bindService from the app receives this instance. This has to happen before the screen
        // that binds is opened.
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildService(PlayerService::class.java).create().also { playerController = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), controller.get().onBind(Intent()))
        return controller.get()
    }

    /** The options dialog of the episode row at [row], from its options button. */
    private fun episodeOptions(rv: RecyclerView, row: Int): List<String> {
        // R.id.elipsis is the row's options button, and options() then reads the dialog it opens.
        tapRow(rv, row, R.id.elipsis)
        return options()
    }

    /** The tracks the now-playing stand-in cycles through for a station, as "artist - title". */
    @Suppress("UNCHECKED_CAST")
    private fun tracks(slug: String): List<String> =
        (StandIns.catalogue.station(slug)!!["tracks"] as List<Map<String, Any?>>).map { "${it["artist"]} - ${it["title"]}" }

    /** The text of [id] in the row at [row], once it is one of [expected] (rows rebind as now playing arrives). */
    private fun rowText(rv: RecyclerView, row: Int, id: Int, expected: List<String>): String {
        // Up to 30 reads 0.2 seconds apart, about 6 seconds in all. The last text is returned even
        // when it is unexpected, so the caller's assertion shows it.
        var text = ""
        repeat(30) {
            text = holder(rv, row).itemView.findViewById<TextView>(id).text.toString()
            if (text in expected) return text
            idle(0.2)
        }
        return text
    }

    /**
     * mapOf keeps insertion order, so the tabs are visited Live, Browse, Discover, Library, then
     * My Feed. The second half checks that a signed-out user starts on Browse and that My Feed
     * then shows SignUpPromptFragment.
     */
    @Test
    fun mainTabsSwitchAndSignedOutUserGetsSignUpPrompt() {
        signIn()
        val main = launch() as MainActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val tabs = mapOf(R.id.navigation_live to LiveFragment::class.java, R.id.navigation_browse to BrowseFragment::class.java,
            R.id.navigation_discover to DiscoverFragment::class.java, R.id.navigation_library to LibraryFragment::class.java,
            R.id.navigation_myfeed to FeedFragment::class.java)
        for ((id, type) in tabs) {
            nav.selectedItemId = id
            idle(0.5)
            assertEquals(type, fragment(main)?.javaClass)
        }

        // A fresh MainActivity is started after sign-out, so the screen reads the signed-out state
        // from the start.
        FirebaseAuth.getInstance().signOut()
        val guest = start(android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        idle(0.5)
        assertTrue(fragment(guest) is BrowseFragment)
        guest.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_myfeed
        idle(0.5)
        assertTrue(guest.supportFragmentManager.fragments.any { it is SignUpPromptFragment })
    }

    @Test
    fun browseShowsTheSectionsFromTheContentApi() {
        signIn()
        val main = main(R.id.navigation_browse)
        val root = fragment(main)!!.requireView()
        val rv = list(root, R.id.browseRecyclerView)
        // The wait requires labels from several sections, so the later sections have loaded before
        // every expected label is checked.
        val shown = waitFor(rv) { it.contains("Question Time") && it.contains("Pop") && it.contains("Wave FM Sydney") }
        for (expected in listOf(main.getString(R.string.stations), main.getString(R.string.podcasts), main.getString(R.string.news_info), "Cold Case Files", "World This Week",
                "Comedy", "True Crime", "Pop", "Talk", "Wave FM Sydney", "Pulse Radio Sydney", "The Year in Review", "Question Time"))
            assertTrue("$expected in $shown", expected in shown)
        // The hero carousel must hold exactly these three titles in this order.
        val hero = list(root, R.id.heroRecyclerView)
        assertEquals(listOf("The Vanishing", "Best of Crime", "World This Week"), labels(hero))
        // Only checks that tapping the Stations header starts something; the target is not
        // checked.
        tapRow(rv, "Stations")
        assertNotNull(nextIntent(main))
    }

    @Test
    fun discoverCuratedPlaylistOpensPlaylistWithItsEpisodes() {
        signIn()
        val main = main(R.id.navigation_discover)
        val rv = list(fragment(main)!!.requireView())
        waitFor(rv) { "Commute Picks" in it }
        tapRow(rv, "Commute Picks")
        val playlist = opened(main, PlaylistActivity::class.java)
        val episodes = waitFor(list(playlist.window.decorView)) { "Question Time" in it }
        assertTrue(episodes.containsAll(listOf("Budget Night", "The First Sketch", "Tuesday Trouble", "Question Time")))
        // a slug the server doesn't know: the screen stops waiting and shows the error state
        val unknown = start(Intent(playlist.intent).putExtra("playlist",
            playlist.intent.getParcelableExtra<au.com.evtebex.models.Playlist>("playlist")!!.copy(slug = "no-such-playlist"))) as AppCompatActivity
        assertTrue(idle(10.0) { unknown.supportFragmentManager.fragments.any { it is ErrorStateFragment } })
    }

    @Test
    fun liveShowsTheUsersStationsAndAStationOpensAndFavourites() {
        val uid = signIn()
        // The favourite is written before launch, so Live lists Wave FM Sydney first.
        store.collection("users/$uid/favouriteStations").document("wave-fm-sydney").set(mapOf("slug" to "wave-fm-sydney"))
        generateFeed(uid, listOf("the-morning-laugh"))
        val main = main(R.id.navigation_live)
        val rv = list(fragment(main)!!.requireView())
        val shown = waitFor(rv) { "Wave FM Sydney" in it && "Wave FM Melbourne" in it }
        assertEquals("Wave FM Sydney", shown.first())
        tapRow(rv, "Wave FM Melbourne")
        val station = opened(main, StationActivity::class.java)
        val srv = list(station.window.decorView)
        waitFor(srv) { it.isNotEmpty() && "Wave FM Melbourne" in it }
        // Row 0 of the station screen holds the favourite button. Tapping it must create
        // users/<uid>/favouriteStations/wave-fm-melbourne, and the assertion re-reads that
        // document after the wait.
        tap(holder(srv, 0).itemView.findViewById(R.id.favouriteButton))
        idle(10.0) { store.collection("users/$uid/favouriteStations").document("wave-fm-melbourne").get().result?.exists() == true }
        assertTrue(store.collection("users/$uid/favouriteStations").document("wave-fm-melbourne").get().result!!.exists())
    }

    /**
     * One search box and one results list serve all three searches. "sydney" first shows
     * suggestions, and the search action then replaces them with sectioned results.
     */
    @Test
    fun searchSuggestsThenFindsShowsEpisodesAndStationsOrNothing() {
        signIn()
        val main = launch() as MainActivity
        val search = main.findViewById<TextInputEditText>(R.id.searchView)
        search.requestFocus(); idle(0.3)
        search.setText("sydney"); idle(2.0)
        val suggestions = list(fragment(main)!!.requireView())
        waitFor(suggestions) { s -> s.any { it.contains("Sydney") } }
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = waitFor(suggestions) { "Stations" in it }
        assertTrue("Wave FM Sydney" in found)
        search.setText("the"); idle(1.0)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val many = waitFor(suggestions) { "Shows" in it && "Episodes" in it }
        assertTrue(many.toString(), "The Morning Laugh" in many)
        // A term matching nothing counts as done once no Shows, Episodes or Loading row is left,
        // and then no section header at all may remain.
        search.setText("zzzzqq"); idle(1.0)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val none = waitFor(suggestions) { "Shows" !in it && "Episodes" !in it && "Loading" !in it }
        assertFalse(none.any { it == "Stations" || it == "Shows" || it == "Episodes" })
    }

    @Test
    fun showHasHeroSeasonsSortRelatedFavouriteAndShare() {
        val uid = signIn()
        val main = main(R.id.navigation_browse)
        val show = browseItem(main, "Cold Case Files", ShowActivity::class.java)
        val rv = list(show.window.decorView)
        val shown = waitFor(rv) { "Season 1" in it && "The Lighthouse Case" in it }
        assertEquals("Cold Case Files", shown.first())
        assertTrue(shown.containsAll(listOf("Season 2", "More like this")))
        val hero = holder(rv, 0).itemView
        tap(hero.findViewById(R.id.sortButtonView))
        assertEquals(4, options().size)
        pick(options()[1]) // Latest: newest season first
        labels(rv).let { assertTrue(it.toString(), it.indexOf("Season 2") in 0 until it.indexOf("Season 1")) }
        tap(hero.findViewById(R.id.favouriteButton))
        // fav counts favourite-show documents. The first tap goes through the hero view held since
        // earlier, and the second through tapRow, which looks row 0 up again.
        val fav = { store.collection("users/$uid/favouriteShows").get().result!!.documents.size }
        idle(10.0) { fav() == 1 }
        assertEquals(1, fav())
        tapRow(rv, 0, R.id.favouriteButton)
        idle(10.0) { fav() == 0 }
        assertEquals(0, fav())
        // Share has to start a chooser intent.
        tapRow(rv, 0, R.id.optionsButton)
        pick("Share")
        assertEquals(android.content.Intent.ACTION_CHOOSER, nextIntent(show)?.action)
    }

    @Test
    fun categoryShowsItsShowsSortedBothWays() {
        signIn()
        val main = main(R.id.navigation_browse)
        val category = browseItem(main, "Comedy", CategoryActivity::class.java)
        val rv = list(category.window.decorView)
        waitFor(rv) { "Sketch Club" in it }
        val header = labels(rv).indexOfFirst { it.endsWith("Shows") }
        tapRow(rv, header, R.id.sortOptionsButton)
        pick("Sort Z-A")
        assertEquals(listOf("The Morning Laugh", "Sketch Club"), labels(rv).filter { it == "The Morning Laugh" || it == "Sketch Club" })
        tapRow(rv, header, R.id.sortOptionsButton)
        pick("Sort A-Z")
        assertEquals(listOf("Sketch Club", "The Morning Laugh"), labels(rv).filter { it == "The Morning Laugh" || it == "Sketch Club" })
    }

    @Test
    fun genreShowsItsStationsSortedBothWays() {
        signIn()
        val main = main(R.id.navigation_browse)
        val genre = browseItem(main, "Talk", GenreActivity::class.java)
        val rv = list(genre.window.decorView)
        waitFor(rv) { "Pulse Radio Brisbane" in it }
        val names = listOf("Pulse Radio Brisbane", "Pulse Radio Sydney")
        val header = labels(rv).indexOfFirst { it.contains("Station") }
        tapRow(rv, header, R.id.sortOptionsButton)
        pick("Sort Z-A")
        assertEquals(names.reversed(), labels(rv).filter { it in names })
        tapRow(rv, header, R.id.sortOptionsButton)
        pick("Sort A-Z")
        assertEquals(names, labels(rv).filter { it in names })
    }

    @Test
    fun offlineShowsThePromptAndReconnectingRefreshes() {
        val uid = signIn()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork
        val info = cm.activeNetworkInfo
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        val main = launch() as MainActivity
        idle(1.0)
        assertTrue(main.supportFragmentManager.fragments.any { it is ErrorStateFragment })
        assertTrue(texts(main).containsAll(listOf(main.getString(R.string.error_state_offline_title), main.getString(R.string.error_state_offline_description))))
        val rv = list(fragment(main)!!.requireView())
        assertFalse("Tuesday Trouble" in labels(rv))

        // The feed is generated while the app still sees no network. Restoring the network and
        // calling onAvailable on every registered callback then has to refresh the list.
        generateFeed(uid, listOf("the-morning-laugh"))
        shadowOf(cm).setDefaultNetworkActive(true)
        shadowOf(cm).setActiveNetworkInfo(info)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network!!) }
        assertTrue(labels(rv).toString(), "Tuesday Trouble" in waitFor(rv) { "Tuesday Trouble" in it })
        // back closes the prompt; the connection drops again, and back goes before the new prompt has risen
        main.onBackPressed()
        assertTrue(main.supportFragmentManager.fragments.none { it is ErrorStateFragment })
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network!!) }
        // the app's offline timer counts real time
        assertTrue(idle(60.0) { main.supportFragmentManager.fragments.any { it is ErrorStateFragment } })
        main.onBackPressed()
        idle(1.0)
        assertTrue(main.supportFragmentManager.fragments.none { it is ErrorStateFragment })
    }

    @Test
    fun feedShowsTheUsersSectionsAndPlaysASectionOrAll() {
        val uid = signIn()
        generateFeed(uid, listOf("the-morning-laugh"))
        val main = launch() as MainActivity
        val rv = list(fragment(main)!!.requireView())
        val top = listOf("New Season, New Jokes", "Tuesday Trouble")
        val bottom = listOf("Question Time", "The Year in Review", "The Lighthouse Answer")
        assertEquals(top + "ContentBreak" + bottom, waitFor(rv) { "ContentBreak" in it })
        assertEquals("The Morning Laugh", holder(rv, 1).itemView.findViewById<TextView>(R.id.showName).text.toString())
        assertEquals("Tuesday Trouble", holder(rv, 1).itemView.findViewById<TextView>(R.id.episodeTitle).text.toString())
        tapRow(rv, 4)
        assertEquals(bottom to 1, played(main))
        // the finger had dragged the tray up to reach that row; it drags it down again to reach Play all
        (fragment(main) as FeedFragment).bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        // Play all plays the top section from index 0.
        tap(fragment(main)!!.requireView().findViewById(R.id.playAllButton))
        assertEquals(top to 0, played(main))
    }

    @Test
    fun feedReorderTrayReordersTheEpisodesAndPlaysFromTheTappedOne() {
        val uid = signIn()
        generateFeed(uid, listOf("the-morning-laugh"))
        val main = launch() as MainActivity
        val root = fragment(main)!!.requireView()
        waitFor(list(root)) { "ContentBreak" in it }
        tap(root.findViewById(R.id.reorderButton))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.bottomButton).visibility)
        val tray = list(root, R.id.hiddenRecyclerView)
        val episodes = listOf("New Season, New Jokes", "Tuesday Trouble", "Question Time", "The Year in Review", "The Lighthouse Answer")
        assertEquals(episodes, labels(tray))
        assertEquals("Question Time", holder(tray, 2).itemView.findViewById<TextView>(R.id.reorderableSubtitleTextView).text.toString())
        // the first row dragged onto the second, through the tray's own touch handler
        val feed = fragment(main)!!
        val touch = (feed.javaClass.getDeclaredField("itemTouchHelper\$delegate").apply { isAccessible = true }.get(feed) as Lazy<*>).value
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        // With episodes [A,B,C,D,E], moving 0 onto 1 gives [B,A,C,D,E]. Moving the new row 0 (B)
        // onto 2 then gives [A,C,B,D,E], which is reordered.
        callback.onMove(tray, holder(tray, 0), holder(tray, 1))
        // then the new first row onto the third, two rows on, as a quick drag moves it
        callback.onMove(tray, holder(tray, 0), holder(tray, 2))
        val reordered = listOf(episodes[0], episodes[2], episodes[1]) + episodes.drop(3)
        assertEquals(reordered, labels(tray))
        // Tapping row 2 (B) plays the reordered list from index 2, and Play all plays it from 0.
        tap(holder(tray, 2).itemView)
        assertEquals(reordered to 2, played(main))
        tap(root.findViewById(R.id.playAllButton))
        assertEquals(reordered to 0, played(main))
    }

    @Test
    fun feedReorderTrayWithNoEpisodesYetPlaysNothing() {
        signIn()
        val main = launch() as MainActivity
        val root = fragment(main)!!.requireView()
        tap(root.findViewById(R.id.reorderButton))
        tap(root.findViewById(R.id.playAllButton))
        idle(1.0)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun feedAndReorderWalkthroughsShowUntilClosed() {
        val uid = signIn()
        generateFeed(uid, listOf("the-morning-laugh"))
        val seen = provideSettingsPreferences(RuntimeEnvironment.getApplication())
        seen.edit().remove("FEED").remove("REORDERING").commit() // a user who has not seen the walkthroughs
        val main = launch() as MainActivity
        val root = fragment(main)!!.requireView()
        waitFor(list(root)) { "ContentBreak" in it }
        val walkthrough = { main.supportFragmentManager.fragments.filterIsInstance<au.com.evtebex.components.FeatureWalkthroughFragment>().singleOrNull() }
        for ((title, key) in listOf("Listen your way" to "FEED", "Reorder your feed" to "REORDERING")) {
            if (key == "REORDERING") tap(root.findViewById(R.id.reorderButton))
            assertTrue(title, idle(2.0) { walkthrough()?.view?.let { title in texts(it) } == true })
            tap(walkthrough()!!.requireView().findViewById(R.id.featureCloseButton))
            assertTrue(key, idle(1.0) { walkthrough() == null } && seen.getBoolean(key, false))
        }
    }

    @Test
    fun feedEpisodeOptionsQueueNextAndLastAndANewListAsksBeforeReplacingTheQueue() {
        // The flag is set on the class rather than on an instance, so it is reset here to make the
        // replacement warning appear in this test.
        ErrorStateFragment.didPresentQueueWarning = false
        val uid = signIn()
        generateFeed(uid, listOf("the-morning-laugh"))
        val main = launch() as MainActivity
        // The service is built after launch but before any playback is started, so the player
        // screen binds to it.
        val player = playerService()
        val rv = list(fragment(main)!!.requireView())
        waitFor(rv) { "ContentBreak" in it }
        tapRow(rv, 0)
        // The player screen is started by hand from the intent the feed started, and the wait
        // requires a current episode and a next one in the queue.
        start(nextIntent(main)!!)
        assertTrue(idle(10.0) { player.player.hasNext && player.state.value?.currentEpisode != null })
        assertEquals("New Season, New Jokes", player.state.value!!.currentEpisode?.title)
        // paused, so that the clip does not end and move the queue on while the options are picked
        player.pause()
        // Row 3 is Question Time. With a player running, the options start with the two queue
        // entries.
        assertEquals(listOf("Play next", "Add to end of queue", "Go to show", "Download episode", "Mark as played", "Share"), episodeOptions(rv, 3))
        // "next" is after the episode the player holds when the option is picked
        idle(5.0) { player.state.value?.currentEpisode != null }
        val current = player.state.value!!.currentEpisode!!.title
        val dialog = ShadowDialog.getLatestDialog()!!
        val lv = dialog.javaClass.getMethod("getListView").invoke(dialog) as ListView
        // Option 0, Play next, is clicked directly on the dialog already open, without reopening
        // it. The queue grows from the two top episodes to 3.
        lv.performItemClick(lv.adapter.getView(0, null, lv), 0, 0L)
        // the player thread takes the new item in its own time; the queue's options show once it has
        idle(5.0) { player.state.value?.episodes?.size == 3 && player.state.value?.currentEpisode != null }
        // Row 4 is The Year in Review, which goes to the end of the queue, making 4 entries.
        episodeOptions(rv, 4)
        pick("Add to end of queue")
        // the player thread takes the new items in its own time
        idle(5.0) { player.state.value!!.episodes.size == 4 }
        val queue = player.state.value!!.episodes.map { it.title }
        assertEquals(queue.toString(), queue.indexOf(current) + 1, queue.indexOf("Question Time"))
        assertEquals(queue.toString(), "The Year in Review", queue.last())
        assertEquals(4, queue.size)

        // Row 5, The Lighthouse Answer, starts a new list while a queue exists, so the warning
        // shows first. Accepting it plays the bottom section from index 2.
        tapRow(rv, 5)
        val warning = main.supportFragmentManager.fragments.filterIsInstance<ErrorStateFragment>().single()
        assertEquals(main.getString(R.string.error_state_episode_replacement_title), warning.requireView().findViewById<TextView>(R.id.errorStateTitle).text.toString())
        tap(warning.requireView().findViewById<View>(R.id.errorStateActionCardView))
        assertEquals(listOf("Question Time", "The Year in Review", "The Lighthouse Answer") to 2, played(main))
    }

    @Test
    fun browseLatestPreviewPlaysItsTrailer() {
        signIn()
        val main = main(R.id.navigation_browse)
        val browse = fragment(main) as BrowseFragment
        val rv = list(browse.requireView(), R.id.browseRecyclerView)
        waitFor(rv) { "The Vanishing" in it }
        val i = labels(rv).indexOf("The Vanishing")
        assertTrue(items(rv)[i] is ContentAdapter.Item.Show.Preview)
        val tile = holder(rv, i).itemView
        tap(tile.findViewById<View>(R.id.showPreviewImageContainerView))
        assertEquals(StandIns.catalogue.audioUrl("tr-vanishing"), browse.player.audioUrl.value)
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.showPreviewProgressBar).visibility)
    }

    @Test
    fun browseTrendingEpisodePlaysWithItsShow() {
        signIn()
        val main = main(R.id.navigation_browse)
        val rv = list(fragment(main)!!.requireView(), R.id.browseRecyclerView)
        waitFor(rv) { "Question Time" in it }
        tapRow(rv, "Question Time")
        // its season (2) has only this episode, so the queue holds it alone
        assertEquals(listOf("Question Time") to 0, played(main))
    }

    @Test
    fun liveRowsShowNowPlayingAndPlayTheirSection() {
        val uid = signIn()
        for (slug in listOf("wave-fm-sydney", "pulse-sydney"))
            store.collection("users/$uid/favouriteStations").document(slug).set(mapOf("slug" to slug))
        generateFeed(uid, listOf("the-morning-laugh"))
        val main = main(R.id.navigation_live)
        val rv = list(fragment(main)!!.requireView())
        val shown = waitFor(rv) { "LiveBreak" in it }
        assertEquals(listOf("Pulse Radio Sydney", "Wave FM Sydney", "LiveBreak", "Wave FM Melbourne", "Pulse Radio Brisbane"), shown)
        val nowPlaying = tracks("wave-fm-sydney")
        assertTrue(nowPlaying.toString(), rowText(rv, 1, R.id.liveStandardNowPlayingSubtitleTextView, nowPlaying) in nowPlaying)
        // Row 4, Pulse Radio Brisbane, plays its own section below LiveBreak: [Wave FM Melbourne,
        // Pulse Radio Brisbane] from index 1.
        tapRow(rv, 4, R.id.playLiveStation)
        assertEquals(listOf("Wave FM Melbourne", "Pulse Radio Brisbane") to 1, played(main))
    }

    @Test
    fun stationShowsNowPlayingNetworkStationsAndPodcastsAndPlays() {
        signIn()
        val main = main(R.id.navigation_browse)
        val station = browseItem(main, "Wave FM Sydney", StationActivity::class.java)
        val rv = list(station.window.decorView)
        val shown = waitFor(rv) { "Sketch Club" in it }
        assertEquals(listOf("Wave FM Sydney", station.getString(R.string.stations_more_network), "Wave FM Melbourne",
            station.getString(R.string.stations_network_podcast), "The Morning Laugh", "Sketch Club",
            station.getString(R.string.stations_checkout_podcast), "The Morning Laugh"), shown)
        val nowPlaying = tracks("wave-fm-sydney")
        assertTrue(nowPlaying.toString(), rowText(rv, 0, R.id.stationNowPlayingSubtitleTextView, nowPlaying) in nowPlaying)
        tapRow(rv, 0, R.id.playLiveStation)
        assertEquals(listOf("Wave FM Sydney", "Wave FM Melbourne") to 0, played(station))
        tapRow(rv, "Sketch Club")
        // The opened show screen carries its Show under the extra key "favouriteShows".
        assertEquals("sketch-club", opened(station, ShowActivity::class.java).intent.getParcelableExtra<Show>("favouriteShows")?.slug)
    }

    @Test
    fun searchPageShowsCategoryAndGenreBannersThatOpenTheirScreens() {
        signIn()
        val main = launch() as MainActivity
        main.findViewById<View>(R.id.searchView).requestFocus()
        idle(1.0)
        val rv = list(fragment(main)!!.requireView())
        assertEquals(listOf("Podcast Categories", "True Crime", "Comedy", "Station Genres", "Pop", "Talk"), waitFor(rv) { "Talk" in it })
        tapRow(rv, "Talk")
        opened(main, GenreActivity::class.java)
        tapRow(rv, "Comedy")
        opened(main, CategoryActivity::class.java)
    }

    @Test
    fun playlistFromTheBrowseHeroPlaysFromTheTappedEpisode() {
        signIn()
        val main = main(R.id.navigation_browse)
        val hero = list(fragment(main)!!.requireView(), R.id.heroRecyclerView)
        waitFor(hero) { "Best of Crime" in it }
        // the carousel shows a window of three around its current page, rotating as it pages
        val tile = (0..2).map { holder(hero, it).itemView }.first { "Best of Crime" in texts(it) }
        tap(tile)
        val playlist = opened(main, PlaylistActivity::class.java)
        val rv = list(playlist.window.decorView)
        val episodes = listOf("The Lighthouse Case", "Last Seen", "The Railway Robbery")
        assertEquals(listOf("Best of Crime", "3 episodes") + episodes, waitFor(rv) { it.containsAll(episodes) })
        tapRow(rv, "Last Seen")
        assertEquals(episodes to 1, played(playlist))
    }

    @Test
    fun episodeOptionsMarkPlayedDownloadShareAndGoToShow() {
        val uid = signIn()
        // a phone with its storage mounted, on mobile data, whose user allows downloads on mobile data
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // This rewrites the whole user document signIn created, keeping its fields and adding the
        // mobile-data permission.
        store.collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true, "email" to "ann@example.com", "useMobileDataForDownload" to true))
        val main = main(R.id.navigation_discover)
        val discover = list(fragment(main)!!.requireView())
        waitFor(discover) { "Commute Picks" in it }
        tapRow(discover, "Commute Picks")
        val playlist = opened(main, PlaylistActivity::class.java)
        val rv = list(playlist.window.decorView)
        waitFor(rv) { "Tuesday Trouble" in it }
        val row = labels(rv).indexOf("Tuesday Trouble")
        val episode = prop(items(rv)[row], "getModel") as Episode

        assertEquals(listOf("Go to show", "Download episode", "Mark as played", "Share"), episodeOptions(rv, row))
        pick("Mark as played")
        val listened = { store.collection("users/$uid/listenedEpisodes").document(episode.id).get().result?.data?.get("isMarkedAsPlayed") }
        assertTrue(idle(10.0) { listened() == true })
        assertTrue("Mark as unplayed" in episodeOptions(rv, row))
        pick("Mark as unplayed")
        assertTrue(idle(10.0) { listened() == false })

        episodeOptions(rv, row)
        pick("Download episode")
        idle(2.0)
        assertTrue("Remove download" in episodeOptions(rv, row))
        pick("Remove download")
        assertTrue("Download episode" in episodeOptions(rv, row))
        // The dialog reopened to check for Download episode is closed before the next options are
        // opened.
        ShadowDialog.getLatestDialog()?.dismiss()
        idle(0.3)

        episodeOptions(rv, row)
        pick("Share")
        assertEquals(Intent.ACTION_CHOOSER, nextIntent(playlist)?.action)
        episodeOptions(rv, row)
        pick("Go to show")
        assertEquals("the-morning-laugh", opened(playlist, ShowActivity::class.java).intent.getParcelableExtra<Show>("favouriteShows")?.slug)
        // a player is running, whose state each row follows for its progress; the user comes back to the playlist, which redraws
        // its rows as it shows them and again as they arrive: a row follows the state once, whatever it was drawn with before
        val state = playerService().state
        // Pausing, stopping, restarting and resuming the playlist makes it rebind its rows while a
        // player state exists.
        controller(playlist).pause().stop().restart().resume()
        idle(2.0)
        // Reads every declared field of an object by reflection.
        fun fields(o: Any?) = o!!.javaClass.declaredFields.map { it.isAccessible = true; it.get(o) }
        // the row each follower writes to: held by the follower, or by the function it wraps
        val following = (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(state) as Iterable<*>)
            .map { (it as Map.Entry<*, *>).key!! }.filter { "EpisodeCellHolder" in it.javaClass.name }
            .map { follower -> fields(follower).firstOrNull { it is EpisodeCellHolder } ?: fields(fields(follower).single()).first { it is EpisodeCellHolder } }
        // Each observer whose class name mentions EpisodeCellHolder is mapped to the holder it
        // writes to. A nonempty list with no duplicates means each row observes the state once.
        assertTrue(following.isNotEmpty())
        assertEquals(following.size, following.toSet().size)
        // the phone turns while the options show: the screen is made again from its saved state, the options with Cancel alone
        episodeOptions(rv, row)
        // After turn recreates the screen, the restored dialog must list no options.
        turn(playlist)
        assertEquals(emptyList<String>(), options())
    }

    @Test
    fun showEpisodePlaysToTheEndOfItsSeasonAndUnplayedSortHidesPlayedEpisodes() {
        signIn()
        val main = main(R.id.navigation_browse)
        val show = browseItem(main, "Cold Case Files", ShowActivity::class.java)
        val rv = list(show.window.decorView)
        val shown = waitFor(rv) { "Season 1" in it && "The Lighthouse Answer" in it }
        val season1 = items(rv).drop(shown.indexOf("Season 1") + 1).takeWhile { it is ContentAdapter.Item.Episode.Standard }.map { label(it) }
        tapRow(rv, season1[0])
        assertEquals(season1 to 0, played(show))

        // The show screen's own options have no Go to show. After the episode is marked played,
        // sort option 2 must hide it and keep the next one.
        assertFalse("Go to show" in episodeOptions(rv, labels(rv).indexOf(season1[0])))
        pick("Mark as played")
        tapRow(rv, 0, R.id.sortButtonView)
        pick(options()[2])
        assertFalse(season1[0] in labels(rv))
        assertTrue(season1[1] in labels(rv))
    }

    @Test
    fun feedHidesEpisodesPlayedPastNinetyFivePercentOrMarkedPlayed() {
        val uid = signIn()
        for ((id, progress) in listOf("ep-102" to 0.96, "ep-402" to 0.95))
            store.collection("users/$uid/listenedEpisodes").document(id).set(mapOf("id" to id, "slug" to id, "durationSeconds" to 100.0,
                "showId" to "", "showSlug" to "", "progress" to progress, "isMarkedAsPlayed" to false))
        generateFeed(uid, listOf("the-morning-laugh"))
        val main = launch() as MainActivity
        val rv = list(fragment(main)!!.requireView())
        assertEquals(listOf("New Season, New Jokes", "ContentBreak", "Question Time", "The Year in Review", "The Lighthouse Answer"),
            waitFor(rv) { "ContentBreak" in it })
        // Row 3 is The Year in Review (rows: New Season, ContentBreak, Question Time), and marking
        // it played removes it from the feed.
        episodeOptions(rv, 3)
        pick("Mark as played")
        assertEquals(listOf("New Season, New Jokes", "ContentBreak", "Question Time", "The Lighthouse Answer"),
            waitFor(rv) { "The Year in Review" !in it })
    }

    @Test
    fun showTrailerPlaysFromThePreviewCard() {
        signIn()
        val main = main(R.id.navigation_browse)
        val show = browseItem(main, "Cold Case Files", ShowActivity::class.java)
        waitFor(list(show.window.decorView)) { "Season 1" in it }
        val card = show.findViewById<View>(R.id.previewPlayer)
        assertEquals(View.VISIBLE, card.visibility)
        tap(card)
        val preview = ShowActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(show) as PreviewPlayer
        assertEquals(StandIns.catalogue.audioUrl("tr-cold-case"), preview.audioUrl.value)
    }

    @Test
    fun categoryAndGenreFavouriteAndUnfavourite() {
        val uid = signIn()
        val main = main(R.id.navigation_browse)
        for ((name, collection) in listOf("Comedy" to "favouriteCategories", "Talk" to "favouriteGenres")) {
            val screen = browseItem(main, name, if (name == "Comedy") CategoryActivity::class.java else GenreActivity::class.java)
            val rv = list(screen.window.decorView)
            waitFor(rv) { it.size > 2 && "Loading" !in it }
            val favourites = { store.collection("users/$uid/$collection").get().result!!.documents.map { it.data?.get("name") } }
            tapRow(rv, 0, R.id.favouriteButton)
            assertTrue(idle(10.0) { favourites() == listOf(name) })
            assertEquals(screen.getString(R.string.favourite_button_favourited),
                holder(rv, 0).itemView.findViewById<TextView>(R.id.favouriteButtonTextView).text.toString())
            tapRow(rv, 0, R.id.favouriteButton)
            assertTrue(idle(10.0) { favourites().isEmpty() })
        }
    }

    @Test
    fun signedOutUserMayOpenDiscoverAndItStaysSelected() {
        val main = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        idle(0.5)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        nav.selectedItemId = R.id.navigation_discover
        idle(0.5)
        assertTrue(fragment(main) is DiscoverFragment)
        assertEquals(R.id.navigation_discover, nav.selectedItemId)
    }
}
