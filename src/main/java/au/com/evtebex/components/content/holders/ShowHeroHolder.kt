/*
 * Fills a show's hero row in the content list from the item at the bound position. It returns
 * early, changing no views, if that item isn't a Show.Hero or the parent has no context. Otherwise
 * it writes the title, description, tags, image, background colour and favourite state into the
 * row's views. Taps on the favourite, options and sort cards are passed to callbacks carried on
 * the item, so the holder keeps no state of its own.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import au.com.evtebex.R
import au.com.evtebex.components.ExpandableTextView
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import java.util.Locale

class ShowHeroHolder(

    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>

) : Holder(parent, layout) {

    override fun bind(position: Int) {
        // Any other item kind at this position leaves the row showing whatever an earlier bind
        // wrote.
        val hero = dataSet[position] as? ContentAdapter.Item.Show.Hero ?: return
        val context = parent.context ?: return

        // Setup hero
        itemView.findViewById<CardView>(R.id.sortButtonView).apply {
            // Sort is hidden only when maxNumberOfEpisodes equals 1; any other value shows it.
            visibility = if (hero.model.maxNumberOfEpisodes == 1) View.GONE else View.VISIBLE
        }

        itemView.findViewById<LinearLayout>(R.id.buttonContainer).apply {
            visibility = View.VISIBLE
        }

        itemView.findViewById<TextView>(R.id.showHeroTitleTextView).apply {
            text = hero.model.name
        }

        itemView.findViewById<ExpandableTextView>(R.id.showHeroDescriptionTextView).apply {
            text = hero.model.description
        }

        itemView.findViewById<ImageView>(R.id.heroImageView).apply {
            // Color.parseColor throws IllegalArgumentException on a malformed colour string; a
            // null colourPrimary falls back to R.color.primary.
            background = ColorDrawable(
                hero.model.colourPrimary?.let {
                    Color.parseColor(
                        it
                    )
                } ?: context.getColor(R.color.primary)
            )
        }

        itemView.findViewById<ImageView>(R.id.heroImageView).load(ImageType.Remote(hero.model.images?.squareLarge?.url))

        itemView.findViewById<TextView>(R.id.showHeroTagsTextView).apply {
            // For example, categories ["news", "sport"] give "#NEWS #SPORT"; null categories set
            // the text to null.
            text = hero.model.playlistCategories?.joinToString(" ") {
                "#${it.toUpperCase(Locale.getDefault())}"
            }
        }

        // Both branches set the icon, card colour and label, so a recycled row never mixes
        // favourite and non-favourite visuals.
        if (hero.isFavourite) {
            itemView.findViewById<ImageView>(R.id.favouriteButtonImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_favourite
                )
            )
            itemView.findViewById<CardView>(R.id.favouriteButtonImageContainer).setCardBackgroundColor(context.getColor(R.color.primary))
            itemView.findViewById<TextView>(R.id.favouriteButtonTextView).apply {
                text = context.getString(R.string.favourite_button_favourited)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.favouriteButtonImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_favourite_add
                )
            )
            itemView.findViewById<CardView>(R.id.favouriteButtonImageContainer).setCardBackgroundColor(context.getColor(R.color.transparent))
            itemView.findViewById<TextView>(R.id.favouriteButtonTextView).apply {
                text = context.getString(R.string.favourite_button_unfavourited)
            }
        }

        // This holder does not change the favourite visuals on tap; they change only when the row
        // is bound again with a new isFavourite.
        itemView.findViewById<CardView>(R.id.favouriteButton).setScalable(
            onTouch = {
                hero.favouriteAction.invoke()
            }
        )

        itemView.findViewById<CardView>(R.id.optionsButton).apply {
            // Same single-episode rule as the sort card above.
            visibility = if (hero.model.maxNumberOfEpisodes == 1) View.GONE else View.VISIBLE
            setScalable(
                onTouch = {
                    hero.optionsAction.invoke()
                }
            )
        }

        // Unlike the favourite and options callbacks, sortAction is given the context.
        itemView.findViewById<CardView>(R.id.sortButtonView).setScalable(
            onTouch = {
                hero.sortAction.invoke(context)
            }
        )

    }

}
