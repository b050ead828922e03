/*
 * Binds the hero header for a playlist. It hides the tags, favourite and options controls and
 * writes the playlist's name and description. It then paints the hero image with the playlist
 * colour before loading its large square artwork.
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
import au.com.evtebex.components.ExpandableTextView
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load

class PlaylistHeroHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>
) :
    Holder(parent, layout) {

    /**
     * Binds nothing unless the item is a Playlist.Hero and the parent has a context, which
     * getColor needs for the fallback colour.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Playlist.Hero)?.let { item ->
            parent.context?.let { context ->
                itemView.findViewById<TextView>(R.id.showHeroTagsTextView).visibility = View.GONE
                // These are hidden on every bind, so a playlist hero never shows the favourite or
                // options cards.
                itemView.findViewById<CardView>(R.id.favouriteButton).visibility = View.GONE
                itemView.findViewById<CardView>(R.id.optionsButton).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.showHeroTitleTextView).text =
                    item.model.name
                itemView.findViewById<ExpandableTextView>(R.id.showHeroDescriptionTextView).text =
                    item.model.description

                // The fill is colourPrimary, or R.color.primary when null or when Color.parseColor
                // cannot read the colour string.
                itemView.findViewById<ImageView>(R.id.heroImageView).background = ColorDrawable(
                    item.model.colourPrimary?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                        ?: context.getColor(
                            R.color.primary
                        )
                )

                // Loading comes after the colour fill, and the fill is set as the background, so
                // it shows behind the drawn image.
                itemView.findViewById<ImageView>(R.id.heroImageView).load(
                    ImageType.Remote(item.model.images?.squareLarge?.url)
                )
            }
        }
    }
}
