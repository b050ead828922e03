/*
 * Shows a list of stations in a RecyclerView and marks the row at `index` as now playing with five
 * bars that bounce between random heights. The adapter passes `click` into each Holder. Each
 * Holder's bind fills in the name and logo, disables the text and image views, and shows the
 * accessory only for the playing row. Animation starts from bind or when the row's view reattaches
 * to the window, and isAnimating guards against starting it twice. Detaching cancels every timer
 * and clears the flag so the animation can restart. Each bar's timer ticks off the main thread and
 * posts its layout change to Dispatchers.Main.
 */
package au.com.evtebex.ui.play.adaptors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import au.com.evtebex.R
import au.com.evtebex.models.Station
import au.com.evtebex.utilities.ImageType
import au.com.evtebex.utilities.load
import au.com.evtebex.utilities.setScalable

import java.util.Timer
import kotlin.concurrent.timer
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * index is the position of the playing station, and click receives the tapped row's layout
 * position.
 */
class MoreStationsAdaptor(val context: Context, val dataSet: List<Station>, val index: Int, val click: (Int) -> Unit): RecyclerView.Adapter<MoreStationsAdaptor.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_upnext, parent, false), click)
    }

    override fun getItemCount() = dataSet.count()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(itemView: View, val click: (Int) -> Unit): RecyclerView.ViewHolder(itemView) {

        /**
         * Set on the first animate call and cleared only on detach, so binding the playing row
         * again while it stays attached does not add more timers.
         */
        var isAnimating = false
        /**
         * Timer period in milliseconds; each transition runs for 90% of it (450 ms), so it ends
         * before the next tick.
         */
        private val intervalMultiplier = 500L
        private val timers = mutableListOf<Timer>()

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Compares against layoutPosition because a recycled holder may show a
                    // different row than the one it was created for.
                    if (index == layoutPosition) animate()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    timers.forEach { it.cancel() }
                    timers.clear()
                    isAnimating = false
                }
            })
        }

        fun bind(position: Int) {
            val item = dataSet[position]
            itemView.findViewById<TextView>(R.id.episodeName).apply {
                text = item.name
            }

            itemView.findViewById<ImageView>(R.id.upNextImageView).apply {
                load(ImageType.Remote(item.images?.logo ?: ""), 8)
                // A null backgroundColour falls back to the primary colour; a non-null value goes
                // through Color.parseColor.
                backgroundTintList = ColorStateList.valueOf(item.backgroundColour?.let { Color.parseColor(item.backgroundColour) } ?: this@MoreStationsAdaptor.context.getColor(R.color.primary))
            }

            itemView.findViewById<TextView>(R.id.episodeSubtitle).apply {
                text = ""
                visibility = View.GONE
            }

            itemView.findViewById<TextView>(R.id.episodeName).isEnabled = false
            itemView.findViewById<TextView>(R.id.episodeSubtitle).isEnabled = false
            itemView.findViewById<ImageView>(R.id.upNextImageView).isEnabled = false

            if (index == position) {
                itemView.findViewById<LinearLayout>(R.id.accessoryContainer).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.episodeHandle).visibility = View.GONE
                itemView.findViewById<View>(R.id.nowPlayingView).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.progressView).visibility = View.GONE
                animate()
            } else {
                itemView.findViewById<LinearLayout>(R.id.accessoryContainer).visibility = View.GONE
            }

            // Reports layoutPosition at tap time rather than the bound position, so the callback
            // gets the row's current place.
            itemView.setScalable(itemView.findViewById<ImageView>(R.id.upNextImageView)) { click(layoutPosition) }
        }

        private fun animate() {
            if (!isAnimating) {
                isAnimating = true
                itemView.findViewById<CardView>(R.id.volume0).let { animateItem(it) }
                itemView.findViewById<CardView>(R.id.volume1).let { animateItem(it) }
                itemView.findViewById<CardView>(R.id.volume2).let { animateItem(it) }
                itemView.findViewById<CardView>(R.id.volume3).let { animateItem(it) }
                itemView.findViewById<CardView>(R.id.volume4).let { animateItem(it) }
            }
        }

        private fun animateItem(view: CardView) {
            val minScale = .2F
            // Five height fractions, each in [0.2, 1.0); for example, nextFloat 0.5 gives 0.5 ×
            // 0.8 + 0.2 = 0.6.
            val heights = (0..4).map { Random.nextFloat() * (1 - minScale) + minScale }
            var heightIndex = 0

            // Cycles the bar through the precomputed heights, updating the view on the main thread
            timers += timer(period = intervalMultiplier) {
                GlobalScope.launch(Dispatchers.Main) {
                    val layoutParams = view.layoutParams
                    // A bar without layout params yet skips this tick and keeps its current
                    // height.
                    if (layoutParams != null) {
                        TransitionManager.beginDelayedTransition(view, TransitionSet().addTransition(ChangeBounds().setDuration((intervalMultiplier*.9F).toLong())))
                        // Wraps through indices 0 to 4; since it starts at 0, the first tick uses
                        // heights[1] and heights[0] comes last in each cycle.
                        heightIndex = if (heightIndex + 1 >= heights.size) 0 else heightIndex + 1
                        // Bar height is a fraction of nowPlayingView's height; for example, 40 px
                        // × 0.6 gives 24 px after toInt truncation.
                        layoutParams.height = (itemView.findViewById<View>(R.id.nowPlayingView).layoutParams.height * heights[heightIndex]).toInt()
                        view.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
