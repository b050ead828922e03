package au.com.evtebex.components

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws a rounded rectangle of backgroundColor, as wide as the spanned text and as tall as the
 * line, with ends rounded into a pill, and the text over it in textColor.
 */
class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = paint.measureText(text, start, end).roundToInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val text = text ?: return
        val width = paint.measureText(text, start, end)
        val rect = RectF(x, top.toFloat(), x + width, bottom.toFloat())
        val radius = rect.height() / 2
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = color
    }
}
