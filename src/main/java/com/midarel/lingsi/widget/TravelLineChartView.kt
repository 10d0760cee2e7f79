/*
 * Draws line series against a grid laid out from the current width and height on each pass: the
 * plot starts right of the widest y label and stops bottomSpace above the bottom, where the x
 * labels go. The setters return the view for chaining, but only setLineDate (which also clears the
 * selection) and reset redraw, so set labels and max before or together with the lines. A touch
 * maps its x to the nearest slot. On each change of slot the view redraws and reports the slot
 * index, its x and the y of the highest point there. onTouchLeave is called once when a selection
 * ends.
 */
package com.midarel.lingsi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.toColorInt
import com.midarel.lingsi.R
import kotlin.math.abs

/**
 * A line chart of counts: one line per IntArray, one point per x slot, y from 0 (bottom) to
 * maxValue (top), a grid line per y label. Touching the chart selects the nearest
 * slot and reports its point; leaving it (the touch is cancelled or moves out) clears the selection.
 */
class TravelLineChartView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    private val xLabelList = ArrayList<String>()
    private val yLabelList = ArrayList<String>()
    private val lineList = ArrayList<IntArray>()
    /**
     * Value drawn at the top edge; larger values are clamped to it, and zero or less is treated as
     * 1.
     */
    private var maxValue = 8
    /**
     * -1 means no selection. Otherwise it is a slot index, which can be beyond the end of a
     * shorter line.
     */
    private var selectedPosition = -1
    private var onItemSelectListener: OnItemSelectListener? = null

    private val labelTextSize = DpUtils.dp2px(context, 10).toFloat()
    private val bottomSpace = DpUtils.dp2px(context, 20).toFloat()
    private val topSpace = DpUtils.dp2px(context, 8).toFloat()
    private val labelGap = DpUtils.dp2px(context, 6).toFloat()

    interface OnItemSelectListener {
        fun onItemSelect(position: Int, itemX: Float, itemY: Float)
        fun onTouchLeave()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setXLabelList(list: ArrayList<String>): TravelLineChartView {
        xLabelList.clear()
        xLabelList.addAll(list)
        return this
    }

    fun setYLabelList(list: ArrayList<String>): TravelLineChartView {
        yLabelList.clear()
        yLabelList.addAll(list)
        return this
    }

    fun setMaxValue(max: Int): TravelLineChartView {
        maxValue = max
        return this
    }

    fun setLineDate(list: ArrayList<IntArray>): TravelLineChartView {
        lineList.clear()
        lineList.addAll(list)
        selectedPosition = -1
        invalidate()
        return this
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener?) {
        onItemSelectListener = listener
    }

    /** Clears the selection. */
    fun reset() {
        selectedPosition = -1
        invalidate()
    }

    /**
     * Example: 7 x labels and a line of 10 values give 10 slots, so the extra points still get
     * positions.
     */
    private fun slotCount(): Int {
        var count = xLabelList.size
        for (line in lineList) {
            if (line.size > count) count = line.size
        }
        return count
    }

    /**
     * Sets textSize on the shared paint as a side effect. The width is measured again on every
     * call.
     */
    private fun plotLeft(): Float {
        paint.textSize = labelTextSize
        var widest = 0f
        for (label in yLabelList) {
            widest = maxOf(widest, paint.measureText(label))
        }
        return widest + labelGap
    }

    private fun plotBottom(): Float = height - bottomSpace

    private fun slotX(position: Int): Float {
        val count = slotCount()
        val left = plotLeft()
        // With zero or one slot, every point sits on the left edge, which avoids dividing by zero.
        if (count < 2) return left
        // Example: left 40, width 340, 4 slots → x is 40, 140, 240, 340, so the last slot lies on
        // the right edge.
        return left + (width - left) * position / (count - 1)
    }

    /**
     * Example: maxValue 8, plot bottom 200, topSpace 8 → value 4 maps to 200 − 192 × 4 / 8 = 104.
     * Value 12 clamps to 8 and maps to 8. A negative value maps to 200.
     */
    private fun valueY(value: Int): Float {
        val max = if (maxValue > 0) maxValue else 1
        return plotBottom() - (plotBottom() - topSpace) * value.coerceIn(0, max) / max
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before layout, or when the view is too short to leave any plot height.
        if (width == 0 || plotBottom() <= topSpace) return
        val left = plotLeft()

        // y labels from the top line down to the bottom one, each with its grid line
        paint.reset()
        // reset also clears the anti-alias flag given in the constructor, so it is turned back on
        // here.
        paint.isAntiAlias = true
        paint.textSize = labelTextSize
        val rows = yLabelList.size
        // The first label sits at topSpace and the last at the plot bottom, so labels should be
        // given from maxValue down. A single label lands on the bottom line.
        yLabelList.forEachIndexed { index, label ->
            val y = if (rows < 2) plotBottom() else topSpace + (plotBottom() - topSpace) * index / (rows - 1)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f
            paint.color = R.color.color_line.toColorInt()
            canvas.drawLine(left, y, width.toFloat(), y, paint)
            paint.style = Paint.Style.FILL
            paint.color = R.color.c_b4b8bf.toColorInt()
            // Dropping the baseline by a third of the text size roughly centres the label on its
            // grid line.
            canvas.drawText(label, 0f, y + labelTextSize / 3, paint)
        }

        // x labels under their slots, kept inside the view
        paint.color = R.color.c_82868C.toColorInt()
        xLabelList.forEachIndexed { index, label ->
            if (label.isEmpty()) return@forEachIndexed
            val labelWidth = paint.measureText(label)
            // The label is centred under its slot, then pushed back inside the view at either
            // edge.
            val x = (slotX(index) - labelWidth / 2).coerceIn(0f, width - labelWidth)
            canvas.drawText(label, x, height - bottomSpace / 4, paint)
        }

        // the selected slot's vertical line
        if (selectedPosition >= 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f
            paint.color = R.color.c_898d92.toColorInt()
            val x = slotX(selectedPosition)
            canvas.drawLine(x, topSpace, x, plotBottom(), paint)
        }

        // the lines, and a dot on each at the selected slot
        paint.strokeWidth = DpUtils.dp2px(context, 1.5f).toFloat()
        // This width also outlines the selection dots. The style is set per line, because the last
        // x label left it as FILL.
        for (line in lineList) {
            if (line.isEmpty()) continue
            path.reset()
            // Points go to consecutive slots from 0, so a shorter line ends early rather than
            // being stretched across.
            line.forEachIndexed { index, value ->
                if (index == 0) path.moveTo(slotX(index), valueY(value)) else path.lineTo(slotX(index), valueY(value))
            }
            paint.style = Paint.Style.STROKE
            paint.color = R.color.c_2b6de5.toColorInt()
            canvas.drawPath(path, paint)
            // A dot is drawn only for a line that has a value at the selected slot: a white fill,
            // then the blue outline over it.
            if (selectedPosition in line.indices) {
                val x = slotX(selectedPosition)
                val y = valueY(line[selectedPosition])
                val radius = DpUtils.dp2px(context, 3).toFloat()
                paint.style = Paint.Style.FILL
                paint.color = R.color.white.toColorInt()
                canvas.drawCircle(x, y, radius, paint)
                paint.style = Paint.Style.STROKE
                paint.color = R.color.c_2b6de5.toColorInt()
                canvas.drawCircle(x, y, radius, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no slots, the default handling is used, so the touch is not consumed.
        if (slotCount() == 0) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Dragging outside the view counts as leaving. ACTION_UP is not handled, so the
                // selection stays after the finger lifts.
                if (event.x < 0 || event.x > width || event.y < 0 || event.y > height) {
                    leave()
                } else {
                    select(event.x)
                }
            }
            MotionEvent.ACTION_CANCEL -> leave()
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Linear scan for the closest slot x; on a tie the lower index wins. Landing on the same slot
     * again returns without a redraw or callback.
     */
    private fun select(touchX: Float) {
        var nearest = 0
        for (position in 1 until slotCount()) {
            if (abs(slotX(position) - touchX) < abs(slotX(nearest) - touchX)) nearest = position
        }
        if (nearest == selectedPosition) return
        selectedPosition = nearest
        // Takes the smallest y, the highest point, among the lines with a value at this slot. If
        // none has one, it stays at the plot bottom.
        var topY = plotBottom()
        for (line in lineList) {
            if (nearest in line.indices) topY = minOf(topY, valueY(line[nearest]))
        }
        invalidate()
        onItemSelectListener?.onItemSelect(nearest, slotX(nearest), topY)
    }

    private fun leave() {
        // Only a real selection is cleared and reported, so onTouchLeave is not repeated.
        if (selectedPosition < 0) return
        selectedPosition = -1
        invalidate()
        onItemSelectListener?.onTouchLeave()
    }
}
