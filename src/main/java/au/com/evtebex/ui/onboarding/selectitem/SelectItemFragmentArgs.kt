/*
 * Converts the single "items" navigation argument to and from a Bundle under the key "items". Both
 * directions check the SelectedItemModel class at runtime, preferring Parcelable over
 * Serializable, and throw UnsupportedOperationException if it is neither.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectItemFragmentArgs(
    val items: SelectedItemModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A class implementing both interfaces is stored as Parcelable; a null items is still
        // written under the key.
        if (Parcelable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
            result.putParcelable("items", this.items as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
            result.putSerializable("items", this.items as Serializable?)
        } else {
            throw UnsupportedOperationException(SelectedItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectItemFragmentArgs {
            // Set before reading so the Bundle can resolve the stored value's class when it
            // unpacks it.
            bundle.classLoader = SelectItemFragmentArgs::class.java.classLoader
            val __items : SelectedItemModel?
            if (bundle.containsKey("items")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedItemModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectedItemModel::class.java)) {
                    __items = bundle.get("items") as SelectedItemModel?
                } else {
                    throw UnsupportedOperationException(SelectedItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A present key with a null value is accepted; only an absent key fails, since no
                // default value exists.
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            return SelectItemFragmentArgs(__items)
        }
    }
}
