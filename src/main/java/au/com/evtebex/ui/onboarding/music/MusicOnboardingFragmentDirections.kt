/*
 * Navigation directions from the music welcome screen to item selection, carrying a possibly null
 * SelectedItemModel under the "items" key. The private action class supplies the action id and
 * packs the argument into a Bundle when navigation asks for it.
 */
package au.com.evtebex.ui.onboarding.music

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import au.com.evtebex.R
import au.com.evtebex.ui.onboarding.selectitem.SelectedItemModel

import java.io.Serializable

class MusicOnboardingFragmentDirections private constructor() {
  private data class ActionWelcomeToItems(
      val items: SelectedItemModel?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcome_to_items

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable. If SelectedItemModel implements neither,
      // getArguments throws when navigation reads it, not at compile time.
      if (Parcelable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
        result.putParcelable("items", this.items as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
        result.putSerializable("items", this.items as Serializable?)
      } else {
        throw UnsupportedOperationException(SelectedItemModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * A null items is still written into the Bundle under the key.
     */
    fun actionWelcomeToItems(items: SelectedItemModel?): NavDirections = ActionWelcomeToItems(items)
  }
}
