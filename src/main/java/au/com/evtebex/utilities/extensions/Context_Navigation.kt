/*
 * Extension functions on Context and AppCompatActivity that build explicit intents for the app's
 * screens, log each move through logNavigation, start the activity, and then either finish the
 * caller or play a slide transition when the caller is an AppCompatActivity. Most screen arguments
 * travel as Parcelable or primitive extras under fixed string keys, but the player queue is stored
 * on BaseApplication.instance before PlayerActivity starts. The overlay helpers add or replace
 * fragments over the android.R.id.content container with commitAllowingStateLoss, and four of them
 * return early when a fragment of the same type is already shown. navigateToPlayer can defer to
 * presentEpisodeAlertFragment, which sets ErrorStateFragment.didPresentQueueWarning and opens the
 * player later through the fragment's onAction callback.
 */
package au.com.evtebex.utilities.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.ErrorState
import au.com.evtebex.components.ErrorStateFragment
import au.com.evtebex.components.FeatureWalkthroughFragment
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.SignUpPromptFragment
import au.com.evtebex.components.WelcomeMessageFragment
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.interfaces.logException
import au.com.evtebex.interfaces.logNavigation
import au.com.evtebex.interfaces.logPresentation
import au.com.evtebex.models.Category
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.services.feature.Feature
import au.com.evtebex.services.player.PlayerModel
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.player.PlayerServicing
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.category.CategoryActivity
import au.com.evtebex.ui.downloads.DownloadOptionsActivity
import au.com.evtebex.ui.forceupdate.ForceUpdateActivity
import au.com.evtebex.ui.genre.GenreActivity
import au.com.evtebex.ui.link.LinkActivity
import au.com.evtebex.ui.live.StationActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.more.MoreActivity
import au.com.evtebex.ui.notifications.NotificationsOptionsActivity
import au.com.evtebex.ui.onboarding.OnboardingActivity
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.ui.playlist.PlaylistActivity
import au.com.evtebex.ui.profile.ProfileActivity
import au.com.evtebex.ui.show.ShowActivity
import au.com.evtebex.ui.splash.SplashActivity
import au.com.evtebex.utilities.slideIn
import au.com.evtebex.utilities.slideUp
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The flag goes under the key read from R.string.key_is_from_onboarding; the caller is finished
 * only when it is an AppCompatActivity, so back does not return to it, while a plain Context just
 * starts MainActivity.
 */
