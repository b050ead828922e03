/*
 * Shared Kotlin extension helpers for the app's screens: unit conversion, keyboard and toast
 * handling, touch-scale animations, date formatting, home-screen shortcuts and the episode action
 * sheet. presentEpisodeOptions builds a list of label/action pairs from the download, player,
 * progress and sign-in state, then hands them to presentOptions, which shows them in an
 * OptionsDialogFragment and runs the chosen action. The share action from that list goes through
 * presentShareSheet. All date helpers go through the utc formatter, so getTimeStamp, utcString and
 * utcDate read and write the same pattern.
 */
package au.com.evtebex.utilities

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.OptionsDialogFragment
import au.com.evtebex.components.TrayFragment
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Show
import au.com.evtebex.models.Station
import au.com.evtebex.models.isMusic
import au.com.evtebex.models.getTrackingPayload
import au.com.evtebex.models.trackingPayload
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.live.StationActivity
import au.com.evtebex.ui.show.ShowActivity
import au.com.evtebex.utilities.extensions.navigateToMain
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.presentSignupFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Converts density-independent pixels to raw pixels with the screen density; for example, 54dp on
 * a density-2.0 screen gives 108f.
 */
fun Context.dpToPx(valueInDp: Float): Float =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics
        )

/**
 * Null when the fragment is detached or its host is not an AppCompatActivity, which turns the
 * helpers built on it into no-ops.
 */
val Fragment.appCompatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

/**
 * Does nothing unless a view has focus. The token of the focused view is needed to close the soft
 * keyboard.
 */
fun AppCompatActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val view = this.currentFocus
    if (view != null) {
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Clearing focus after hiding stops the focused field from bringing the keyboard back.
        view.clearFocus()
    }
}

/**
 * Delegates to the activity extension of the same name; without an AppCompatActivity host nothing
 * happens.
 */
fun Fragment.navigateToMain(isFromOnboarding: Boolean = false) {
    appCompatActivity?.navigateToMain(isFromOnboarding)
}

/**
 * Can be called from any thread because the toast is built and shown on the main dispatcher.
 */
fun Context.toast(text: String) {
    GlobalScope.launch {
        withContext(Dispatchers.Main) {
            val toast = Toast.makeText(this@toast, text, Toast.LENGTH_LONG)
            (toast.view?.findViewById<View>(android.R.id.message) as? TextView)?.gravity = Gravity.CENTER
            toast.show()
        }
    }
}

/**
 * Only acts when the receiver is an AppCompatActivity; any other Context shows nothing.
 */
