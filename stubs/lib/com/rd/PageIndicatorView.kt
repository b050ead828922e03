// Stand-in for com.rd.PageIndicatorView (the PageIndicatorView library, not served by any registry here).
// A View that draws `count` dots in a row, the one at `selection` in selectedColor and the rest in
// unselectedColor.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * This stub reads none of the view's XML attributes. The library itself takes settings such as
 * count, colours and radius from its piv_ attributes.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val radius = DOT_RADIUS_DP * density
    private val spacing = DOT_SPACING_DP * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** Number of dots. Setting it keeps the selection within range. */
    var count: Int = DEFAULT_COUNT
        set(value) {
            val newCount = value.coerceAtLeast(0)
            if (field == newCount) return
            field = newCount
            setSelection(selectedIndex)
            requestLayout()
            invalidate()
        }

    private var selectedIndex = 0

    /** Index of the selected dot, within 0 until count. */
    val selection: Int
        get() = selectedIndex

    /** Moves the selection to position, clamped to 0 until count. */
    fun setSelection(position: Int) {
        val newSelection = if (count == 0) 0 else position.coerceIn(0, count - 1)
        if (selectedIndex == newSelection) return
        selectedIndex = newSelection
        invalidate()
    }

    var selectedColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    var unselectedColor: Int = Color.argb(0x55, 0xFF, 0xFF, 0xFF)
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotsWidth = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing
        val desiredWidth = Math.ceil(dotsWidth.toDouble()).toInt() + paddingLeft + paddingRight
        val desiredHeight = Math.ceil((2 * radius).toDouble()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val dotsWidth = count * 2 * radius + (count - 1) * spacing
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val startX = paddingLeft + (contentWidth - dotsWidth) / 2f + radius
        val centreY = paddingTop + contentHeight / 2f
        for (index in 0 until count) {
            paint.color = if (index == selection) selectedColor else unselectedColor
            canvas.drawCircle(startX + index * (2 * radius + spacing), centreY, radius, paint)
        }
    }

    companion object {
        private const val DEFAULT_COUNT = 3
        private const val DOT_RADIUS_DP = 3f
        private const val DOT_SPACING_DP = 8f
    }
}
