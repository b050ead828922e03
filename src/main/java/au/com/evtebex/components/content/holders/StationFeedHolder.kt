/*
 * Binds a station feed entry from the adapter's list into a card that shows the station logo, its
 * background colour, the player background artwork, its name and the track now playing. bind casts
 * the item at the given position and does nothing unless it is a Station.Feed. The card's layout
 * colour is captured once at construction so a recycled card can go back to it. Tapping the whole
 * item calls itemClick with the position, while the play card runs the item's own action.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.setTextIfNew
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions

class StationFeedHolder(
    val parent: ViewGroup,
    val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {
    /**
     * This is read when the holder is built, before any bind changes the colour, so it always
     * holds the layout's colour and not one left by a previous station.
     */
    private val defaultCardBackground = itemView.findViewById<CardView>(R.id.liveStandardStationCardView).cardBackgroundColor

    override fun bind(position: Int) {
        (dataSet[position] as? ContentAdapter.Item.Station.Feed)?.let {
            itemView.findViewById<ImageView>(R.id.liveStandardStationImageView).load(ImageType.Remote(it.model.images?.logo))
            // 18dp is converted to pixels for the top two corners of the background image only. If
            // there is no context the radius is 0f, so no corners are rounded.
            val radius = parent.context?.let { context -> context.dpToPx(18f) } ?: 0f
            val backgroundColour = it.model.backgroundColour
            // With no colour the card returns to its layout background. Color.parseColor throws on a
            // string it cannot parse.
            if (backgroundColour != null)
                itemView.findViewById<CardView>(R.id.liveStandardStationCardView).setCardBackgroundColor(Color.parseColor(backgroundColour))
            else
                itemView.findViewById<CardView>(R.id.liveStandardStationCardView).setCardBackgroundColor(defaultCardBackground)
            itemView.findViewById<ImageView>(R.id.liveStandardBackgroundImageView).load(ImageType.Remote(it.model.images?.playerBackground),
                RequestOptions().transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f)))
            itemView.findViewById<TextView>(R.id.liveStandardStationTextView).text = it.model.name

            // Only the first station in the now-playing data is used. A null anywhere in the
            // chain, or an empty list, gives null here.
            val playingStation = it.nowPlaying?.data?.stations?.firstOrNull()

            // Without a now-playing station, the artwork and subtitle are cleared.
            if (playingStation != null) {
                itemView.findViewById<ImageView>(R.id.liveStandardNowPlayingImageView).load(ImageType.Remote(playingStation.currentTrack.imageUrl))

                // If playingNow returns null, the subtitle shows the station name instead.
                val subtitle = playingStation.playingNow() ?: it.model.name
                itemView.findViewById<TextView>(R.id.liveStandardNowPlayingSubtitleTextView).setTextIfNew(subtitle, true)
            } else {
                itemView.findViewById<ImageView>(R.id.liveStandardNowPlayingImageView).load(ImageType.Remote(null))
                itemView.findViewById<TextView>(R.id.liveStandardNowPlayingSubtitleTextView).setTextIfNew(null)
            }

            // The listener is set again on each bind, so a click reports the position this holder
            // was last bound to.
            itemView.setScalable {
                itemClick(position)
            }

            // The play card calls the feed item's action rather than itemClick. The click's view
            // argument is ignored, and it refers to the bound item.
            itemView.findViewById<CardView>(R.id.playLiveStation).setOnClickListener { _ ->
                it.action()
            }
        }
    }
}