fun Context.presentEpisodeOptions(
        episode: Episode,
        downloadService: DownloadServicing,
        auth: FirebaseAuth,
        store: FirebaseFirestore,
        progressService: ProgressService,
        isSignedIn: Boolean,
        screen: String,
        tracker: Tracking,
        isShow: Boolean = false,
        playerService: LiveData<PlayerService?> = PlayerService.getInstance(),
        onComplete: ((option: String) -> Unit)? = null
) {
    if (this is AppCompatActivity) {
        // The label is fixed when the sheet is built, but the download action below reads the
        // state again when tapped.
        val downloadAction = when (downloadService.state(episode)) {
            DownloadService.State.DOWNLOADING -> getString(R.string.download_cancel)
            DownloadService.State.DOWNLOADED -> getString(R.string.download_remove)
            DownloadService.State.NOT_DOWNLOADED -> getString(R.string.download_episode)
        }
        // Every tracked event carries ScreenName plus the episode's own tracking payload. Event
        // names are the screen prefixed to a suffix, so screen "home" gives
        // "home_download_remove".
        val payload = hashMapOf<String, Any>("ScreenName" to screen)
        payload.putAll(episode.getTrackingPayload())

        val options = mutableListOf<Pair<String, () -> Unit>>()

        // The queue options appear only when some episode is playing and it is not this one. With
        // no player service or no current episode, neither option is added.
        playerService.value?.let { service ->
            service.state.value?.currentEpisode?.id?.let {
                if (episode.id != it) {
                    options.add(Pair(getString(R.string.player_add_next)) {
                        service.addToNext(episode)
                        tracker.track("${screen}_add_next_queue", payload)
                    })

                    options.add(Pair(getString(R.string.player_add_end)) {
                        service.addToEnd(episode)
                        tracker.track("${screen}_add_last_queue", payload)
                    })
                }
            }
        }

        // Skipped on a show screen, where going to the show would be redundant.
        if (!isShow) {
            options.add(Pair(getString(R.string.go_to_show)) {
                navigateToShow(episode.show)
                tracker.track("${screen}_show", payload)
            })
        }

        // Downloads are offered only for shows that are not capped at one episode and are not
        // music.
        if (episode.show.maxNumberOfEpisodes != 1 && !episode.show.isMusic){
            options.add(Pair(downloadAction) {
                when {
                    isSignedIn -> when (downloadService.state(episode)) {
                        DownloadService.State.DOWNLOADED -> {
                            downloadService.remove(episode)
                            tracker.track("${screen}_download_remove", payload)
                        }
                        DownloadService.State.DOWNLOADING -> {
                            downloadService.cancel(episode)
                            tracker.track("${screen}_download_cancel", payload)
                        }
                        DownloadService.State.NOT_DOWNLOADED -> {
                            downloadService.download(this, episode)
                            tracker.track("${screen}_download_episode", payload)
                        }
                    }
                    else -> presentSignupFragment()
                }
            })
        }

        // Hidden for the episode that is playing now. With no player service the left side is
        // null, so the option is shown.
        if (playerService.value?.state?.value?.currentEpisode?.id != episode.id) {
            val markAsPlayedAction = getString(R.string.mark_as_played)
            // With a signed-in user the label toggles. Without one, the "mark as played" label
            // opens signup instead.
            auth.currentUser?.uid?.let { uid ->
                val isMarkedAsPlayed = episode.isMarkedAsPlayed == true
                        || (episode.progress?.let { it > 0.95 } == true)
                options.add(Pair(when (isMarkedAsPlayed){
                    true -> getString(R.string.mark_as_unplayed)
                    false -> markAsPlayedAction
                }){
                    tracker.track(
                            "${screen}_mark_as_" +
                                    "${if(isMarkedAsPlayed) "un" else ""}played",
                            payload
                    )

                    // Flips the played flag on the record returned by progressService.update and
                    // stamps it with the current UTC time string.
                    val pastListenedEpisode = progressService.update(episode).apply {
                        this.isMarkedAsPlayed = !isMarkedAsPlayed
                        this.playedDateTime = getTimeStamp()
                    }

                    // Writes to users/<uid>/listenedEpisodes/<episode id> and overwrites the
                    // document with the record's properties.
                    store.collection(listOf("users", uid, "listenedEpisodes")
                            .joinToString("/")).document(episode.id)
                            .set(pastListenedEpisode.getListenedEpisode().mapProperties)

                    // A downloaded episode also gets its saved JSON rewritten, so the offline copy
                    // carries the new played state.
                    if (downloadService.isDownloaded(episode)) {
                        downloadService.saveJSON(episode)
                    }
                })
            } ?: options.add(Pair(markAsPlayedAction){
                presentSignupFragment()
            })
        }


        // Share uses the same single-episode rule as downloads, but music shows can still share.
        if (episode.show.maxNumberOfEpisodes != 1){
            val shareAction = getString(R.string.share)
            options.add(Pair(shareAction){
                if (isSignedIn) {
                    tracker.track("${screen}_share", payload)
                    this@presentEpisodeOptions.presentShareSheet(episode)
                }else{
                    presentSignupFragment()
                }
            })
        }

        // Options appear in the order added: queue, go to show, download, mark played, share.
        presentOptions(options, onComplete)
    }
}

/**
 * The dialog reports the tapped index. That index selects the pair whose action runs first, and
 * then onComplete receives that pair's label.
 */
fun Context.presentOptions(options: List<Pair<String, () -> Unit>>,
                           onComplete: ((option: String) -> Unit)? = null) {
    if (this is AppCompatActivity) {
        OptionsDialogFragment(
                options.map { it.first }.toTypedArray()
        ) {
            options[it].let { pair ->
                pair.second()
                onComplete?.invoke(pair.first)
            }
        }.show(this@presentOptions.supportFragmentManager, null)
    }
}

/**
 * Builds a subject and body for a Show, Episode or Station, records the share through Krux, then
 * opens the system chooser. Any other object shares a fixed store link with an empty subject.
 */
fun Context.presentShareSheet(objectToShare: Any) {
    val (subject, content) = when (objectToShare) {
        is Show -> {
            Krux.instance.send(Krux.Event.ShareShow(objectToShare))
            val url = getString(R.string.share_podcast_url,
                    "https://www.podcasts.example", objectToShare.slug)
            Pair(objectToShare.name,
                    getString(R.string.share_podcast_content, objectToShare.name, url))
        }
        is Episode -> {
            Krux.instance.send(Krux.Event.ShareEpisode(objectToShare))
            // An episode URL path is the show slug and episode slug joined with "/".
            val url = getString(R.string.share_podcast_url,
                    "https://www.podcasts.example",
                    listOf(objectToShare.show.slug, objectToShare.slug).joinToString("/"))
            Pair(objectToShare.show.name,
                    getString(R.string.share_podcast_content, objectToShare.show.name, url))
        }
        is Station -> {
            Krux.instance.send(Krux.Event.ShareStation(objectToShare))
            val url = getString(R.string.share_station_url,
                    "https://www.podcasts.example", objectToShare.slug)
            Pair(objectToShare.name,
                    getString(R.string.share_station_content, objectToShare.name, url))
        }
        else -> Pair("", "https://play.google.com/store/apps/details?id=au.com.evtebex")
    }
    // Wrapping the intent in a chooser with a null title makes the user pick an app every time,
    // even when a default share app is set.
    startActivity(Intent.createChooser(Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, content)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        type = "text/plain"
    }, null))
}

