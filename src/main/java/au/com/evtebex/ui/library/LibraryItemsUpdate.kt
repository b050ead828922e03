/*
 * Publishes library items into the view state, but switches to the loading placeholder and raises
 * an empty-state error when a failed load left no items.
 */
package au.com.evtebex.ui.library

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.PC1ExceptionState
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.extensions.error

internal fun LibraryViewModel.updateItems(items: ArrayList<ContentAdapter.Item>, state: LibraryViewModel.State, context: Context?) {
    // An error with items still present just shows those items, and an empty list without an error
    // is published as it is.
    if (didThrowError && items.isEmpty()) {
        // Loading failed and nothing is available: show the empty state
        state.items = LibraryViewModel.State.loading
        (context as? AppCompatActivity)?.error(PC1Exception(PC1ExceptionState.EMPTY_STATE))
    } else {
        state.items = items
    }
    // The state is emitted on both branches, so observers always receive the update.
    _state.value = state
}
