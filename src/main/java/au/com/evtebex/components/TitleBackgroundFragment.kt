/*
 * Shows a title background whose text views and buttons are driven wholly by the model property;
 * each assignment pushes the model's values into the view at once.
 */
package au.com.evtebex.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import au.com.evtebex.R
import au.com.evtebex.ui.main.update

import kotlinx.android.synthetic.main.view_background_main.view.*

class TitleBackgroundFragment: Fragment() {

    // The view from onCreateView must already exist when model is assigned. A null model passes
    // null to every update and hides both buttons.
    var model: TitleModel? = null
        set(value) {
            field = value
            with(view!!) {
                title0TextView.update(field?.title0)
                title1TextView.update(field?.title1)
                title2TextView.update(field?.title2)
                subtitleTextView.update(field?.subtitle)

                // Both buttons show only when isButtonVisible is true; a null model counts as
                // false.
                playAllButton.visibility = if (field?.isButtonVisible == true) View.VISIBLE else View.GONE
                reorderButton.visibility = if (field?.isButtonVisible == true) View.VISIBLE else View.GONE
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_background_main, container, false)
    }

    // The fields are mutable, but changing one does not refresh the view; only assigning model
    // again does.
    data class TitleModel(
        var title0: String?,
        var title1: String?,
        var title2: String?,
        var subtitle: String?,
        var isButtonVisible: Boolean,
    )
}