/**
 * Always starts with today's date, then compares the receiver with now. All comparisons are
 * strict, so exactly 48 hours gives "Updated yesterday" and exactly 60,000 ms gives "Updated just
 * now". For example, 3 days old gives "Updated 3 days ago", and 90 minutes gives "Updated 1 hour
 * ago". Anything older than a week shows the absolute date.
 */
val DateTime.lastUpdated: String
    get() {
        val now = DateTime()
        val difference = now.millis - millis
        val minute = 60 * 1000L
        val hour = minute * 60
        val day = hour * 24
        val week = day * 7
        return now.toString("dd MMM yyyy") + " • " + when {
            difference > week -> "Updated on ${toString("dd/MM/yyyy")}"
            difference > day * 2 -> "Updated ${(difference / day).toInt()} day${(difference / day).toInt().s} ago"
            difference > day -> "Updated yesterday"
            difference > hour -> "Updated ${(difference / hour).toInt()} hour${(difference / hour).toInt().s} ago"
            difference > minute -> "Updated ${(difference / minute).toInt()} minute${(difference / minute)
                    .toInt().s} ago"
            else -> "Updated just now"
        }
    }

/**
 * Plural suffix: 1 gives "", while 0 and 2 give "s".
 */
val Int.s: String
    get() = if (this == 1) "" else "s"

/**
 * The closure returns Nothing, so it must return or throw when any element is null. Otherwise the
 * non-null values come back in argument order, and an empty call gives an empty list.
 */
inline fun <T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> =
        if (elements.all { it != null }) elements.filterNotNull() else closure()

/**
 * Runs the closure only when every element is non-null; if not, it does nothing.
 */
inline fun <T : Any> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    if (elements.all { it != null }) elements.filterNotNull().let(closure)
}

/**
 * Current time in the shared utc pattern, as stored in playedDateTime.
 */
fun getTimeStamp(): String = Date().utcString()

/**
 * Animates the optional target view, or this view itself, but hit-tests against this view's
 * bounds. failScale is used when a release lands outside and defaults to 1f.
 */
fun View.setScalable(
        view: View? = null,
        startScale: Float = .95f,
        endScale: Float = 1f,
        failScale: Float? = null,
        onDown: () -> Unit = {},
        onTouch: () -> Unit
) {
    // The listener checks isClickable on press and release, so setting it false later disables
    // both the animation and onTouch.
    isClickable = true
    val nonNullView = view ?: this
    // The elevation is captured once here, so the release restores this value even if elevation
    // changes afterwards.
    val originalElevation = nonNullView.elevation
    setOnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isClickable) {
                    onDown()
                    // Shrink and flatten while pressed
                    listOf(
                            ObjectAnimator.ofFloat(nonNullView, "scaleX", startScale),
                            ObjectAnimator.ofFloat(nonNullView, "scaleY", startScale),
                            ObjectAnimator.ofFloat(nonNullView, "elevation", originalElevation * .5f)
                    ).forEach {
                        it.duration = 200
                        it.start()
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> {
                // The touch coordinates are relative to this view, so inside means the pointer is
                // within 0..width and 0..height.
                val inside = motionEvent.x >= 0
                        && motionEvent.y <= this@setScalable.height
                        && motionEvent.y >= 0 && motionEvent.x <= this@setScalable.width
                val scale = if (inside) endScale else failScale ?: 1f
                listOf(
                        ObjectAnimator.ofFloat(nonNullView, "scaleX", scale),
                        ObjectAnimator.ofFloat(nonNullView, "scaleY", scale),
                        ObjectAnimator.ofFloat(nonNullView, "elevation", originalElevation)
                ).forEach {
                    it.duration = 200
                    it.start()
                }
                // Cancel and outside events only restore the scale; only a release inside fires
                // onTouch.
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    if (inside && isClickable) onTouch()
                }
            }
        }
        // Consuming every event means ordinary click listeners on this view are not reached
        // through touch; onTouch takes their place.
        true
    }
}

/**
 * Scales both axes of the target, or of this view when it is null, to the same value over the
 * given duration.
 */
