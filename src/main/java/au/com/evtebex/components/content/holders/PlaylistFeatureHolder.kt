/*
 * Binds a feature playlist card from the shared item list. It makes the label, title, description
 * and image views visible, then fills in the name and description. It paints the image background
 * with the playlist's colour and loads the large square artwork on top of it. A tap on the card is
 * reported through the itemClick callback with the adapter position.
 */
package au.com.evtebex.components.content.holders

import android.annotation.SuppressLint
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

class PlaylistFeatureHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {

    /**
     * Does nothing unless the item at position is a Playlist.Feature. The visibility of the four
     * views is set on every bind so that a recycled view shows them whatever state it arrived in.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Playlist.Feature)?.let { item ->
            parent.context?.let { context ->
                itemView.findViewById<CardView>(R.id.showFeatureLabelCardView).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.showFeatureTitleTextView).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.showFeatureDescriptionTextView).visibility =
                    View.VISIBLE
                itemView.findViewById<ImageView>(R.id.showFeatureImageView).visibility =
                    View.VISIBLE

                itemView.findViewById<TextView>(R.id.showFeatureTitleTextView).text =
                    item.model.name
                itemView.findViewById<TextView>(R.id.showFeatureDescriptionTextView).text =
                    item.model.description

                // The fill is colourPrimary when present and parseable, else R.color.primary.
                // Color.parseColor throws for a string it cannot parse, such as one without '#'.
                itemView.findViewById<ImageView>(R.id.showFeatureImageView).background =
                    ColorDrawable(
                        item.model.colourPrimary?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                            ?: context.getColor(
                                R.color.primary
                            )
                    )

                // The URL is null when images or squareLarge is missing, and what appears then
                // depends on load. Because the colour fill is the background, it sits behind
                // whatever image is drawn.
                itemView.findViewById<ImageView>(R.id.showFeatureImageView).load(
                    ImageType.Remote(item.model.images?.squareLarge?.url)
                )

                // setScalable gets the whole item view and the card. The click lambda reports the
                // position passed to this bind; it does not look the position up at tap time.
                itemView.setScalable(
                    itemView.findViewById<CardView>(R.id.showFeatureCardView)
                ) { itemClick(position) }
            }
        }
    }
}
