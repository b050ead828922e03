/*
 * Fills a feature card with a show entry from the shared item list. It writes the title and
 * description, sets a colour backdrop under the large square image and shows a fixed "SHOW"
 * highlight label. It then attaches a click handler on the card that reports the bound position.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class ShowFeatureHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        // Returns without changing any view when the entry at this position is not a Show.Feature.
        val item = dataSet[position] as? ContentAdapter.Item.Show.Feature ?: return
        val context = parent.context ?: return

        // Set up views
        itemView.findViewById<TextView>(R.id.showFeatureTitleTextView).text = item.model.name
        itemView.findViewById<TextView>(R.id.showFeatureDescriptionTextView).text = item.model.description
        // A null colour falls back to R.color.primary, while a non-null string goes straight to
        // Color.parseColor.
        itemView.findViewById<ImageView>(R.id.showFeatureImageView).background = ColorDrawable(
            item.model.colourPrimary?.let { Color.parseColor(it) }
                ?: context.getColor(R.color.primary)
        )
        itemView.findViewById<TextView>(R.id.showFeatureHighlightTitleTextView).text = "SHOW"
        itemView.findViewById<ImageView>(R.id.showFeatureImageView)
            .load(ImageType.Remote(item.model.images?.squareLarge?.url))
        // The card view, not the whole row, is passed to setScalable along with the click
        // callback, which receives the position captured at bind time.
        itemView.setScalable(itemView.findViewById<CardView>(R.id.showFeatureCardView)) {
            itemClick.invoke(position)
        }
    }
}
