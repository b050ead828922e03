/*
 * Fills an episode-style row with a standard playlist entry taken from the shared item list at the
 * given position. Each bind first blanks the row's episode-only views. It then writes the name and
 * description, sets a colour backdrop behind the remote square image, and shows the duration as
 * minutes and seconds. Last, it attaches a click handler that reports the bound position.
 */
package au.com.evtebex.components.content.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import java.util.concurrent.TimeUnit

class PlaylistStandardHolder(
    val parent: ViewGroup,
    @LayoutRes val layout: Int,
    val dataSet: ArrayList<ContentAdapter.Item>,
    private val itemClick: (position: Int) -> Unit
) : Holder(parent, layout) {
    override fun bind(position: Int) {
        // Entries of any other kind make bind return without touching the views.
        val item = dataSet[position] as? ContentAdapter.Item.Playlist.Standard ?: return
        val context = parent.context ?: return

        // Hide unused views and clear their text
        itemView.findViewById<LinearLayout>(R.id.elipsis).visibility = View.INVISIBLE
        itemView.findViewById<View>(R.id.episodeProgressView).visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.download).visibility = View.GONE
        // Text is set to null on every bind rather than left as it was, so these fields always
        // show nothing for playlist rows.
        itemView.findViewById<TextView>(R.id.episodeSeason).text = null
        itemView.findViewById<TextView>(R.id.episodeTags).text = null

        // Set up the view
        itemView.findViewById<TextView>(R.id.episodeTitle).text = item.model.name
        itemView.findViewById<TextView>(R.id.episodeSubtitle).text = item.model.description
        // A null colour, or one that Color.parseColor cannot read, falls back to R.color.primary.
        itemView.findViewById<ImageView>(R.id.episodeImageView).background = ColorDrawable(
            item.model.colourPrimary?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?: context.getColor(R.color.primary)
        )
        itemView.findViewById<ImageView>(R.id.episodeImageView)
            .load(ImageType.Remote(item.model.images?.squareMedium?.url))
        // The duration is treated as seconds and multiplied by 1000 to get milliseconds. The
        // minutes part is not capped at 59: 125 gives 2 minutes and 125 - 120 = 5 seconds, shown
        // as "02:05", while 3725 gives "62:05".
        val durationMillis = (item.model.duration * 1000).toLong()
        itemView.findViewById<TextView>(R.id.episodeDuration).text = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(durationMillis),
            TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(durationMillis)
                    )
        )
        // The callback receives the position passed to this bind, not one looked up at click time.
        itemView.setScalable { itemClick.invoke(position) }
    }
}
