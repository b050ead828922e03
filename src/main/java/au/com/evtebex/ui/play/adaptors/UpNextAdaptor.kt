/*
 * Shows the queued episodes in a RecyclerView, using the same item_upnext row as the played list
 * but without any progress state. onBindViewHolder reads dataSet by position and Holder.bindShow
 * fills in the row. A tap reports the row's current layout position. Because dataSet is mutable,
 * moveItem can reorder it in place.
 */
package au.com.evtebex.ui.play.adaptors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.evtebex.R
import au.com.evtebex.models.Episode
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

import kotlinx.android.synthetic.main.item_upnext.view.*

class UpNextAdaptor(
    val context: Context,
    val dataSet: MutableList<Episode>,
    val click: (Int) -> Unit
) :
    RecyclerView.Adapter<UpNextAdaptor.Holder>() {

    inner class Holder(itemView: View, val click: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bindShow(episode: Episode) {
            // The tint is the parsed colourLight when present, otherwise R.color.primaryActive.
            itemView.upNextImageView.backgroundTintList = ColorStateList.valueOf(episode.show.colourLight?.let { Color.parseColor(it) } ?: context.getColor(
                R.color.primaryActive))
            // Uses the small square image URL first, then the medium one, then the full square,
            // and the empty string if the show has none.
            itemView.upNextImageView.load(ImageType.Remote(episode.show.images?.squareSmall?.url ?: episode.show.images?.squareMedium?.url ?: episode.show.images?.square?.url ?: ""), 8)
            itemView.episodeName.text = episode.title
            // The duration is cut to whole seconds first, so 600.7 seconds shows as "10:00".
            itemView.episodeSubtitle.text = episode.show.name + " - " + getMinSec(episode.durationSeconds.toInt())
            itemView.episodeName.isEnabled = false
            itemView.episodeSubtitle.isEnabled = false
            itemView.upNextImageView.isEnabled = false
            // Read only; the result is not used
            itemView.upNextImageView.backgroundTintMode
            itemView.setScalable(itemView.upNextImageView) {
                // The position is read at tap time, which matters here because moveItem can
                // reorder rows after they are bound.
                click(layoutPosition)
            }
        }

        /**
         * Minutes are not wrapped into hours, so 3725 seconds gives "62:05".
         */
        private fun getMinSec(seconds: Int): String {
            val minutes = seconds / 60
            val seconds2 = seconds % 60
            return "${minutes.toString().padStart(2, '0')}:${seconds2.toString().padStart(2, '0')}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)

        return Holder(inflater.inflate(R.layout.item_upnext, parent, false), click)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // dataSet is read at bind time, so after a move the row shows whatever now sits at that
        // index.
        val episode = dataSet[position]
        holder.bindShow(episode)
    }

    override fun getItemCount() = dataSet.size

    /**
     * The entry moves and the ones between shift by one, as notifyItemMoved shows it: from 0 to 3
     * on [A, B, C, D] gives [B, C, D, A].
     */
    fun moveItem(from: Int, to: Int) {
        // removeAt shrinks the list before add runs, so from and to must both lie in 0 until the
        // original size, or an IndexOutOfBoundsException is thrown. Only dataSet changes here;
        // notifying the adapter is left to the caller.
        dataSet.add(to, dataSet.removeAt(from))
    }
}
