/*
 * Shows a list of episodes that the user can reorder, one card per episode with the show name, the
 * episode title, an optional show colour and a square image. Each card reads its episode from
 * dataSet when it is bound. moveItem changes dataSet's order, and the caller must notify the
 * adapter. A tap reports the episode's current index to itemClick.
 */
package au.com.evtebex.ui.feed

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.content.holders.ItemHolder
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.s
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.item_feed_reorderable.view.*

class FeedReorderAdapter(
    val context: Context,
    val dataSet: ArrayList<FeedViewModel.Item.Episode> = ArrayList(),
    val itemClick: ((Int) -> Unit)
) :

    RecyclerView.Adapter<FeedReorderAdapter.Holder>() {

    // Common base for this adapter's view holders; onBindViewHolder hands each one only a
    // position, which bind then looks up in dataSet.
    abstract class Holder(parent: ViewGroup, layout: Int) : ItemHolder(parent, layout)


    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // viewType is ignored, so every row uses the same holder and layout.
        return SquareImageHolder(parent, R.layout.item_feed_reorderable)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class SquareImageHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {

        /**
         * The tap handler looks up dataSet.indexOf(this) when the tap happens rather than using
         * the bound position, so it reports the episode's current slot after moves; equal entries
         * give the first match.
         */
        override fun bind(position: Int) {
            dataSet[position].apply {
                if (this is FeedViewModel.Item.Episode) {
                    val episodeModel = model
                    itemView.reorderableTitleTextView.text = episodeModel.show.name
                    itemView.reorderableSubtitleTextView.text = episodeModel.title

                    // The card colour is set only when the show has one; Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    episodeModel.show.colourPrimary?.let {
                        val color = Color.parseColor(it)
                        itemView.reorderableCardView.setCardBackgroundColor(color)
                    }

                    // Tries the small square image first, then medium, then full size; if none has
                    // a URL, Remote receives null.
                    itemView.reorderableImageView.load(
                        ImageType.Remote(
                            episodeModel.show.images?.squareSmall?.url
                                ?: episodeModel.show.images?.squareMedium?.url
                                ?: episodeModel.show.images?.square?.url
                        ), radius = 8
                    )

                    // Click Listeners
                    itemView.setScalable(
                        onTouch = {
                            itemClick.invoke(
                                dataSet.indexOf(this)
                            )
                        }
                    )
                }
            }
        }

        private fun getMinSec(seconds: Int): String {
            val minutes = seconds / 60
            return "$minutes min${minutes.s}"
        }
    }

    /**
     * Moves the entry from one slot to the other, as a drag move does. It does no adapter notify.
     * Out-of-range indices throw IndexOutOfBoundsException.
     */
    fun moveItem(from: Int, to: Int) {
        // The new slot is counted after removal, so on [A, B, C] moveItem(0, 2) removes A, leaving
        // [B, C], then inserts it at 2, giving [B, C, A].
        dataSet.add(to, dataSet.removeAt(from))
    }

}
