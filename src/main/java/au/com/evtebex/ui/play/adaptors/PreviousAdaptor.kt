/*
 * Shows a fixed list of already-played episodes in a RecyclerView, with one item_upnext row per
 * Episode. onCreateViewHolder inflates a row and passes it the click callback. onBindViewHolder
 * looks up the episode by position, and Holder.bindShow fills in the image, title and subtitle.
 * updateProgress then shows a play icon, a tick or a partial progress bar. A tap on the image
 * sends the row's layout position to the click callback.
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

class PreviousAdaptor(
    val context: Context,
    val dataSet: List<Episode>,
    val click: (Int) -> Unit
) :
    RecyclerView.Adapter<PreviousAdaptor.Holder>() {

    inner class Holder(itemView: View, val click: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bindShow(episode: Episode) {
            // The tint comes from the show's colourLight string, read by Color.parseColor. If
            // colourLight is null, the row uses R.color.primaryActive instead.
            itemView.upNextImageView.backgroundTintList = ColorStateList.valueOf(episode.show.colourLight?.let { Color.parseColor(it) } ?: context.getColor(
                R.color.primaryActive))
            // Uses the small square image URL first, then the medium one, then the full square,
            // and the empty string if the show has none.
            itemView.upNextImageView.load(ImageType.Remote(episode.show.images?.squareSmall?.url ?: episode.show.images?.squareMedium?.url ?: episode.show.images?.square?.url ?: ""), 8)
            itemView.episodeName.text = episode.title
            // The duration is cut to whole seconds before formatting, so 125.9 becomes 125 and
            // shows as "02:05".
            itemView.episodeSubtitle.text = episode.show.name + " - " + getMinSec(episode.durationSeconds.toInt())
            itemView.episodeName.isEnabled = false
            itemView.episodeSubtitle.isEnabled = false
            itemView.upNextImageView.isEnabled = false
            // This list shows the progress area and hides the handle on every bind.
            itemView.progressView.visibility = View.VISIBLE
            itemView.episodeHandle.visibility = View.GONE
            itemView.setScalable(itemView.upNextImageView) {
                // layoutPosition is read when the tap happens, not when the row is bound, so the
                // index matches the row's current place.
                click(layoutPosition)
            }
            // A null isMarkedAsPlayed counts as not played.
            updateProgress(episode.progress, episode.isMarkedAsPlayed ?: false)
        }

        /**
         * Minutes are never turned into hours: 3725 seconds gives "62:05", and 59 gives "00:59".
         */
        private fun getMinSec(seconds: Int): String {
            val minutes = seconds / 60
            val seconds2 = seconds % 60
            return "${minutes.toString().padStart(2, '0')}:${seconds2.toString().padStart(2, '0')}"
        }

        /**
         * Each call first resets the row to the play icon with the bar hidden, so a recycled row
         * never keeps the last episode's bar or tick.
         */
        private fun updateProgress(progress: Double?, isPlayed: Boolean) {
            itemView.progressContainer.visibility = View.GONE
            itemView.progressSmallProgressBar.visibility = View.GONE
            itemView.progressSmallImageView.visibility = View.VISIBLE
            itemView.progressSmallImageView.background =
                context.getDrawable(R.drawable.ic_play_in_circle)

            if (isPlayed) {
                itemView.progressSmallImageView.background = context.getDrawable(R.drawable.ic_tick_in_circle)
                return
            } else {
                // Null, zero or negative progress leaves the play icon in place.
                if ((progress ?: 0.0) > 0) {
                    // progress is a fraction of the bar's max: with a max of 100, 0.5 gives 50.
                    // The !! holds because the check above rules out null.
                    val progressValue = (progress!! * itemView.progressSmallProgressBar.max).toInt()

                    // A value within one step of the end counts as finished: with a max of 100,
                    // 0.995 gives 99, so the row shows the tick instead of a nearly full bar.
                    if (progressValue >= itemView.progressSmallProgressBar.max - 1) {
                        itemView.progressSmallImageView.background = context.getDrawable(R.drawable.ic_tick_in_circle)
                    } else {
                        itemView.progressContainer.visibility = View.VISIBLE
                        itemView.progressSmallProgressBar.visibility = View.VISIBLE
                        itemView.progressSmallImageView.visibility = View.GONE
                        itemView.progressSmallProgressBar.progress = progressValue
                    }
                }
            }
        }
    }

    // Each holder gets the adapter's click callback when it is created, so every row reports to
    // the same function.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)

        return Holder(inflater.inflate(R.layout.item_upnext, parent, false), click)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val episode = dataSet[position]
        holder.bindShow(episode)
    }

    override fun getItemCount() = dataSet.size
}
