/*
 * Builds the navigation action from registration to categories, carrying an optional
 * SelectedItemModel under the "items" argument key. When the arguments are read, the Bundle
 * packing is chosen by testing the model's class at runtime: Parcelable first, then Serializable.
 */
package au.com.evtebex.ui.onboarding.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.evtebex.R
import au.com.evtebex.ui.onboarding.selectitem.SelectedItemModel
import java.io.Serializable

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterToCategories(
    val items: SelectedItemModel?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_register_to_categories

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test is on the declared class, not the instance, so a null items still stores null
      // under "items".
      if (Parcelable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
        result.putParcelable("items", this.items as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
        result.putSerializable("items", this.items as Serializable?)
      } else {
        // Thrown only when arguments are requested, not when the action is created.
        throw UnsupportedOperationException(SelectedItemModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The sole way to build this action, since both classes hide their constructors.
     */
    fun actionRegisterToCategories(items: SelectedItemModel?): NavDirections =
        ActionRegisterToCategories(items)
  }
}
