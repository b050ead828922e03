/*
 * Binds a Station.Grid entry into a grid tile that shows the station name, its logo over a
 * background colour and an optional description, and it always hides the new-episodes badge. If
 * the item is another type, or the parent has no context, the tile is left unchanged. Tapping
 * calls itemClick with the position.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

class StationGridHolder(
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Station.Grid)?.let { station ->
            parent.context?.let { context ->
                itemView.findViewById<TextView>(R.id.showTitleTextView).text = station.model.name
                // The model's colour string is parsed when it is present, and otherwise the app's
                // primary colour is used. Color.parseColor throws on a string it cannot parse. The
                // colour is set as the background, so it shows behind the logo loaded on the next
                // line.
                itemView.findViewById<ImageView>(R.id.showImageView).background = ColorDrawable(station.model.backgroundColour?.let { Color.parseColor(it) } ?: context.getColor(R.color.primary))
                itemView.findViewById<ImageView>(R.id.showImageView).load(ImageType.Remote(station.model.images?.logo))
                // The description text is set even when the flag hides it.
                itemView.findViewById<TextView>(R.id.showSubtitleTextView).isVisible = station.shouldShowSubtitle
                itemView.findViewById<TextView>(R.id.showSubtitleTextView).text = station.model.description
                itemView.findViewById<CardView>(R.id.showNewEpisodesCardView).isVisible = false
                // setScalable is given the show card as well as the item view, and a tap reports
                // this bind's position.
                itemView.setScalable(itemView.findViewById<CardView>(R.id.showCardView)) {
                    itemClick(position)
                }
            }
        }
    }
}
