package au.com.evtebex

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.ui.splash.SplashActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standin.StandIns
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a phone would, under Robolectric, against the stand-ins of stubs/: the host
 * creates BaseApplication, and each screen the app starts is followed from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun standIns() {
        // a phone's process start runs the manifest's content providers before the app's code
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "au.com.evtebex.firebaseinitprovider")
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "au.com.evtebex.lifecycle-process")
        StandIns.start()
        StandIns.reset()
        FirebaseAuth.getInstance().clearAllForTest()
        FirebaseFirestore.getInstance().clearAllForTest()
        FirebaseRemoteConfig.serverValues.clear()
    }

    /** The loading placeholders pulse forever; frames then run only as the clock moves, as on a phone. */
    @Before
    fun frames() {
        ShadowChoreographer.setPaused(true)
        // the last tab is kept in a static for the process's life; each test is a fresh process
        val tabs = Class.forName("au.com.evtebex.ui.main.MainActivity\$TabController")
        val instance = tabs.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        tabs.getDeclaredField("current").apply { isAccessible = true }.setInt(instance, -1)
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun endTest() {
        // what the test started ends with it, so no screen of one test runs on into the next
        try {
            controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            runCatching { ShadowLooper.idleMainLooper() }
        } finally {
            stopKoin()
        }
    }

    /** Creates, starts and resumes an activity, as the system does, and ends it after the test. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    /** What drives [activity] as the system does, as when the user leaves the app and comes back. */
    fun controller(activity: Activity) = controllers.first { it.get() === activity }

    /** The phone turns: [activity]'s state is saved, and the screen is made again from it. */
    fun turn(activity: Activity): Activity {
        val saved = Bundle().also { controller(activity).saveInstanceState(it) }
        return Robolectric.buildActivity(activity.javaClass, activity.intent).also { controllers.add(it) }.setup(saved).get()
    }

    /** Lets the main looper and the app's background work run for up to [seconds], until [done]. */
    fun idle(seconds: Double = 0.5, done: () -> Boolean = { false }): Boolean {
        repeat((seconds * 10).toInt().coerceAtLeast(1)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            if (done()) return true
        }
        return done()
    }

    /** The next activity [from] starts, waiting for it up to [seconds]. */
    fun nextIntent(from: Activity, seconds: Double = 10.0): Intent? {
        var next: Intent? = null
        idle(seconds) { next = shadowOf(from).nextStartedActivity; next != null }
        return next
    }

    /** Starts the activity an [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return open(type, intent)
    }

    /** The launcher activity, then each activity it starts until one starts nothing more. */
    fun launch(seconds: Double = 10.0): Activity {
        var activity: Activity = open(SplashActivity::class.java)
        while (true) activity = start(nextIntent(activity, seconds) ?: return activity)
    }

    /** The rows a ContentAdapter (or any adapter with a dataSet) holds. */
    @Suppress("UNCHECKED_CAST")
    fun items(rv: RecyclerView): List<Any> {
        val adapter = rv.adapter ?: return emptyList()
        val field = generateSequence<Class<*>>(adapter.javaClass) { it.superclass }
            .mapNotNull { c -> listOf("dataSet", "models", "items").firstNotNullOfOrNull { n -> runCatching { c.getDeclaredField(n) }.getOrNull() } }
            .first()
        field.isAccessible = true
        return (field.get(adapter) as List<Any>).toList()
    }

    fun prop(x: Any?, vararg names: String): Any? = x?.let { o ->
        names.firstNotNullOfOrNull { n -> runCatching { o.javaClass.getMethod(n).invoke(o) }.getOrNull() }
    }

    /** What a row stands for: a header's title or its model's name / title. */
    fun label(item: Any): String {
        if (item.javaClass.name.contains("Loading")) return "Loading"
        (prop(item, "getTitle") as? CharSequence)?.let { return it.toString() }
        val model = prop(item, "getModel", "getShow", "getPlaylist", "getEpisode", "getStation") ?: return item.javaClass.simpleName
        return (prop(model, "getName", "getTitle") as? String) ?: model.toString()
    }

    fun labels(rv: RecyclerView) = items(rv).map { label(it) }

    /** The row at [position], scrolled to and bound. */
    fun holder(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        repeat(30) {
            idle(0.1)
            // looked up straight after a layout: a later notifyDataSetChanged (the feed redraws every second) unbinds the rows
            rv.findViewHolderForAdapterPosition(position)?.let { return it }
        }
        error("no holder at $position; rows ${(0 until rv.childCount).map { rv.getChildAdapterPosition(rv.getChildAt(it)) to rv.getChildAt(it).top }}")
    }

    /**
     * A finger's tap: down and up through the view's window at the view's centre on screen, so
     * whatever the window shows there takes it (a covered or off-screen view fails the test).
     */
    fun tap(v: View) = tapFound { v }

    /** Taps the view that [find] gives once it holds still in sight; a list row is asked for again, as lists rebind their rows. */
    fun tapFound(find: () -> View?) {
        var v: View? = null
        var last: Pair<Float, Float>? = null
        // a finger scrolls a view that is further down into sight first, and waits for a sheet sliding in to stop
        val still = idle(2.0) {
            v = find()
            val spot = v?.let { spot(it) ?: run { bringIntoSight(it); null } }
            (spot != null && spot == last).also { last = spot }
        }
        check(still) { "$v can't be tapped: ${v?.width}x${v?.height} at $last" }
        val (x, y) = last!!
        val root = v!!.rootView
        val now = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(0.3)
    }

    /** The view's centre in its window, when its window shows it there (not clipped away by a parent). */
    private fun spot(v: View): Pair<Float, Float>? {
        val shown = Rect()
        if (!v.isShown || v.width == 0 || v.height == 0 || !v.getGlobalVisibleRect(shown)) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return (at[0] + v.width / 2f to at[1] + v.height / 2f).takeIf { (x, y) -> shown.contains(x.toInt(), y.toInt()) }
    }

    /** Scrolls [v] into sight; where nothing scrolls, a lowered sheet holding it is dragged up. */
    private fun bringIntoSight(v: View) {
        if (v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)) return
        generateSequence(v.parent as? View) { it.parent as? View }
            .mapNotNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
            .filter { it.state == BottomSheetBehavior.STATE_COLLAPSED }
            .forEach { it.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    /** All text the screen shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun account(email: String, password: String = "secret1", verified: Boolean = true): String {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword(email, password).result!!.user!!.uid
        if (verified) auth.markEmailVerified(email)
        auth.signOut()
        // an account made before the test has seen the feed's walkthroughs
        provideSettingsPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("FEED", true).putBoolean("REORDERING", true).commit()
        return uid
    }
}
