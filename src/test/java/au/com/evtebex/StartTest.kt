/*
 * Robolectric tests that drive the app's start paths (a plain launch, the splash, deep links, a
 * push slug, version gating, the session timer and network loss) and check which activity or
 * fragment each one reaches. Before every test, freshProcess clears StackManager's activity
 * tracking and puts the device on wifi. signIn then seeds a signed-in user. The started helper
 * collects, in launch order, the intents an activity fires. The tests read those intents, or the
 * fragment tree, to see where the app went.
 */
package au.com.evtebex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.evtebex.components.ErrorState
import au.com.evtebex.components.ErrorStateFragment
import au.com.evtebex.components.title
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.stack.StackManager
import au.com.evtebex.ui.debug.SESSION_TIMER_KEY
import au.com.evtebex.ui.forceupdate.ForceUpdateActivity
import au.com.evtebex.ui.link.LinkActivity
import au.com.evtebex.ui.live.StationActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.onboarding.OnboardingActivity
import au.com.evtebex.ui.onboarding.verify.VerifyFragment
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.ui.profile.ProfileViewModel
import au.com.evtebex.ui.show.ShowActivity
import au.com.evtebex.ui.splash.SplashActivity
import au.com.evtebex.ui.splash.SplashViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandIns
import kotlin.reflect.KClass

class StartTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every access, so it always reflects the current application's service.
     */
    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun freshProcess() {
        // a new process starts with no activities tracked and on wifi
        StackManager.shared.activities.clear()
        // All three sets are cleared so activities left over from an earlier test don't count as
        // already started or resumed.
        StackManager.shared.started.clear()
        StackManager.shared.resumed.clear()
        // The active network gets wifi capabilities only, so connectivity checks during start see
        // an unmetered connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /**
     * Creates the account, stores the users document with hasUserOnboardedMusic true and sets the
     * welcome-screen flag before signing in. That way the start path finds them already present.
     */
    private fun signIn(email: String, verified: Boolean = true) {
        val uid = account(email, verified = verified)
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true))
        provideSettingsPreferences(app).edit()
            .putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1")
        // Lets the sign-in task and the Firestore write finish before the test launches anything.
        idle()
    }

    /** The activities [from] starts, in order, until it starts nothing more for two seconds. */
    private fun started(from: Activity, seconds: Double = 10.0): List<Intent> {
        val all = mutableListOf<Intent>()
        // nextStartedActivity hands out the latest start first
        fun drain() = all.addAll(generateSequence { shadowOf(from).nextStartedActivity }.toList().reversed())
        // Waits up to the given seconds for the first start.
        idle(seconds) { drain(); all.isNotEmpty() }
        // The predicate is always false, so this idles the full two seconds and catches starts
        // that follow the first one. If nothing started at all, the result is empty.
        idle(2.0) { drain(); false }
        return all
    }

    /**
     * An explicit ACTION_VIEW intent, so LinkActivity receives the URL as its data whichever
     * filters match it.
     */
    private fun link(url: String): Activity =
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, LinkActivity::class.java))

    private fun fragments(activity: Activity): List<Fragment> {
        // Lists every fragment at one level before the descendants of each. This finds nested
        // fragments such as ones inside a child manager.
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        // Throws ClassCastException if the activity isn't a FragmentActivity.
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun signedOutLaunchReachesTheLandingScreen() {
        val screen = launch()
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
    }

    @OptIn(KoinInternal::class)
    @Test
    fun everyKoinDefinitionResolvesSignedOutAndSignedIn() {
        fun unresolved(): List<String> {
            val scope = GlobalContext.get().scopeRegistry.rootScope
            val definitions = scope._scopeDefinition.definitions
            // Guards against a vacuous pass: an empty or barely loaded module list would otherwise
            // resolve nothing and report no failures.
            assertTrue(definitions.size.toString(), definitions.any { it.primaryType == ProfileViewModel::class } && definitions.size > 50)
            @Suppress("UNCHECKED_CAST")
            return definitions.mapNotNull { d ->
                try {
                    // Each definition is resolved by its primary type and qualifier. Any throwable
                    // is turned into "Type: error" instead of stopping the loop, so one run
                    // reports every failure.
                    scope.get(d.primaryType as KClass<Any>, d.qualifier, null); null
                } catch (e: Throwable) {
                    "${d.primaryType.simpleName}: $e"
                }
            }
        }
        assertEquals(emptyList<String>(), unresolved())
        signIn("koin@example.com")
        // Resolved a second time after sign-in, since some definitions may only be built from
        // signed-in state.
        assertEquals(emptyList<String>(), unresolved())
    }

    @Test
    fun signedInVerifiedLaunchReachesMain() {
        signIn("ann@example.com")
        val next = nextIntent(open(SplashActivity::class.java))!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun signedInUnverifiedLaunchShowsVerification() {
        signIn("bob@example.com", verified = false)
        val screen = launch()
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        // The screen alone isn't enough, because signed-out users reach OnboardingActivity too.
        // The resumed VerifyFragment is what tells the two apart.
        assertTrue(idle(10.0) { fragments(screen).any { it is VerifyFragment && it.isResumed } })
    }

    @Test
    fun unverifiedUserBackAfterTheSessionTimerIsAskedToVerify() {
        signIn("dee@example.com", verified = false)
        // the debug screen's session timer at 0 s, so any time away is longer
        provideSettingsPreferences(app).edit().putLong(SESSION_TIMER_KEY, 0).commit()
        // A link to an unknown show starts only MainActivity (see the deep-link test), which gives
        // a plain main screen to resume.
        val link = link("https://www.audio-app.example/podcasts/no-such-show")
        // single() fails the test if the link started anything other than exactly one activity.
        val main = start(started(link).single())
        controller(link).pause().stop().destroy() // the link screen finished itself
        // the user leaves the app with nothing playing, and comes back to it
        controller(main).pause().stop()
        // With the timer at 0, one second away is already past it.
        idle(1.0)
        controller(main).restart().resume()
        val next = nextIntent(main)!!
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The flow extra must name verification, not only the activity.
        assertEquals(app.getString(R.string.onboarding_flow_verification), next.getStringExtra(app.getString(R.string.key_onboarding_flow)))
    }

    @Test
    fun requiredVersionAboveThisOneForcesTheUpdateAndLowerGoesOn() {
        // Set before launch so the splash's config fetch reads it.
        FirebaseRemoteConfig.serverValues["minimum_required_version"] = "3.2.0"
        val screen = launch()
        assertTrue(screen.javaClass.name, screen is ForceUpdateActivity)
        tap(screen.findViewById(R.id.updateButton))
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=au.com.evtebex", store.dataString)

        // A lower required version must let the same launch go on to onboarding.
        FirebaseRemoteConfig.serverValues["minimum_required_version"] = "3.0.9"
        val next = launch()
        assertTrue(next.javaClass.name, next is OnboardingActivity)
    }

    @Test
    fun requiredVersionIsComparedPartByPartAsNumbers() {
        val splash = GlobalContext.get().get<SplashViewModel>()
        // Expected results of a numeric, part-by-part comparison. For "3.10" against "3.1.1", the
        // second parts compare 10 > 1, so the app is too old. As text, "3.10" would sort below
        // "3.2". An empty value counts as no requirement.
        for ((version, usable) in listOf("" to true, "3.1.1" to true, "3.1.1.200" to true, "3.0.9" to true, "2.9" to true,
                "3.1.2" to false, "3.2" to false, "3.10" to false, "10.0.0" to false)) {
            FirebaseRemoteConfig.serverValues["minimum_required_version"] = version
            var result: Boolean? = null
            // The callback sets result once the fetch settles. It stays null until then, which is
            // what the idle below waits on.
            splash.fetchConfig { result = it }
            assertTrue(version, idle(10.0) { result != null })
            assertEquals(version, usable, result)
        }
    }

    @Test
    fun deepLinksOpenTheStationTheShowOrPlayTheEpisode() {
        signIn("cat@example.com")
        val station = started(link("https://www.audio-app.example/stations/wave-fm-sydney"))
        assertEquals(listOf(MainActivity::class.java.name, StationActivity::class.java.name), station.map { it.component!!.className })
        // The target station travels as a Station parcelable under the key favouriteStations.
        assertEquals("wave-fm-sydney", station[1].getParcelableExtra<Station>("favouriteStations")!!.slug)

        val show = started(link("https://www.audio-app.example/podcasts/the-morning-laugh"))
        assertEquals(listOf(MainActivity::class.java.name, ShowActivity::class.java.name), show.map { it.component!!.className })
        assertEquals("the-morning-laugh", show[1].getParcelableExtra<Show>("favouriteShows")!!.slug)
        // a show the server doesn't know: the link falls back to main
        val unknown = started(link("https://www.audio-app.example/podcasts/no-such-show"))
        assertEquals(listOf(MainActivity::class.java.name), unknown.map { it.component!!.className })

        val episode = started(link("https://www.audio-app.example/podcasts/the-morning-laugh/monday-mayhem"))
        // An episode link skips MainActivity and goes from the show straight to the player.
        assertEquals(listOf(ShowActivity::class.java.name, PlayerActivity::class.java.name), episode.map { it.component!!.className })
        // The player reads the episode from BaseApplication's episodeList, not from an intent
        // extra.
        assertEquals("monday-mayhem", BaseApplication.instance.episodeList!!.first().slug)
    }

    @Test
    fun pushMessageSlugOpensTheShowThroughTheSplash() {
        signIn("dan@example.com")
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("slug", "the-morning-laugh")).setup()
        val link = nextIntent(splash.get())!!
        // the splash finishes as it hands over, and the system destroys it
        assertTrue(splash.get().isFinishing)
        // The controller has to finish the lifecycle itself, because Robolectric doesn't destroy a
        // finishing activity on its own.
        splash.pause().stop().destroy()
        val show = started(start(link))
        assertEquals(listOf(MainActivity::class.java.name, ShowActivity::class.java.name), show.map { it.component!!.className })
        assertEquals("the-morning-laugh", show[1].getParcelableExtra<Show>("favouriteShows")!!.slug)
    }

    @Test
    fun goingOfflineShowsTheOfflineStateAndComingBackRefreshes() {
        provideSettingsPreferences(app).edit().putLong("offlineThreshold", 300).commit()
        // Index 1 is the StationActivity intent, since the link starts MainActivity first.
        val station = start(started(link("https://www.audio-app.example/stations/wave-fm-sydney"))[1])
        idle(2.0)
        val network = connectivity.activeNetwork!!
        // Copied before the loss so every callback registered while online is told about it.
        val callbacks = shadowOf(connectivity).networkCallbacks.toList()

        shadowOf(connectivity).setDefaultNetworkActive(false)
        callbacks.forEach { it.onLost(network) }
        // The offline state must not appear at the moment the network drops, only after the wait
        // below.
        assertTrue(fragments(station).none { it is ErrorStateFragment })
        assertTrue(idle(10.0) { fragments(station).any { it is ErrorStateFragment } })
        assertTrue(texts(station).toString(), ErrorState.OFFLINE.title in texts(station))

        // Clears the log, so only requests made after reconnecting count.
        StandIns.graphQlServer.operations.clear()
        shadowOf(connectivity).setDefaultNetworkActive(true)
        // Read again rather than reusing the copy, because callbacks may have been registered or
        // removed while offline.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network) }
        // The station's RadioStationById query going out again shows the screen refreshed.
        assertTrue(StandIns.graphQlServer.operations.toString(), idle(10.0) { "RadioStationById" in StandIns.graphQlServer.operations })
    }
}
