/*
 * Forwards each non-null State emitted by DiscoverViewModel to the adapter by passing it that
 * state's items.
 */
package au.com.evtebex.ui.discover

import androidx.lifecycle.Observer
import au.com.evtebex.components.content.ContentAdapter

internal class DiscoverItemsObserver(private val adapter: ContentAdapter) : Observer<DiscoverViewModel.State> {
    override fun onChanged(state: DiscoverViewModel.State?) {
        state?.apply {
            adapter.update(items)
        }
    }
}
