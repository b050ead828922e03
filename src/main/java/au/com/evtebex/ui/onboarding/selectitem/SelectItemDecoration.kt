/*
 * Positions and animates each grid cell whenever the RecyclerView asks for its offsets. For each
 * cell it reads the SelectItem behind the adapter position and picks a sideways shift from the
 * item's place in a run of five. It then pads the cell's root layout and sets outsets that are
 * negative for in-use cells. The first time an item position below the maximum is seen, it drops
 * the cell and springs it back into place; the animated map is the only state kept between calls.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.evtebex.R

import kotlin.math.abs

/**
 * Offsets, pads, and animates items in the Recycler View
 */
class SelectItemDecoration(
    itemOffset: Int,
    private val shouldAnimate: Boolean,
    private val maximum: Int,
) : RecyclerView.ItemDecoration() {
    private val offset = itemOffset
    private val doubleOffset = itemOffset * 2
    private val tripleOffset = itemOffset * 3
    private val negativeSixOffset = itemOffset * -6
    private val sixOffset = itemOffset * 6
    private var zeroOffset = 0
    /**
     * Item positions already animated; getItemOffsets runs on every layout pass, so without this a
     * cell would replay its entry animation.
     */
    val animated: HashMap<Int, Boolean> = hashMapOf()

    constructor(context: Context, @DimenRes itemOffsetId: Int, shouldAnimate: Boolean, nonBlankItemCount: Int) : this(context.resources.getDimensionPixelSize(itemOffsetId), shouldAnimate, nonBlankItemCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Assumes the adapter is a SelectItemAdaptor whose dataSet holds SelectItem entries; any
        // other type fails the cast.
        val adaptor = (parent.adapter as SelectItemAdaptor)
        val position = parent.getChildAdapterPosition(view)
        val selectItem = adaptor.dataSet[position]
        val originPosition = (selectItem as SelectItem).position
        val cellType = (adaptor.dataSet[position] as SelectItem).cellType

        val column = 5
        val recessLeft = 1
        val recessCenter = 2
        val emerge = 3
        val advanceRight = 4
        val isInUse = cellType != SelectItemCellType.ITEM_BLANK

        val padding = sixOffset
        // Horizontal shift depends on the item's place within each group of five
        val itemUiConfig: ItemUiConfig = when ((originPosition - 1) % column) {
            0 -> {
                ItemUiConfig(doubleOffset, -doubleOffset)
            }
            recessLeft -> {
                ItemUiConfig(-offset, offset)
            }
            recessCenter -> {
                ItemUiConfig(offset, -offset)
            }
            emerge -> {
                ItemUiConfig(-doubleOffset, doubleOffset)
            }
            advanceRight -> {
                ItemUiConfig(zeroOffset, zeroOffset)
            }
            else -> {
                ItemUiConfig(zeroOffset, zeroOffset)
            }
        }

        val root = view.findViewById<ConstraintLayout>(R.id.preferenceBaseLayout)
        root?.apply {
            setPadding(padding, padding, padding, padding)

            if (originPosition < maximum && animated[originPosition] == null) {
                animated[originPosition] = true
                val startPosition = originPosition + 1
                val yOffsetInPosition = 1500
                val yIndex = 5
                val yIndexOffset = 2

                // For origin 3: start is 4, and 4 % 5 > 2 is true, so yCoord is 1, yOffset is 1
                // and delta is 3, giving a 150 ms delay.
                val assumedTop = (startPosition % yIndex > yIndexOffset)
                val yCoord = startPosition / yIndex + 1
                val yOffset = yIndexOffset - (if (assumedTop) 1 else 0)
                val delta = abs(startPosition - yOffset)

                // Moves the cell down 1500 pixels; the translationY animation to 0 below brings it
                // back to its laid-out spot.
                y = y + yOffsetInPosition

                val duration = if (shouldAnimate) 750L else 0L
                val delay = if (shouldAnimate) {
                    yCoord * delta * 50L
                } else {
                    0L
                }

                animate().translationY(0F).setDuration(duration).setInterpolator(OvershootInterpolator(2F) as TimeInterpolator).setStartDelay(
                    delay
                ).start()
            }
        }

        // Pixels between cells
        val offsetBetweenCells = if (isInUse) {
            negativeSixOffset
        } else {
            zeroOffset
        }

        // Each shift pair sums to zero, so the cell moves sideways without changing width. With
        // offset 10 and an in-use cell at origin 1: left -40, top -30, right -80, bottom -150.
        outRect.set(
            offsetBetweenCells + itemUiConfig.paddingLeft,
            offsetBetweenCells - negativeSixOffset - tripleOffset,
            offsetBetweenCells + itemUiConfig.paddingRight,
            offsetBetweenCells + negativeSixOffset - tripleOffset,
        )
    }

    data class ItemUiConfig(var paddingLeft: Int, var paddingRight: Int)
}
