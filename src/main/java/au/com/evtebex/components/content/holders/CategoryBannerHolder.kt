/*
 * Binds one category banner row. It casts the item at the given position to a category banner,
 * shows its name, and paints the image view's background from the model colour. It then loads the
 * banner-medium image from a remote source and wires the row to report its position through
 * itemClick.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class CategoryBannerHolder(
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (Int) -> Unit
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        // If the item at this position is not a category banner, or the context is null, the
        // method returns and leaves the views untouched.
        val item = dataSet[position] as? ContentAdapter.Item.Category.Banner ?: return
        val context = parent.context ?: return

        itemView.findViewById<TextView>(R.id.categoryTextView).apply {
            text = item.model.name
        }

        itemView.findViewById<ImageView>(R.id.categoryImageView).apply {
            // A null colour falls back to the primary colour. A non-null string goes through
            // Color.parseColor, which throws if it cannot read the string.
            background = ColorDrawable(item.model.colour?.let { Color.parseColor(it) } ?: context.getColor(
                R.color.primary))
        }

        // This load targets the same ImageView whose background was just set, so the colour sits
        // behind the remote image.
        itemView.findViewById<ImageView>(R.id.categoryImageView).load(ImageType.Remote(item.model.images?.bannerMedium?.url))

        itemView.apply {
            setScalable {
                itemClick(position)
            }
        }
    }
}
