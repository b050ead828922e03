/*
 * Shows a player's list of header, episode-description and chapter rows, picking a holder per row
 * from the item's subtype. Each holder reads `dataSet` at its bound position to fill its views.
 * Chapter rows all observe the shared `progress` LiveData, so whatever is posted to it decides
 * which chapter is highlighted and how far its bar is filled. Taps on chapter rows report the row
 * position through `click`.
 */
package au.com.evtebex.ui.play.adaptors

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.content.holders.ItemHolder
import au.com.evtebex.ui.play.PlayerViewModel
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.getTime

class ChapterAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val dataSet: ArrayList<PlayerViewModel.Item>,
    val click: (Int) -> Unit
) : RecyclerView.Adapter<ChapterAdapter.Holder>() {
    /**
     * Subclasses implement `bind`, which `onBindViewHolder` calls with the adapter position.
     */
    abstract class Holder(parent: ViewGroup, layout: Int) : ItemHolder(parent, layout)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_EPISODE = 1
        private const val TYPE_CHAPTER = 2
    }

    /**
     * Playback position shared by every bound chapter row, so one update repaints them all. Its
     * values must use the same units as chapter `start` and `end`. The initial 0 makes a chapter
     * starting at 0 look current until a real position arrives.
     */
    val progress = MutableLiveData<Long>(0)

    override fun getItemViewType(position: Int): Int {
        // The `when` has no `else`, so adding an `Item` subtype requires a new case here.
        return when (dataSet[position]) {
            is PlayerViewModel.Item.HeaderItem -> TYPE_HEADER
            is PlayerViewModel.Item.EpisodeItem -> TYPE_EPISODE
            is PlayerViewModel.Item.ChapterItem -> TYPE_CHAPTER
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(parent, R.layout.item_header_plain)
            TYPE_EPISODE -> EpisodeHolder(parent, R.layout.item_episode_info)
            else -> ChapterHolder(parent, R.layout.item_chapter)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }


    inner class HeaderHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        override fun bind(position: Int) {
            val item = dataSet[position] as? PlayerViewModel.Item.HeaderItem
            item?.let {
                (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { params ->
                    params.marginStart = 0
                    // The params are assigned back so the changed start margin is applied to the
                    // view.
                    itemView.layoutParams = params
                }
                itemView.findViewById<TextView>(R.id.headingPlainTextView).text = it.title
            }
        }
    }

    inner class EpisodeHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        override fun bind(position: Int) {
            val item = dataSet[position] as? PlayerViewModel.Item.EpisodeItem
            item?.let {
                itemView.findViewById<TextView>(R.id.episodeInfoTextView).text = it.description
            }
        }
    }

    inner class ChapterHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        private var observer: Observer<Long>? = null

        override fun bind(position: Int) {
            val item = dataSet[position] as? PlayerViewModel.Item.ChapterItem
            item?.let {
                itemView.findViewById<TextView>(R.id.chapterNumberTextView).text =
                    "${(position - 1)}."
                itemView.findViewById<TextView>(R.id.chapterTitleTextView).text = it.value.title
                itemView.findViewById<TextView>(R.id.chapterSubtitleTextView).text =
                    "${it.value.start.getTime()} - ${it.value.end.getTime()}"

                // The listener captures the position of this bind, and a rebind replaces it.
                itemView.setOnClickListener {
                    click.invoke(position)
                }

                // Highlights the chapter currently playing and shows its progress
                observer?.let { progress.removeObserver(it) }
                // A chapter is current when start <= progress < end, so a position exactly at
                // `end` counts as finished. The old observer was removed first because recycled
                // holders would otherwise keep repainting this view for a previous chapter.
                observer = Observer<Long> { progress ->
                    if (progress < it.value.end && progress >= it.value.start) {
                        itemView.findViewById<CardView>(R.id.chapterCardView).cardElevation =
                            context.dpToPx(8f)
                        itemView.findViewById<CardView>(R.id.chapterCardView)
                            .setCardBackgroundColor(
                                context.getColor(R.color.backgroundLight)
                            )
                        itemView.findViewById<CardView>(R.id.progressContainer).visibility =
                            View.VISIBLE
                        itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).visibility =
                            View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.progressSmallImageView).visibility =
                            View.GONE

                        // Fill is the elapsed fraction of the chapter times the bar's max. For
                        // example, start 60000, end 120000, progress 90000 and max 100 give 0.5 ×
                        // 100 = 50.
                        itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).progress =
                            ((((progress - it.value.start).toFloat() / (it.value.end - it.value.start)) * itemView.findViewById<ProgressBar>(
                                R.id.progressSmallProgressBar
                            ).max).toInt())
                    } else {
                        itemView.findViewById<CardView>(R.id.chapterCardView).cardElevation =
                            context.dpToPx(0f)
                        itemView.findViewById<CardView>(R.id.chapterCardView)
                            .setCardBackgroundColor(context.getColor(R.color.transparent))
                        itemView.findViewById<CardView>(R.id.progressContainer).visibility =
                            View.GONE
                        itemView.findViewById<ProgressBar>(R.id.progressSmallProgressBar).visibility =
                            View.GONE
                        itemView.findViewById<ImageView>(R.id.progressSmallImageView).visibility =
                            View.VISIBLE
                        // Outside the chapter, a position before its start shows the play icon,
                        // and one at or past its end shows the tick.
                        if (progress < it.value.start) {
                            itemView.findViewById<ImageView>(R.id.progressSmallImageView).background =
                                context.getDrawable(R.drawable.ic_play_in_circle)
                        } else {
                            itemView.findViewById<ImageView>(R.id.progressSmallImageView).background =
                                context.getDrawable(R.drawable.ic_tick_in_circle)
                        }
                    }
                }
                // The observer is tied to `lifecycleOwner`, so it stops receiving updates once
                // that owner is destroyed. LiveData also delivers its current value when the owner
                // is active, so the row is painted straight away rather than waiting for the next
                // update.
                observer?.let { progress.observe(lifecycleOwner, it) }
            }
        }
    }
}