fun View.scaleTo(view: View?, value: Float, duration: Long) {
    val nonNullView = view ?: this
    arrayOf(
            ObjectAnimator.ofFloat(nonNullView, "scaleX", value),
            ObjectAnimator.ofFloat(nonNullView, "scaleY", value)
    ).forEach {
        it.duration = duration
        it.start()
    }
}

/**
 * Hours are not shown, so 3,725,000 ms formats as "02:05".
 */
fun Long.getTime(): String = SimpleDateFormat("mm:ss").apply {
    // UTC keeps the local offset from shifting the millisecond value, so it formats as a duration.
    // Minutes wrap at 60.
    timeZone = TimeZone.getTimeZone("UTC")
}.format(Date(this))

/**
 * A new formatter is built from utc on each call.
 */
fun Date.utcString(): String = utc.format(this)

/**
 * Throws when the string is shorter than 19 characters; only its first 19 characters are read
 * before "Z" is appended.
 */
fun String.utcDate(): Date? = utc.parse(subSequence(0, 19).toString() + "Z")

/**
 * Existing observers are removed first, so calling this again does not stack duplicate callbacks.
 * Each new player service gets its own state observer.
 */
fun TrayFragment.observePlayerService() {
    PlayerService.getInstance().removeObservers(this@observePlayerService)
    PlayerService.getInstance().observe(this@observePlayerService,
            Observer { playerService ->
        playerService?.state?.removeObservers(this@observePlayerService)
        // Keeps left, top and right padding and sets the bottom to 54dp while the queue holds
        // episodes or stations, otherwise 0, presumably leaving room for the player tray.
        playerService?.state?.observe(this@observePlayerService, Observer { state ->
            state?.apply {
                (requireView().findViewById<RecyclerView>(R.id.recyclerView))
                        .setPadding(
                                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                        .paddingLeft,
                                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                        .paddingTop,
                                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                        .paddingRight,
                                if (episodes.isNotEmpty() || stations.isNotEmpty())
                                    context!!.dpToPx(54f).toInt()
                                else
                                    0
                        )
            }
        })
    })
}

/**
 * A getter, so every read builds a fresh formatter. The trailing Z is a literal, and the UTC zone
 * does the actual conversion.
 */
val utc: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

fun TextView.setTextIfNew(text: String?, isMarquee: Boolean = false) {
    // Setting text only when it differs avoids resetting the view, which would restart a running
    // marquee.
    if (this.text != text) this.text = text
    // Assigned on every call, so passing false stops a marquee already running.
    isSelected = isMarquee
}

fun Context.addAppShortcutToFavouriteStation(station: Station) {
    // App shortcuts exist from API 25; older devices get nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        val shortcutStationIntent = Intent(this, StationActivity::class.java)
        shortcutStationIntent.setAction(Intent.ACTION_VIEW)
        shortcutStationIntent.putExtra("shortcutStation", (station.slug))
        shortcutStationIntent.putExtra(
                "shortcutStationCallSign",
                (station.audioStreams?.firstOrNull()?.callSign)
        )
        shortcutStationIntent.putExtra("additionalInfo", false)

        val shortcutManager: ShortcutManager? = getSystemService(ShortcutManager::class.java)
        // Using a fixed id means a later favourite updates this one shortcut instead of adding
        // another.
        val shortcutInfo = ShortcutInfo.Builder(this, "idStation")
                .setShortLabel(station.name)
                .setLongLabel("Open ${station.name}")
                .setIcon(
                        Icon.createWithResource(
                                this,
                                R.drawable.ic_live
                        )
                )
                .setIntent(shortcutStationIntent)
                .build()
        // getSystemService can return null, in which case no shortcut is added.
        shortcutManager?.addDynamicShortcuts(listOf(shortcutInfo))
    }
}

fun Context.addAppShortcutToFavouriteShow(show: Show) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        val shortcutShowIntent = Intent(this, ShowActivity::class.java)
        shortcutShowIntent.setAction(Intent.ACTION_VIEW)
        shortcutShowIntent.putExtra("shortcutShow", (show.slug))
        shortcutShowIntent.putExtra("additionalInfo", false)

        val shortcutManager: ShortcutManager? = getSystemService(ShortcutManager::class.java)
        // Uses the same fixed-id approach as the station shortcut, so only one show shortcut is
        // kept.
        val shortcutInfo = ShortcutInfo.Builder(this, "idShow")
                .setShortLabel(show.name)
                .setLongLabel("Open ${show.name}")
                .setIcon(
                        Icon.createWithResource(
                                this, R.drawable.ic_feed
                        )
                )
                .setIntent(shortcutShowIntent)
                .build()
        shortcutManager?.addDynamicShortcuts(listOf(shortcutInfo))
    }
}
