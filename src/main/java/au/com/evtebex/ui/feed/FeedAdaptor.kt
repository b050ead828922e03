/*
 * Shows a RecyclerView feed with three kinds of row: episode cards, section breaks and loading
 * placeholders. Each item's type picks a view-type constant, that constant picks a holder class,
 * and binding is left to the holder's bind. Episode cards follow two LiveData sources from the
 * download service and the shared progress map. Because holders are recycled, each rebind removes
 * the observers it registered last time before it adds new ones.
 */
package au.com.evtebex.ui.feed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.content.holders.ItemHolder
import au.com.evtebex.models.Episode
import au.com.evtebex.models.getTimestamp
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.utilities.getHeartbeatAnimation
import au.com.evtebex.utilities.s
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.item_feed_square.view.*
import kotlinx.android.synthetic.main.item_loading_feed.view.*

class FeedAdaptor(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val dataSet: ArrayList<FeedViewModel.Item> = arrayListOf(),
    private val itemClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<FeedAdaptor.Holder>() {

    // While this is null, bind registers no download observers, and updateDownloadState falls into
    // its empty else branch, so the download icon stays as it is.
    var downloadService: DownloadServicing? = null

    // Maps an episode id to how far it has been played, as a fraction from 0 to 1. Every episode
    // card observes this one instance, so posting a new map re-renders the progress of all bound
    // cards.
    val progress: MutableLiveData<Map<String, Double>> = MutableLiveData(mapOf())

    override fun getItemCount() = dataSet.size

    // The when covers every Item.Type, so each item maps to exactly one of the three view-type
    // constants.
    override fun getItemViewType(position: Int) =
        when (dataSet[position].type) {
            FeedViewModel.Item.Type.SQUARE -> TYPE_FEED
            FeedViewModel.Item.Type.BREAK -> TYPE_SEPARATOR
            FeedViewModel.Item.Type.LOADING -> TYPE_LOADING
        }

    // Any view type other than feed or separator falls through to a loading row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            TYPE_FEED -> SquareImageHolder(parent, R.layout.item_feed_square)
            TYPE_SEPARATOR -> ContentBreakHolder(parent, R.layout.item_feed_break)
            else -> LoadingHolder(parent, R.layout.item_loading_feed)
        }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(position)

    inner class SquareImageHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {
        private var animation: ObjectAnimator? = null
        private var downloadObserver: Observer<Any?>? = null
        private var progressObserver: Observer<Map<String, Double>>? = null

        override fun bind(position: Int) {
            // If an item here is not an Episode, the holder returns early and keeps whatever its
            // previous binding showed.
            val item = dataSet[position] as? FeedViewModel.Item.Episode
                ?: return

            item.model.let { episode ->

                itemView.showName.text = episode.show.name
                itemView.episodeTitle.text = episode.title
                itemView.episodeDuration.text = getMinSec(episode.durationSeconds.toInt())
                itemView.description.text = episode.description
                itemView.tags.text = episode.tags.joinToString(separator = " ") { "#${it.toUpperCase()}" }
                // Only the exact, case-sensitive string "Explicit" shows the rating badge.
                itemView.contentRating.visibility = if (episode.contentRating == "Explicit") View.VISIBLE else View.GONE
                itemView.episodeTimestamp.text = episode.getTimestamp()

                // The same observer object was attached to both LiveData sources, so both
                // registrations are removed. Without this, the previous episode's observer would
                // keep updating this recycled view.
                downloadObserver?.let { previous ->
                    downloadService?.downloads?.removeObserver(previous)
                    downloadService?.downloaded?.removeObserver(previous)
                }
                val downloadUpdate = Observer<Any?> { updateDownloadState(episode) }
                downloadObserver = downloadUpdate
                // The context must implement LifecycleOwner or this cast throws. A change in
                // either source recomputes the state of this card's episode.
                downloadService?.downloads?.observe(context as LifecycleOwner, downloadUpdate)
                downloadService?.downloaded?.observe(context as LifecycleOwner, downloadUpdate)

                // The background is assumed to be a GradientDrawable. Color.parseColor throws if
                // the stored colour string cannot be parsed.
                episode.show.colourLight?.let {
                    (itemView.squareImageView.background as GradientDrawable)
                        .setColor(Color.parseColor(it))
                }

                episode.show.colourPrimary?.let {
                    itemView.backgroundView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
                }

                itemView.squareImageView.load(ImageType.Remote(episode.show.images?.squareLarge?.url), 8)

                // The click handler keeps the position from bind time and passes it with the
                // item's section.
                itemView.setScalable(itemView.backgroundView) {
                    itemClick(position, item.section)
                }

                itemView.elipsis.setOnClickListener { item.action.invoke() }

                // Detaches the previous binding's progress observer, for the same recycling reason
                // as the download observer.
                progressObserver?.let { progress.removeObserver(it) }
                val progressUpdate = Observer<Map<String, Double>> {
                    // Each update first resets the card to its default: progress bar hidden and a
                    // play icon shown.
                    itemView.progressContainer.visibility = View.GONE
                    itemView.progressSmallProgressBar.visibility = View.GONE
                    itemView.progressSmallImageView.visibility = View.VISIBLE

                    itemView.progressSmallImageView.background =
                        context.getDrawable(R.drawable.ic_play_in_circle)
                    val progress = it?.get(episode.id)

                    // A missing id or a value of zero or less keeps the play icon. With a max of
                    // 100, a value of 0.5 gives p = 50, which is below 99, so the bar shows 50. A
                    // value of 0.995 gives p = 99, which fails the check, so a tick icon is shown
                    // instead.
                    if (progress?.toDouble() ?: 0.0 > 0) {
                        val p =
                            (progress?.toDouble()
                                ?.times(itemView.progressSmallProgressBar.max)?.toInt() ?: 0)
                        if (p < itemView.progressSmallProgressBar.max - 1) {
                            itemView.progressContainer.visibility = View.VISIBLE
                            itemView.progressSmallProgressBar.visibility = View.VISIBLE
                            itemView.progressSmallImageView.visibility = View.GONE
                            itemView.progressSmallProgressBar.progress = p
                        } else {
                            itemView.progressSmallImageView.background =
                                context.getDrawable(R.drawable.ic_tick_in_circle)
                        }
                    }
                }
                progressObserver = progressUpdate
                // Progress observers use the constructor's lifecycleOwner, while download
                // observers use the context.
                progress.observe(lifecycleOwner, progressUpdate)
            }

        }


        // While downloading, the icon is tinted primary and pulses its alpha between 0.2 and 1
        // every second. The null check stops a second animator from stacking when the state is
        // reported again.
        fun updateDownloadState(episode: Episode) {
            when (downloadService?.state(episode)) {
                DownloadService.State.DOWNLOADING -> {
                    itemView.download.visibility = View.VISIBLE
                    itemView.download.imageTintList =
                        ColorStateList.valueOf(context.getColor(R.color.primary))
                    if (animation == null) {
                        animation = ObjectAnimator.ofFloat(
                            itemView.download,
                            View.ALPHA,
                            0.2f, 1f
                        ).apply {
                            duration = 1000
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.REVERSE
                            start()
                        }
                    }
                }
                DownloadService.State.DOWNLOADED -> {
                    itemView.download.visibility = View.VISIBLE
                    cancelAnimation()
                }
                DownloadService.State.NOT_DOWNLOADED -> {
                    itemView.download.visibility = View.GONE
                    cancelAnimation()
                }
                else -> {
                }
            }
        }

        // Integer division drops the leftover seconds, so 125 gives "2 min" followed by the text
        // from min.s.
        private fun getMinSec(seconds: Int): String {
            val min = seconds / 60
            return "$min min${min.s}"
        }


        // The listener is attached before cancel so that onAnimationCancel runs. It restores the
        // light tint and full alpha, and it clears the field so the next DOWNLOADING state builds
        // a new animator. When no animation exists, nothing happens.
        private fun cancelAnimation() {
            animation?.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        itemView.download.imageTintList =
                            ColorStateList.valueOf(context.getColor(R.color.light))
                        itemView.download.alpha = 1f
                        this@SquareImageHolder.animation = null
                    }
                })
            }
            animation?.cancel()
        }
    }

    inner class ContentBreakHolder(parent: ViewGroup, layout: Int) :
        Holder(parent, layout) {
        /**
         * Break rows are static and have nothing to bind.
         */
        override fun bind(position: Int) =
            Unit
    }

    inner class LoadingHolder(parent: ViewGroup, layout: Int) : Holder(parent, layout) {

        override fun bind(position: Int) {
            // The heartbeat animation restarts on every bind, including when the holder is
            // recycled.
            itemView.container.startAnimation(getHeartbeatAnimation())
        }
    }

    // A common base type, so the adapter can be typed against one holder class while each subclass
    // supplies its own bind.
    abstract class Holder(parent: ViewGroup, layout: Int) : ItemHolder(parent, layout)


    companion object {
        /**
         * These values only need to be distinct. getItemViewType and onCreateViewHolder must use
         * the same constants.
         */
        private const val TYPE_FEED = 0
        private const val TYPE_SEPARATOR = 1
        private const val TYPE_LOADING = 2
    }

}
