/*
 * Draws a span's characters over a filled rounded rectangle in bgColor, with the text in
 * textColor. getSize reserves the text width plus three paddings, and draw uses that same room:
 * one padding of gap before the rectangle, then the rectangle, with the text starting one padding
 * inside it. The Paint's own color is restored afterwards. An empty range takes no width and draws
 * nothing.
 */
package com.midarel.lingsi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.midarel.common.utils.DpUtils

/** Text on a rounded background of bgColor, in textColor. */
class RoundBackgroundColorSpan(context: Context, private val bgColor: Int, private val textColor: Int) : ReplacementSpan() {
    /**
     * Four dp in pixels; it is both the spacing unit and the corner radius of the rectangle.
     */
    private val padding = DpUtils.dp2px(context, 4).toFloat()

    /**
     * Example: text measuring 40 px with an 8 px padding reserves 40 + 24 = 64 px, which matches
     * the right edge of the rectangle drawn in draw.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        if (start == end) 0 else (paint.measureText(text, start, end) + padding * 3).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (start == end) return
        val color = paint.color
        paint.color = bgColor
        // The rectangle runs from x + padding to x + textWidth + 3 × padding, so the text, drawn
        // from x + 2 × padding, has one padding of background on each side.
        canvas.drawRoundRect(RectF(x + padding, top.toFloat(), x + paint.measureText(text, start, end) + padding * 3, bottom.toFloat()), padding, padding, paint)
        paint.color = textColor
        canvas.drawText(text!!, start, end, x + padding * 2, y.toFloat(), paint)
        // The same Paint goes on to draw the surrounding text, so its color has to be put back.
        paint.color = color
    }
}
