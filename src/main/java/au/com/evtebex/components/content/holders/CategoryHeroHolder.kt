/*
 * Binds the header row shared by category and genre screens. bind checks whether the item is a
 * category hero or a genre hero, then passes its favourite flag, its description (empty when null)
 * and its action to loadAdapter. loadAdapter sets the favourite button's icon, fill and label,
 * hides the options button and shows the description. Items of any other type leave the row as it
 * was.
 */
package au.com.evtebex.components.content.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.setScalable

class CategoryHeroHolder(
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        // Each type check pulls the same three values from its own model, so both hero kinds share
        // one layout path.
        dataSet[position].let {
            if (it is ContentAdapter.Item.Category.Hero) {
                loadAdapter(it.isFavourite, it.model.description ?: "", it.action)
            }
        }

        dataSet[position].let {
            if (it is ContentAdapter.Item.Genre.Hero) {
                loadAdapter(it.isFavourite, it.model.description ?: "", it.action)
            }
        }
    }

    /**
     * Does nothing when parent.context is null. Otherwise the favourited branch fills the
     * container with the primary colour and the other branch fills it with transparent, each with
     * its own icon and label.
     */
    private fun loadAdapter(isFavourite: Boolean, description: String, action: () -> Unit) {
        parent.context?.let {
            if(isFavourite) {
                itemView.findViewById<ImageView>(R.id.favouriteButtonImageView).setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_favourite))
                itemView.findViewById<CardView>(R.id.favouriteButtonImageContainer).setCardBackgroundColor(it.getColor(R.color.primary))
                itemView.findViewById<TextView>(R.id.favouriteButtonTextView).text = it.getString(R.string.favourite_button_favourited)
            } else {
                itemView.findViewById<ImageView>(R.id.favouriteButtonImageView).setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_favourite_add))
                itemView.findViewById<CardView>(R.id.favouriteButtonImageContainer).setCardBackgroundColor(it.getColor(R.color.transparent))
                itemView.findViewById<TextView>(R.id.favouriteButtonTextView).text = it.getString(R.string.favourite_button_unfavourited)
            }

            itemView.findViewById<CardView>(R.id.optionsButton).visibility = View.GONE
            // The description goes into categoryTextView, the same id the banner holder uses for
            // the category name.
            itemView.findViewById<TextView>(R.id.categoryTextView).text = description

            // The lambda calls action, so the item's creator decides what a tap on the favourite
            // button does.
            itemView.findViewById<CardView>(R.id.favouriteButton).setScalable {
                action()
            }
        }
    }
}
