/*
 * A horizontal RecyclerView that keeps the shown item at position 1 and scrolls forward every five
 * seconds while it is attached. Once there are more than two items, a changed layout or an attach
 * starts the timer, and each tick moves the list one step past currentPosition. When a scroll
 * settles, the first visible position is recorded. If that position is an edge (0 or 2), the
 * adapter is stepped and the list snaps back to 1. Detaching cancels the timer.
 */
package au.com.evtebex.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class CarouselRecyclerView : RecyclerView {
    private var timer: Timer? = null
    internal var currentPosition = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun <T : ViewHolder> initialize(newAdapter: Adapter<T>) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        if (newAdapter.itemCount > 2) layoutManager?.scrollToPosition(1)
        adapter = newAdapter
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // `changed` skips repeat layouts of the same size. The adapter must be set through
        // initialize before the first layout, because of the `!!`.
        if (changed && adapter!!.itemCount > 2) {
            scrollToPosition(1)
            addTimer()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val helper = layoutManager as LinearLayoutManager?
            onScrollChanged(helper!!.findFirstVisibleItemPosition())
        }
    }

    // Rotates the adapter's items and jumps back to the middle so the carousel appears endless
    private fun onScrollChanged(toPosition: Int) {
        currentPosition = toPosition
        when (toPosition) {
            0 -> { (adapter as ItemAdapter).previous(); scrollToPosition(1) }
            2 -> { (adapter as ItemAdapter).next(); scrollToPosition(1) }
        }
    }

    // Advances the carousel every five seconds on the main thread
    private fun addTimer() {
        // onLayout and onAttachedToWindow can both call this, so the old timer is cancelled first
        // to keep only one running.
        timer?.cancel()
        timer = Timer()
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the adapter and scroll calls are
                // posted to the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    val itemAdapter = adapter as ItemAdapter
                    if (itemAdapter.itemCount > 0) {
                        // From 2 the target is 3, and from 3 it wraps to 0.
                        val position = if (currentPosition == 3 ) 0 else currentPosition + 1
                        smoothScrollToPosition(position)
                    }
                }
            }
        }, 0, 5000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if ((adapter?.itemCount ?: 0) > 2) addTimer()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

}