fun Context.navigateToMain(isFromOnboarding: Boolean=false) {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra(getString(R.string.key_is_from_onboarding), isFromOnboarding)
    logNavigation(MainActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.finish()
}

/**
 * A null key leaves the flow extra absent, which is how navigateToLanding asks for the default
 * flow; overridePendingTransition(0,0) after finish suppresses the closing animation.
 */
fun Context.navigateToOnboarding(key: String?) {
    val intent = Intent(this, OnboardingActivity::class.java)
    if (key != null)
        intent.putExtra(getString(R.string.key_onboarding_flow), key)
    logNavigation(OnboardingActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.apply {
        finish()
        overridePendingTransition(0,0)
    }
}

/**
 * Landing is onboarding with no flow key; the three helpers below pass a flow name read from
 * string resources instead.
 */
fun Context.navigateToLanding() = navigateToOnboarding(null)

fun Context.navigateToVerfification() =
    navigateToOnboarding(getString(R.string.onboarding_flow_verification))

fun Context.navigateToWelcome() =
    navigateToOnboarding(getString(R.string.onboarding_flow_welcome))

fun Context.navigateToMusicPreferences() =
    navigateToOnboarding(getString(R.string.onboarding_flow_music))

/**
 * The show goes as a Parcelable under "favouriteShows" and the sign-up flag under
 * "additionalInfo"; only the slug is logged. A non-null flag is added to the intent and also
 * disables the slide animation, so callers pass a flag when they want a non-standard launch.
 */
fun Context.navigateToShow(show: Show, shouldPresentSignUp: Boolean = false, flag: Int? = null) {
    val intent = Intent(this, ShowActivity::class.java)
    intent.putExtra("favouriteShows", show)
    intent.putExtra("additionalInfo", shouldPresentSignUp)
    if (flag != null)
        intent.addFlags(flag)
    logNavigation(ShowActivity::class.java, mapOf(
        "favouriteShows" to show.slug,
        "additionalInfo" to shouldPresentSignUp.toString()
    ))
    startActivity(intent)
    if (flag == null)
        (this as? AppCompatActivity)?.slideIn()
}

/**
 * Same pattern as navigateToShow, with the station under "favouriteStations" and the same flag
 * rule: when a flag is given, no slide animation is played.
 */
fun Context.navigateToLiveStation(station: Station, shouldPresentSignUp: Boolean = false, flag: Int? = null) {
    val intent = Intent(this, StationActivity::class.java)
    intent.putExtra("favouriteStations", station)
    intent.putExtra("additionalInfo", shouldPresentSignUp)
    if (flag != null)
        intent.addFlags(flag)
    logNavigation(StationActivity::class.java, mapOf(
        "favouriteStations" to station.slug,
        "additionalInfo" to shouldPresentSignUp.toString()
    ))
    startActivity(intent)
    if (flag == null)
        (this as? AppCompatActivity)?.slideIn()
}

/**
 * Playlist, category and genre navigation share one shape: the model under its own key, its slug
 * in the log, and always a slide-in when the caller is an AppCompatActivity.
 */
fun Context.navigateToPlaylist(playlist: Playlist) {
    val intent = Intent(this, PlaylistActivity::class.java)
    intent.putExtra("playlist", playlist)
    logNavigation(PlaylistActivity::class.java, mapOf("playlist" to playlist.slug))
    startActivity(intent)
    (this as? AppCompatActivity)?.slideIn()
}

fun Context.navigateToCategory(category: Category) {
    val intent = Intent(this, CategoryActivity::class.java)
    intent.putExtra("favouriteCategories", category)
    logNavigation(CategoryActivity::class.java, mapOf("favouriteCategories" to category.slug))
    startActivity(intent)
    (this as? AppCompatActivity)?.slideIn()
}

fun Context.navigateToGenre(genre: Genre) {
    val intent = Intent(this, GenreActivity::class.java)
    intent.putExtra("favouriteGenres", genre)
    logNavigation(GenreActivity::class.java, mapOf("favouriteGenres" to genre.slug))
    startActivity(intent)
    (this as? AppCompatActivity)?.slideIn()
}

/**
 * Opens PlayerActivity, but when a player service already holds a different episode queue it may
 * first show a one-time replace-queue warning and open the player only after the user confirms it.
 */
fun Context.navigateToPlayer(
    screen: String? = null,
    tracker: Tracking? = null,
    episodes: List<Episode>? = null,
    stations: List<Station>? = null,
    index: Int = 0,
    flag: Int? = null,
    playerService: LiveData<PlayerService?> = PlayerService.instance
) {
    // The episode or station list reaches PlayerActivity through BaseApplication.instance rather
    // than the intent; only the start index travels as an extra. Setting one list clears the
    // other, and if both are passed the station block runs second, so stations win and episodeList
    // ends null. If neither is passed, both globals are left as they were and no index extra is
    // set.
    fun presentPlayer() {
        val intent = Intent(this, PlayerActivity::class.java)
        val map = HashMap<String, String>()
        episodes?.let {
            BaseApplication.instance.episodeList = it
            BaseApplication.instance.stationsList = null
            intent.putExtra("audioTrackIndex", index)
            map["audioTrackIndex"] = index.toString()
            for ((i, episode) in it.withIndex())
                map["Episode-$i"] = episode.slug
        }
        stations?.let {
            BaseApplication.instance.episodeList = null
            BaseApplication.instance.stationsList = it
            intent.putExtra("audioTrackIndex", index)
            map["audioTrackIndex"] = index.toString()
            for ((i, station) in it.withIndex())
                // Station entries are logged as network and slug joined by "|", because a slug
                // alone may not single out a station across networks.
                map["Station-$i"] = station.network + "|" + station.slug
        }
        // True whenever a station list is passed, even an empty one.
        intent.putExtra("IS_RADIO_PLAYER_KEY", stations != null)
        if (flag != null)
            intent.addFlags(flag)
        logNavigation(PlayerActivity::class.java, map)
        intent.putExtra("ScreenOrigin", screen)
        this.startActivity(intent)
        if (flag == null)
            (this as? AppCompatActivity)?.slideUp()
    }

    // Without a live player service there is no queue to compare, so the player opens immediately.
    val service = playerService.value ?: return presentPlayer()
    //was there already an episode that we'd be replacing?
    if (episodes != null && !ErrorStateFragment.didPresentQueueWarning) {
        // The check applies only to episode lists and only while didPresentQueueWarning is still
        // false. The current queue's IDs are joined with commas, so episodes a and b give "a,b";
        // an absent or empty queue gives null or "", and the player opens directly.
        val current = (service.state.value as? PlayerModel)?.episodes
        val currentIDs = when {
            current == null -> null
            else -> current.map { it.id }.joinToString(",")
        }

        if (currentIDs.isNullOrEmpty())
            return presentPlayer()

        // The comparison depends on order: a queue "a,b" against a new list b,a gives "b,a", which
        // differs and triggers the warning, while the same IDs in the same order open the player
        // without it.
        val newIDs = episodes.map { it.id }.joinToString(",")
        // presentPlayer runs directly when this context is not an AppCompatActivity or an error
        // fragment is already shown. Otherwise it runs only through the fragment's onAction.
        if (currentIDs != newIDs) {
            val activity = this as? AppCompatActivity
            if (activity != null && activity.supportFragmentManager.fragments.none { it is ErrorStateFragment })
                activity.presentEpisodeAlertFragment(screen, tracker, ::presentPlayer)
            else
                presentPlayer()
            // This return stops the presentPlayer call below from running a second time; when the
            // alert is shown, the player opens only if the fragment invokes onAction.
            return
        }
    }
    presentPlayer()
}

/**
 * The string is parsed into the intent's data rather than an extra, and the caller finishes
 * without a transition, so LinkActivity replaces it.
 */
fun Context.navigateToLink(uri: String) {
    val intent = Intent(this, LinkActivity::class.java)
    intent.data = Uri.parse(uri)
    logNavigation(LinkActivity::class.java, mapOf("DATA" to uri))
    startActivity(intent)
    (this as? AppCompatActivity)?.apply {
        finish()
        overridePendingTransition(0,0)
    }
}

/**
 * FLAG_ACTIVITY_NO_ANIMATION together with finishing the caller makes the update screen replace it
 * without a visible transition.
 */
fun Context.navigateToForceUpdate(){
    val intent = Intent(this, ForceUpdateActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    logNavigation(ForceUpdateActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.finish()
}

fun Context.navigateToProfile() {
    val intent = Intent(this, ProfileActivity::class.java)
    logNavigation(ProfileActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.slideIn()
}

fun Context.navigateToDownloadOptions() {
    val intent = Intent(this, DownloadOptionsActivity::class.java)
    logNavigation(DownloadOptionsActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.slideIn()
}

fun Context.navigateToNotificationOptions() {
    val intent = Intent(this, NotificationsOptionsActivity::class.java)
    logNavigation(NotificationsOptionsActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.slideIn()
}

fun Context.navigateToMore(title: String, input: List<Parcelable>, areDownloads: Boolean = false, animated: Boolean = true, additionalInput: Parcelable? = null) {
    val intent = Intent(this, MoreActivity::class.java)
    intent.putExtra("downloads", areDownloads)
    intent.putExtra("title", title)
    additionalInput?.let { intent.putExtra("additionalInfo", it) }
    intent.putExtra("items", ArrayList<Parcelable>().apply { addAll(input) })
    if (!animated)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    logNavigation(MoreActivity::class.java, mapOf("title" to title))
    startActivity(intent)
    if (animated)
        (this as? AppCompatActivity)?.slideIn()
}

/**
 * CLEAR_TASK with NEW_TASK empties the task so the splash screen becomes its only activity;
 * finishAffinity also closes the caller's related activities when it is an AppCompatActivity.
 */
fun Context.navigateToLaunch() {
    val intent = Intent(this, SplashActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    logNavigation(SplashActivity::class.java)
    startActivity(intent)
    (this as? AppCompatActivity)?.finishAffinity()
}

/**
 * With no signed-in user the elvis returns straight into navigateToLanding, which skips clearing
 * the player and signing out. The uid is captured in the path before signOut, so the Firestore
 * read of "users/<uid>/favouriteShows" still targets the right user even though it completes
 * asynchronously. Each document ID is passed to messaging.unsubscribe. There is no failure
 * listener, so a failed read just skips unsubscribing.
 */
fun Activity.logout(auth: FirebaseAuth, store: FirebaseFirestore, messaging: Messaging, playerService: PlayerServicing? = PlayerService.instance.value) {
    val playService = playerService
    val path = arrayOf("users", auth.currentUser?.uid ?: return navigateToLanding(), "favouriteShows")

    playService?.setEpisodes(emptyList(), 0)
    playService?.setStations(emptyList(), 0)
    store.collection(path.joinToString("/")).get().addOnSuccessListener { snapshot ->
        val shows = snapshot.documents.mapTo(ArrayList(10)) { it.id }
        messaging.unsubscribe(shows)
    }
    auth.signOut()

    // The Timer fires 500 ms later on its own background thread, and the coroutine on
    // Dispatchers.Main moves the navigation back to the main thread.
    Timer().schedule(500){
        GlobalScope.launch(Dispatchers.Main) {
            navigateToLanding()
        }
    }
}

/**
 * Does nothing unless this Context is an AppCompatActivity.
 */
fun Context.presentSignupFragment() {
    (this as? AppCompatActivity)?.presentSignupFragment()
}

/**
 * replace removes whatever fragments sit in the content container, and nothing is added to the
 * back stack; commitAllowingStateLoss lets the commit go ahead after state is saved, at the price
 * of losing the transaction if that state is later restored.
 */
fun AppCompatActivity.presentSignupFragment() {
    val fragment = SignUpPromptFragment()
    logPresentation(fragment)
    supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, fragment)
    .commitAllowingStateLoss()
}

/**
 * The container is the first child of the content view, the activity's own root layout; indexing
 * with [0] throws when that view has no children. The walkthrough goes on the back stack so back
 * closes it, and onClose is assigned before the commit. There is no guard against adding it twice.
 */
fun AppCompatActivity.featureExplanation(feature: Feature, onClose: () -> Unit) {
    val id = (findViewById<View>(android.R.id.content) as ViewGroup)[0].id
    val fragment: FeatureWalkthroughFragment = FeatureWalkthroughFragment.make(feature)
    fragment.onClose = onClose
    logPresentation(fragment)
    supportFragmentManager.beginTransaction()
        .add(id, fragment)
        .addToBackStack("FeatureWalkthroughFragment")
        .commitAllowingStateLoss()
}

/**
 * The guard checks for any ErrorStateFragment, so the offline screen is not stacked over an
 * episode alert or a general error. Failures while building or committing are logged through
 * logException and not rethrown.
 */
fun AppCompatActivity.offline(connectivityManager: ConnectivityManager?) {
    val isThere = supportFragmentManager.fragments.filterIsInstance<ErrorStateFragment>().isNotEmpty()
    if (isThere) return
    try {
        val id = findViewById<View>(android.R.id.content).id
        val fragment: ErrorStateFragment = ErrorStateFragment.make(ErrorState.OFFLINE, "")
        fragment.connectivityManager = connectivityManager
        logPresentation(fragment)
        supportFragmentManager.beginTransaction()
            .add(id, fragment)
            .addToBackStack("OfflineFragment")
            .commitAllowingStateLoss()
    } catch (e: Exception) {
        logException(this, e)
    }
}

/**
 * The warning flag is set before the try block, so even a failed presentation keeps
 * navigateToPlayer from offering the warning again. The impression event carries ScreenName only
 * when screen is non-null, otherwise an empty map.
 */
fun AppCompatActivity.presentEpisodeAlertFragment(screen: String? = null, tracker: Tracking? = null, onAction: () -> Unit) {
    val isThere = supportFragmentManager.fragments.filterIsInstance<ErrorStateFragment>().isNotEmpty()
    if (isThere) return
    ErrorStateFragment.didPresentQueueWarning = true
    try {
        tracker?.track("replace_queue_warning_impression", screen?.let {
            mapOf("ScreenName" to it)
        } ?: emptyMap())
        val id = findViewById<View>(android.R.id.content).id
        val fragment: ErrorStateFragment = ErrorStateFragment.make(ErrorState.EPISODE_REPLACEMENT, "", true)
        fragment.onAction = onAction
        fragment.screenPrefix = "replace_queue_warning"
        logPresentation(fragment)
        supportFragmentManager.beginTransaction()
            .add(id, fragment)
            .addToBackStack("EpisodeAlertFragment")
            .commitAllowingStateLoss()
    } catch (e: Exception) {
        logException(this, e)
    }
}

/**
 * This guard looks only for WelcomeMessageFragment, so a welcome message can still be added over
 * an error fragment.
 */
fun AppCompatActivity.welcome() {
    val isThere = supportFragmentManager.fragments.filterIsInstance<WelcomeMessageFragment>().isNotEmpty()
    if (isThere) return
    try {
        val id = findViewById<View>(android.R.id.content).id
        val fragment = WelcomeMessageFragment()
        logPresentation(fragment)
        supportFragmentManager.beginTransaction()
            .add(id, fragment)
            .addToBackStack("WelcomeMessageFragment")
            .commitAllowingStateLoss()
    } catch (e: Exception) {
        logException(this, e)
    }
}

/**
 * Nothing is shown or recorded when an error fragment is already present, for Firestore
 * UNAVAILABLE errors, or for Apollo network exceptions. Other errors are sent to Crashlytics along
 * with the class name and line number of the second frame in stack's trace. The shown code is
 * "GFB" plus the Firestore code value, for example 7 gives "GFB7"; a PC1Exception whose state code
 * is 3 gives "PC3", and any other exception gives "PC-1".
 */
fun AppCompatActivity.error(exception: Throwable, stack: Exception = Exception()) {
    val isThere = supportFragmentManager.fragments.filterIsInstance<ErrorStateFragment>().isNotEmpty()
    if (isThere) return
    if ((exception as? FirebaseFirestoreException)?.code == FirebaseFirestoreException.Code.UNAVAILABLE) return
    if (exception is ApolloNetworkException) return

    FirebaseCrashlytics.getInstance().apply {
        log(stack.stackTrace[1].className + ": " + stack.stackTrace[1].lineNumber)
        recordException(exception)
    }
    try {
        val id = findViewById<View>(android.R.id.content).id
        val code: String = when (exception) {
            is FirebaseFirestoreException -> "GFB${exception.code.value()}"
            else -> "PC${(exception as? PC1Exception)?.state?.code ?: -1}"
        }
        val fragment = ErrorStateFragment.make(ErrorState.GENERAL, code)
        logPresentation(fragment)
        supportFragmentManager.beginTransaction()
            .add(id, fragment)
            .addToBackStack("ErrorStateFragment")
            .commitAllowingStateLoss()
    } catch (e: Exception) {
        logException(this, e)
    }
}
