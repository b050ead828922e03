package au.com.evtebex.ui.play

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.evtebex.R
import au.com.evtebex.components.Scrubber

fun View.setMargins(
    top: Int?,
    left: Int?,
    bottom: Int?,
    right: Int?,
) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        // Null keeps the current margin; views without ConstraintLayout params are left untouched.
        it.topMargin = top ?: it.topMargin
        it.leftMargin = left ?: it.leftMargin
        it.bottomMargin = bottom ?: it.bottomMargin
        it.rightMargin = right ?: it.rightMargin
    }
}

fun Scrubber.setAdMarkers(markers: List<Long>, areVisible: Boolean = false) {
    setAdGroupTimesMs(
        markers.toLongArray(),
        markers.map { false }.toBooleanArray(),
        markers.size,
    )
    // Markers stay set when hidden; only their color turns transparent.
    setAdMarkerColor(context.getColor(if (areVisible) R.color.primaryActive else R.color.transparent))
}

/**
 * Size check first keeps other[idx] in range; items match only with the same subtype at the same
 * index and an equal description, title or value.
 */
fun java.util.ArrayList<PlayerViewModel.Item>.deepEquals(other: java.util.ArrayList<PlayerViewModel.Item>): Boolean =
    other.size == this.size && this.mapIndexed { idx, item ->
        when (item) {
            is PlayerViewModel.Item.EpisodeItem -> (other[idx] as? PlayerViewModel.Item.EpisodeItem)?.let { it.description == item.description } ?: false
            is PlayerViewModel.Item.HeaderItem -> (other[idx] as? PlayerViewModel.Item.HeaderItem)?.let { it.title == item.title } ?: false
            is PlayerViewModel.Item.ChapterItem -> (other[idx] as? PlayerViewModel.Item.ChapterItem)?.let { it.value == item.value } ?: false
        }
    }.fold(true) { acc, result -> acc && result }
