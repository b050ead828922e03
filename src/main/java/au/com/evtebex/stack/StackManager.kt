/*
 * Mirrors the Android activity lifecycle into three lists: activities from creation until
 * destruction, activities from start until stop, and activities from resume until pause. The lists
 * only fill once an instance is registered as the Application's lifecycle callbacks. A single
 * shared instance is held in the companion object.
 */
package au.com.evtebex.stack

import android.app.Activity
import android.app.Application
import android.os.Bundle

class StackManager : Application.ActivityLifecycleCallbacks {
    val activities = arrayListOf<Activity>()
    val started = arrayListOf<Activity>()
    val resumed = arrayListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Add does not check for duplicates. Each remove call drops only the first equal entry.
        activities.add(activity)
    }
    override fun onActivityStarted(activity: Activity) {
        started.add(activity)
    }
    override fun onActivityResumed(activity: Activity) {
        resumed.add(activity)
    }
    override fun onActivityPaused(activity: Activity) {
        resumed.remove(activity)
    }
    override fun onActivityStopped(activity: Activity) {
        started.remove(activity)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        val shared = StackManager()
    }
}
