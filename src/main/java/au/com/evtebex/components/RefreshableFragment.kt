/*
 * A fragment base whose onRefresh does nothing unless a subclass overrides it.
 */
package au.com.evtebex.components

import androidx.fragment.app.Fragment

open class RefreshableFragment: Fragment() {
    open fun onRefresh() { }
}
