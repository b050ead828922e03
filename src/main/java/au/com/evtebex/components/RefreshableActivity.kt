/*
 * Records itself as BaseApplication's current activity on every start and resume; onRefresh does
 * nothing unless a subclass overrides it.
 */
package au.com.evtebex.components

import au.com.evtebex.BaseApplication

open class RefreshableActivity: CompactPlayerActivity() {

    override fun onStart() {
        super.onStart()
        BaseApplication.instance.currentActivity = this
    }

    override fun onResume() {
        super.onResume()
        BaseApplication.instance.currentActivity = this
    }

    open fun onRefresh() { }
}
