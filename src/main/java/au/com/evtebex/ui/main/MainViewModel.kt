/*
 * Backs the main screen. It keeps one fragment instance per navigation id, forwards search and
 * suggestion terms to the suggestions fragment, and answers sign-in, connectivity and download
 * questions from injected services. Search events go through a private track helper that adds a
 * default ScreenName before handing them to the tracker. initialisePlayerIfRequired binds and
 * starts the player service after a 200 ms delay. It does this only when no player instance exists
 * and the queue manager holds a queue or a live item, then initialises the service and runs any
 * pending search query.
 */
package au.com.evtebex.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableFragment
import au.com.evtebex.interfaces.QueueManager
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.interfaces.logException
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.browse.BrowseFragment
import au.com.evtebex.ui.debug.sessionTimer
import au.com.evtebex.ui.discover.DiscoverFragment
import au.com.evtebex.ui.feed.FeedFragment
import au.com.evtebex.ui.library.LibraryFragment
import au.com.evtebex.ui.live.LiveFragment
import au.com.evtebex.ui.search.SearchFragment
import au.com.evtebex.ui.search.suggestions.SuggestionsFragment
import au.com.evtebex.ui.settings.SettingsFragment
import au.com.evtebex.utilities.extensions.ConnectionManaging
import au.com.evtebex.utilities.extensions.navigateToVerfification
import au.com.evtebex.utilities.extensions.offline

class MainViewModel(
    private val sharedPreferences: SharedPreferences,
    private val connectivityManager: ConnectionManaging,
    private val user: UserWorking,
    private val downloadService: DownloadServicing,
    private val tracker: Tracking,
    private val queueManager: QueueManager = QueueManager()
): ViewModel() {

    /**
     * Each fragment is created once along with the view model and reused while it lives; an id
     * that is not a key gives null.
     */
    val fragments: Map<Int, RefreshableFragment> =
    mapOf(
        R.id.navigation_browse to BrowseFragment(),
        R.id.navigation_live to LiveFragment(),
        R.id.navigation_discover to DiscoverFragment(),
        R.id.navigation_library to LibraryFragment(),
        R.id.navigation_myfeed to FeedFragment(),
        R.id.navigation_search to SearchFragment(),
        R.id.navigation_suggestions to SuggestionsFragment(),
        R.id.navigation_settings to SettingsFragment()
    )

    fun isSignedIn() = user.isSignedIn()

    fun isConnected() = connectivityManager.isConnected()

    /**
     * A null value counts as no downloads, the same as an empty collection.
     */
    fun getHasDownloads(): Boolean {
        val downloaded = downloadService.downloaded.value
        return downloaded?.let { !it.isEmpty() } ?: run { false }
    }

    /**
     * The safe cast makes this a no-op if the suggestions entry is not a SuggestionsFragment;
     * search below works the same way.
     */
    fun suggest(term: String?) {
        (fragments[R.id.navigation_suggestions] as? SuggestionsFragment)?.suggest(term)
    }

    fun search(term: String?) {
        (fragments[R.id.navigation_suggestions] as? SuggestionsFragment)?.search(term)
    }

    /**
     * sessionTimer is multiplied by 1000 before the comparison, so a value of 300 becomes 300000.
     * A timeout above that, for a signed-in user who is not verified, opens verification. A null
     * timeout skips the check.
     */
    fun resetAdvert(context: AppCompatActivity) {
        BaseApplication.instance.getAppInactivityTimeout()?.let {
            if (it > sharedPreferences.sessionTimer * 1000 && user.isSignedIn() && !user.isUserVerified()) {
                context.navigateToVerfification()
            }
        }
    }

    fun offline(context: AppCompatActivity?) {
        context?.offline(connectivityManager.connectivityManager)
    }

    /**
     * Both the search and suggestions ids report SearchPage; ids with no case here, such as
     * discover, report UnknownPage.
     */
    fun trackSearchStart(currentPage: Int) {
        track("search_start",
            mapOf("ScreenName" to when(currentPage)
        {
            R.id.navigation_browse -> "BrowsePage"
            R.id.navigation_live -> "LivePage"
            R.id.navigation_myfeed -> "FeedPage"
            R.id.navigation_library -> "LibraryPage"
            R.id.navigation_settings -> "AccountPage"
            R.id.navigation_search -> "SearchPage"
            R.id.navigation_suggestions -> "SearchPage"
            else -> "UnknownPage"
        }))
    }

    fun trackSearchCancel() {
        track("search_cancel", mapOf("ScreenName" to "SearchPage"))
    }

    fun trackSearchClear() {
        track("search_clear", mapOf("ScreenName" to "SearchPage"))
    }

    fun trackSearchPageView() {
        track("search_" + Tracking.PageView.value,
            mapOf("ScreenName" to "SearchPage"))
    }

    fun initialisePlayerIfRequired(
        intent: Intent,
        context: AppCompatActivity
    ) {
        // The query comes from the activity's own intent, not from the intent parameter, which is
        // only used to bind and start the service.
        val query = context.intent?.getStringExtra("query")
        if (PlayerService.getInstance().value == null) {
            val queue = queueManager.getQueue()
            val live = queueManager.getLive()
            // With neither a saved queue nor a live item, nothing is started.
            if (queue != null || live != null) {
                val handler = Handler(Looper.getMainLooper())
                // The work is posted to the main looper and runs 200 ms later, so the service
                // calls happen on the main thread.
                handler.postDelayed({
                    try {
                        val serviceConnection = object : ServiceConnection {
                            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                                val binder = service as? PlayerService.PlayerBinder
                                binder?.let {
                                    binder.service.initialise()
                                    query?.let {
                                        binder.service.search(it)
                                    }
                                    // Unbinding right after setup limits the binding to this
                                    // one-time initialisation; the startService call below is what
                                    // keeps the service running.
                                    context.unbindService(this)
                                }
                            }
                            override fun onServiceDisconnected(className: ComponentName) {}
                        }
                        // BIND_AUTO_CREATE creates the service if needed so the binding can be
                        // made.
                        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                        context.startService(intent)
                    } catch (e: Exception) {
                        logException(context, e)
                    }
                }, 200)
            }
        }
    }

    /**
     * The default ScreenName is added first, so additional entries override it. For example,
     * trackSearchStart from the browse page sends BrowsePage.
     */
    private fun track(event: String, additional: Map<String, Any> = emptyMap()) {
        val map = hashMapOf<String, Any>("ScreenName" to "SearchPage")
        map.putAll(additional)
        tracker.track(event, map)
    }
}
