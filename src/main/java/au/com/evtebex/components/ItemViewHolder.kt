/*
 * Binds one HeroItem to a carousel card. Shows and playlists fill the title, the description, a
 * fixed tag and a remote banner image, while Loading replaces the image area with a loading view
 * on lighter colours.
 */
package au.com.evtebex.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.ui.browse.HeroItem
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import kotlinx.android.synthetic.main.item_carousel.view.*

class ItemViewHolder(
    private val context: Context,
    private val view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(heroItem: HeroItem) {

        // Every bind first restores the content state because holders are recycled; without this,
        // a holder last used for Loading would keep its loading look when it next shows a show or
        // playlist.
        itemView.carouselImageContainerView.visibility = View.VISIBLE
        itemView.loadingView.visibility = View.GONE
        itemView.carouselImageContainerView.background = ColorDrawable(context.getColor(R.color.transparent))
        itemView.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.background)))

        when (heroItem) {
            is HeroItem.ShowItem -> {
                view.carouselTitleTextView.text = heroItem.show.name
                view.carouselDescriptionTextView.text = heroItem.show.description
                view.carouselTagTextView.text = "PODCAST"
                // The safe calls pass a null URL to load when the show has no images or no large
                // banner.
                view.carouselImageView.load(ImageType.Remote(heroItem.show.images?.bannerLarge?.url))
            }
            is HeroItem.PlaylistItem -> {
                view.carouselTitleTextView.text = heroItem.playlist.name
                view.carouselDescriptionTextView.text = heroItem.playlist.description
                view.carouselTagTextView.text = "PLAYLIST"
                view.carouselImageView.load(ImageType.Remote(heroItem.playlist.images?.bannerLarge?.url))
            }
            is HeroItem.Loading -> {
                // These override the defaults set above; the title, description and image are left
                // as the holder last had them.
                itemView.carouselImageContainerView.visibility = View.GONE
                itemView.loadingView.visibility = View.VISIBLE
                itemView.carouselImageContainerView.background = ColorDrawable(context.getColor(R.color.white_20))
                itemView.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.backgroundLight)))
            }
        }
    }
}
