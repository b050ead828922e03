/*
 * Binds a station hero row in the content list. It reads the Station.Hero item at the bound
 * position and fills in the title, the description, the background image and the logo. It sets the
 * favourite button's icon, colour and label from isFavourite, and shows now-playing art and a
 * subtitle from the first station in the nowPlaying data. The favourite and options buttons call
 * the item's own action and optionsAction lambdas, while the play card calls itemClick. Nothing
 * happens if the item at that position is not a Hero.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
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
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.setTextIfNew
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions

class StationHeroHolder(
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (Int) -> Unit
): Holder(parent, layout) {

    /**
     * Views are looked up again on every bind, and both favourite branches set the icon, the card
     * colour and the label, so a reused row shows only the current item's favourite state.
     */
    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Station.Hero)?.let {
            parent.context?.let { context ->
                itemView.findViewById<LinearLayout>(R.id.buttonContainer).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.stationHeroTitleTextView).text = it.model.name
                itemView.findViewById<ExpandableTextView>(R.id.stationHeroDescriptionTextView).text = it.model.description ?: ""

                itemView.findViewById<ImageView>(R.id.stationBackgroundImageView).load(
                    ImageType.Remote(it.model.images?.stationBackground)
                )
                // When backgroundColour is null, the card colour is left as it was.
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse.
                it.model.backgroundColour?.let { bgColour ->
                    itemView.findViewById<CardView>(R.id.heroImageCardView).setCardBackgroundColor(Color.parseColor(bgColour))
                }
                // This radius feeds only the top-left and top-right arguments of
                // GranularRoundedCorners, whose order is top-left, top-right, bottom-right,
                // bottom-left. It falls back to 0f, meaning no rounding, only when the context
                // lookup gives null.
                val radius = parent.context?.dpToPx(18f) ?: 0f

                // Only the top corners of the logo are rounded
                itemView.findViewById<ImageView>(R.id.heroImageView).load(
                    ImageType.Remote(it.model.images?.logo),
                    RequestOptions()
                        .transform(GranularRoundedCorners(radius, radius, 0f, 0f))
                )
                // Genres become space-separated hashtags from their slugs, so slugs rock and indie
                // give "#rock #indie". Null genres set null text, and the next line hides the view
                // in either case.
                itemView.findViewById<TextView>(R.id.stationHeroTagsTextView).text = it.model.genres?.joinToString(" ") { "#${it.slug}" }
                itemView.findViewById<TextView>(R.id.stationHeroTagsTextView).visibility = View.GONE
                if (it.isFavourite) {
                    itemView.findViewById<ImageView>(R.id.favouriteButtonImageView).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_favourite))
                    itemView.findViewById<CardView>(R.id.favouriteButtonImageContainer).setCardBackgroundColor(context.getColor(R.color.primary))
                    itemView.findViewById<TextView>(R.id.favouriteButtonTextView).text = context.getString(R.string.favourite_button_favourited)
                } else {
                    itemView.findViewById<ImageView>(R.id.favouriteButtonImageView).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_favourite_add))
                    itemView.findViewById<CardView>(R.id.favouriteButtonImageContainer).setCardBackgroundColor(context.getColor(R.color.transparent))
                    itemView.findViewById<TextView>(R.id.favouriteButtonTextView).text = context.getString(R.string.favourite_button_unfavourited)
                }
                // Toggling favourite goes through the item's own action lambda, not itemClick.
                // This holder does not change the icon itself, so the icon changes only when the
                // row is bound again with a different isFavourite.
                itemView.findViewById<CardView>(R.id.favouriteButton).setScalable { it.action() }
                itemView.findViewById<CardView>(R.id.optionsButton).visibility = View.VISIBLE
                itemView.findViewById<CardView>(R.id.optionsButton).setScalable { it.optionsAction() }

                // Only the first station in the now-playing response is used. The subtitle is
                // playingNow(), or the station's model name when that returns null.
                it.nowPlaying?.data?.stations?.firstOrNull()?.let { station ->
                    itemView.findViewById<ImageView>(R.id.stationNowPlayingImageView).load(ImageType.Remote(station.currentTrack.imageUrl))

                    (station.playingNow() ?: it.model.name).let { subtitle ->
                        itemView.findViewById<TextView>(R.id.stationNowPlayingSubtitleTextView).setTextIfNew(subtitle, true)
                    }
                } ?: run {
                    // This branch runs when nowPlaying, its data or its stations is null, or when
                    // the stations list is empty.
                    itemView.findViewById<ImageView>(R.id.stationNowPlayingImageView).load(ImageType.Remote(it.model.images?.logo))
                    itemView.findViewById<TextView>(R.id.stationNowPlayingSubtitleTextView).text = "-"
                }
                // The play card always reports 0, whatever this row's position is.
                itemView.findViewById<CardView>(R.id.playLiveStation).setOnClickListener { itemClick(0) }
            }
        }
    }
}
