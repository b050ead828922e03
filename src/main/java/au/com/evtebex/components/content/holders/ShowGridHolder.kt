/*
 * Fills a grid cell with a show entry from the shared item list. It sets the title, a colour
 * backdrop under the large square image, an optional subtitle and a new-episode count badge. It
 * then attaches a card click handler that reports the bound position. The subtitle and badge
 * visibility are set again on every bind from the item's own fields.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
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

class ShowGridHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        val item = dataSet[position] as? ContentAdapter.Item.Show.Grid ?: return
        val context = parent.context ?: return

        // Set up views
        itemView.findViewById<TextView>(R.id.showTitleTextView).text = item.model.name
        itemView.findViewById<ImageView>(R.id.showImageView).background = ColorDrawable(
            item.model.colourPrimary?.let { Color.parseColor(it) }
                ?: context.getColor(R.color.primary)
        )
        itemView.findViewById<ImageView>(R.id.showImageView)
            .load(ImageType.Remote(item.model.images?.squareLarge?.url))
        // The description is written even when shouldShowSubtitle is false; it then stays hidden
        // with GONE, which also removes its layout space.
        itemView.findViewById<TextView>(R.id.showSubtitleTextView).visibility =
            if (item.shouldShowSubtitle) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.showSubtitleTextView).text = item.model.description
        // The badge is hidden first and shown only for a positive count, so null, 0 or negative
        // values leave it hidden. Counts above 9 read "9+", so 12 gives "9+" while 3 gives "3".
        itemView.findViewById<CardView>(R.id.showNewEpisodesCardView).visibility = View.GONE
        item.newEpisode?.takeIf { it > 0 }?.let { unseen ->
            itemView.findViewById<CardView>(R.id.showNewEpisodesCardView).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.showNewEpisodesTextView).text =
                if (unseen > 9) "9+" else "$unseen"
        }
        itemView.setScalable(itemView.findViewById<CardView>(R.id.showCardView)) {
            itemClick.invoke(position)
        }
    }
}
