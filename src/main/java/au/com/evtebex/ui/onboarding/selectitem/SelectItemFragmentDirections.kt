/*
 * Builds NavDirections objects: actionShowsToOther pairs only an action id, while
 * actionItemsToItems wraps an items value that getArguments packs into a Bundle under "items",
 * choosing Parcelable before Serializable.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.evtebex.R
import java.io.Serializable

/**
 * The private constructor means callers use only the companion factories and never create
 * instances.
 */
class SelectItemFragmentDirections private constructor() {
    private data class ActionItemsToItems(
        val items: SelectedItemModel?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_items_to_items

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
                result.putParcelable("items", this.items as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
                result.putSerializable("items", this.items as Serializable?)
            } else {
                throw UnsupportedOperationException(SelectedItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionShowsToOther(): NavDirections = ActionOnlyNavDirections(R.id.action_shows_to_other)

        fun actionItemsToItems(items: SelectedItemModel?): NavDirections = ActionItemsToItems(items)
    }
}
