/*
 * Draws a multi-series line chart of timestamped integer values on a dashed grid and lets the user
 * pick a date by touch. Each series is a LinkedHashMap from a timestamp to a value. getValueX maps
 * the timestamp linearly between minDate and maxDate across the plot width, and getValueY maps the
 * value between minValue and maxValue onto the grid rows under topAreaHeight. onDraw paints the
 * grid, the labels, the series and, when a selection is held, a guide line and dots, all with the
 * one shared Paint, which each step resets before use. Touches go from onTouchEvent to
 * dealTouchEvent, which stores the picked series and entry indices in selectedMap, reports them to
 * onItemSelectListener and redraws; most setters only store values and wait for the next draw.
 */
package com.midarel.lingsi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.lingsi.R
import java.util.Date
import kotlin.math.abs

class WaterLineChartView : View {
    private val TAG: String = "WaterLineChartView"

    /**
     * Shared by every draw step; each step calls reset and then sets its own colour, style and
     * width, so settings from one step do not carry into the next.
     */
    private val mPaint = Paint()

    //数量 - 不包括Y轴
    private var lineCount = 5
    /**
     * Blank band above the first grid line; every y position in the chart is measured down from
     * this value, and setTopExtra replaces it.
     */
    var topAreaHeight = DpUtils.dp2px(context, 50).toFloat()

    //预留空间用于字体 Y值
    private val lineRightSpace by lazy { DpUtils.dp2px(context, 16).toFloat() }
    private val lineLeftSpace by lazy { DpUtils.dp2px(context, 16).toFloat() }
    /**
     * Plot width between the side gaps. Being lazy, it is computed from width on first use and
     * then kept, so a later size change does not update it.
     */
    private val lineWidth by lazy { width - lineLeftSpace.toInt() - lineRightSpace.toInt() }
    private val xLabelList = ArrayList<String>()
    /**
     * The defaults match the default range of 8 down to 0 over five grid lines; label i sits just
     * above grid line i.
     */
    private val yLabelList = arrayListOf("8", "6", "4", "2", "0")

    /**
     * One map per series, keyed by timestamp. Entries are addressed by their position in the map's
     * insertion order, both when drawing and in selectedMap.
     */
    private val dataList = arrayListOf<LinkedHashMap<Long, Int>>()

    private var maxValue = 8 //最大Y轴
    private var minValue = 0

    private val path = Path()
    private val fillPath = Path()

    /**
     * Read in reverse when drawing, so the first series drawn takes the last colour.
     */
    private val lineColorList = arrayListOf<Int>() //线条颜色列表
    var selectedLineColor = R.color.c_898d92.toColorInt()

    /**
     * Maps a series index to an entry position within that series. The starting entry 0 to -1
     * means nothing is picked; setLineDate and reset empty it.
     */
    var selectedMap = linkedMapOf<Int, Int>(0 to -1)

    /**
     * Top of the selection guide line; dealTouchEvent sets it 8dp above the highest selected dot.
     */
    private var clickLineTopY = topAreaHeight
    /**
     * Timestamps at the right and left ends of the x axis; setDateRang overrides them.
     */
    private var maxDate = DateUtil.getDayStartTime(DateUtil.getFrontDay(Date(), -1)).time
    private var minDate = DateUtil.getDayStartTime(DateUtil.getFrontDay(Date(), 6)).time

    /**
     * 反转绘制线条
     */
    var isReversedDrawPath = false

    /**
     * drawShadowMask returns at once unless this is true.
     */
    private var hasShadowMask = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * 设置日期间隔
     */
    fun setDateRang(min: Long?, max: Long?) {
        min?.let {
            minDate = it
        }
        max?.let {
            maxDate = it
        }
    }

    /**
     * A null or empty list keeps the current colours. Returns this so the setters can be chained.
     */
    fun setLineColorList(list: java.util.ArrayList<Int>?): WaterLineChartView {
        list?.takeIf { it.isNotEmpty() }?.let {
            lineColorList.clear()
            lineColorList.addAll(it)
        }
        return this
    }

    /**
     * Emptying the selection makes onDraw skip the guide line and the dots.
     */
    fun reset() {
        selectedMap.clear()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Needs room below the top band and at least two grid lines, since values are spread over
        // the lineCount - 1 gaps between lines.
        if (height < topAreaHeight) return
        if (lineCount < 2) return
        //绘制横向线条
        drawHorLine(canvas)
        //绘制横向label
        drawHorizontalLabels(canvas)
        //绘制纵向label
        drawVerticalLabels(canvas)
        //绘制横向线条
        drawHorLine(canvas)
        //绘制线条
        drawPath(canvas)
        //绘制阴影遮罩
        drawShadowMask(canvas)
        // Draws the selection only when one exists and it names no more series than there are.
        if (selectedMap.isNotEmpty() && dataList.isNotEmpty() && selectedMap.size <= dataList.size) {
            drawSelectedVerLine(canvas)
            drawSelectedDot(canvas)
        }
    }

    private fun drawHorLine(canvas: Canvas?) {
        mPaint.reset()
        mPaint.color = R.color.color_line.toColorInt()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 2f
        mPaint.pathEffect = DashPathEffect(floatArrayOf(DpUtils.dp2px(context, 2).toFloat(), DpUtils.dp2px(context, 4).toFloat()), 0f);
        // With height 550 and topAreaHeight 50, top is 500 and the five lines fall at y 50, 150,
        // 250, 350 and 450; the lowest is where getValueY puts minValue.
        var top = height - topAreaHeight
        for (i in 0 until lineCount) {
            // 横向线条的起Y点坐标
            val startY = topAreaHeight + i * (top / lineCount)
            canvas?.drawLine(0f, startY, width - lineRightSpace, startY, mPaint)
        }
    }

    /**
     * 绘制label
     */
    private fun drawHorizontalLabels(canvas: Canvas?) {
        if (xLabelList.isEmpty()) {
            return
        }
        mPaint.reset()
        mPaint.color = R.color.c_82868C.toColorInt()
        mPaint.textSize = DpUtils.dp2px(context, 10).toFloat()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        val rect = Rect()
        val top = height - topAreaHeight
        // Labels are spaced evenly across the plot, not placed by timestamp; with 7 labels and a
        // 320 px plot they sit 53.3 px apart. The coerce keeps a single label from dividing by
        // zero.
        val splitWidth = (lineWidth).toFloat() / (xLabelList.size - 1).coerceAtLeast(1)
        xLabelList.forEachIndexed { index, label ->
            mPaint.getTextBounds(label, 0, label.length, rect)
            val labelWidth = rect.width().toFloat()
            val labelHeight = rect.height().toFloat()
            val startX = lineLeftSpace + index * splitWidth - labelWidth / 2
            // The baseline sits below the lowest grid line by the label height plus 12dp.
            val startY = topAreaHeight + top / lineCount * (lineCount - 1) + labelHeight + DpUtils.dp2px(context, 12)
            canvas?.drawText(label, startX, startY, mPaint)
        }

    }

    /**
     * 绘制Y
     */
    private fun drawVerticalLabels(canvas: Canvas?) {
        if (yLabelList.isEmpty()) {
            return
        }
        mPaint.reset()
        mPaint.color = R.color.c_b4b8bf.toColorInt()
        mPaint.textSize = DpUtils.dp2px(context, 10).toFloat()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        val rect = Rect()
        val lineHeight = height - topAreaHeight
        yLabelList.forEachIndexed { index, label ->
            mPaint.getTextBounds(label, 0, label.length, rect)
            val labelWidth = rect.width().toFloat()
            val labelHeight = rect.height().toFloat()
            val startX = DpUtils.dp2px(context, 2f).toFloat()
            // The baseline is labelHeight above grid line index, so each label sits just over its
            // line.
            val startY = topAreaHeight + index * (lineHeight / lineCount) - labelHeight
            canvas?.drawText(label, startX, startY, mPaint)
        }

    }

    /**
     * 绘制线条
     */
    private fun drawPath(canvas: Canvas?) {
        if (dataList.isEmpty()) return
        // Reversing changes only the drawing order, and so which series lands on top and which
        // colour it gets; selection indices still refer to dataList.
        val pathData = if (isReversedDrawPath) {
            dataList.reversed()
        } else {
            dataList
        }
        pathData.forEachIndexed { index, data ->
            path.reset()
            mPaint.reset()
            mPaint.isAntiAlias = true
            mPaint.strokeWidth = DpUtils.dp2px(context, 1.5f).toFloat()
            mPaint.style = Paint.Style.STROKE
            val drawColor = if (index < lineColorList.size) {
                // With three colours, the series drawn first (index 0) gets the third colour.
                lineColorList.reversed()[index]
            } else {
                R.color.c_2b6de5.toColorInt()
            }
            mPaint.color = drawColor
            // Points are joined in the map's insertion order.
            data.entries.forEachIndexed { index2, _ ->
                val valueX = getValueX(data, index2)
                val valueY = getValueY(data, index2)
                if (index2 == 0) {
                    path.moveTo(valueX, valueY)
                } else {
                    path.lineTo(valueX, valueY)
                }
            }
            // path is a field, so after the loop it holds the last series drawn, which
            // drawShadowMask reuses.
            canvas?.drawPath(path, mPaint)
        }
    }

    /**
     * 阴影遮罩 - 唯一图
     */
    private fun drawShadowMask(canvas: Canvas?) {
        // Only a single series qualifies, since the fill is built from the one path drawPath left
        // behind.
        if (!hasShadowMask || dataList.size != 1) return
        fillPath.reset()
        mPaint.reset()
        //注意这里的高度 因为是倒影 y轴的高度故而绘制到最后height - 顶部高度
        val bottomY = height.toFloat()
        // The fill reaches down to the lowest grid line, the same y that getValueY gives minValue.
        val bottomClipHeight = topAreaHeight + ((lineCount - 1) * ((bottomY - topAreaHeight) / lineCount))
        mPaint.reset()
        // Alpha 20 of 255 is used only by the fallback fill below, when clipping is not available.
        mPaint.alpha = 20
        fillPath.reset()
        fillPath.addPath(path)
        //先绘制一个遮罩
        fillPath.lineTo(getValueX(dataList.first(), dataList.first().size - 1), bottomClipHeight)
        fillPath.lineTo(lineLeftSpace, bottomClipHeight)
        fillPath.close()
        //下面这个是通过绘制遮罩路径区域裁剪画布返回大小
        val saveState: Int?
        if (clipPathSupported()) {
            //这里保存当前画布的大小 避免出现裁剪画布后无法恢复画布
            saveState = canvas?.save()
            //这里吧画布裁剪为遮罩路径图形的大小
            canvas?.clipPath(fillPath)
            //绘制一个渐变的矩形
            val gradientDrawable = R.drawable.shape_bg_56a6f4_2b6de5_10_gradient_corner.toDrawable()
            if (canvas != null && gradientDrawable != null) {
                //指定矩形的宽高即我们绘制坐标系统的宽高减去左右的一点padding距离
                gradientDrawable.setBounds(lineLeftSpace.toInt(), 0, width, height)
                //绘制
                gradientDrawable.draw(canvas)
            }
            //恢复画布大小
            if (saveState != null) {
                canvas?.restoreToCount(saveState)
            }
        } else {
            //不支持
            canvas?.drawPath(fillPath, mPaint)
        }
    }

    /**
     * 选中虚线图
     */
    private fun drawSelectedVerLine(canvas: Canvas?) {
        mPaint.reset()
        mPaint.color = selectedLineColor
        mPaint.isAntiAlias = true
        // The guide line uses the x of the first selected series; every series in selectedMap
        // holds the same timestamp, so their x values agree.
        val validData = dataList[selectedMap.keys.first()]
        val validValueX = getValueX(validData, selectedMap.values.first())
        val validValueY = height.toFloat()
        // Ends at the lowest grid line, 450 in the 550 px example.
        val bottomClipHeight = topAreaHeight + ((lineCount - 1) * ((validValueY - topAreaHeight) / lineCount))
        canvas?.drawLine(validValueX, clickLineTopY, validValueX, bottomClipHeight, mPaint)

    }

    /**
     * 选中点图
     */
    private fun drawSelectedDot(canvas: Canvas?) {
        // One dot per selected series: a white fill, then a 1dp blue ring at the same 3dp radius.
        selectedMap.entries.forEach { map ->
            val valueX = getValueX(dataList[map.key], map.value)
            val valueY = getValueY(dataList[map.key], map.value)
            val radius = (DpUtils.dp2px(context, 6) / 2f)
            mPaint.reset()
            mPaint.color = R.color.white.toColorInt()
            mPaint.isAntiAlias = true
            mPaint.style = Paint.Style.FILL
            canvas?.drawCircle(valueX, valueY, radius, mPaint)
            mPaint.color = R.color.c_2b6de5.toColorInt()
            mPaint.strokeWidth = DpUtils.dp2px(context, 1f).toFloat()
            mPaint.style = Paint.Style.STROKE
            canvas?.drawCircle(valueX, valueY, radius, mPaint)
        }

    }

    private var downX = 0f
    private var downY = 0f
    private var touchTime = 0L
    internal var isLongClick = false

    init {
        // A long press marks the gesture so ACTION_UP does not select, and tells the listener the
        // touch has left. super.onTouchEvent detects the press and calls this listener.
        setOnLongClickListener {
            isLongClick = true
            onItemSelectListener?.onTouchLeave()
            return@setOnLongClickListener true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keeps the parent from taking the events until a vertical drag hands them back.
        this.parent.requestDisallowInterceptTouchEvent(true)
        if (dataList != null) {
            val curX = event.x
            val curY = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchTime = System.currentTimeMillis()
                    downY = curY
                    downX = curX
                }
                MotionEvent.ACTION_MOVE -> {
                    // A vertical move of more than 30dp counts as a scroll: the parent may
                    // intercept again and the gesture is dropped, and zeroed downX and downY stop
                    // later moves from acting.
                    if (downY > 0 && Math.abs(downY - curY) > DensityUtil.dp2px(30f)
                    ) {
                        isLongClick = false
                        this.parent.requestDisallowInterceptTouchEvent(false)
                        downX = 0f
                        downY = 0f
                        return false
                    }
                    // A horizontal move of more than 10dp updates the selection as the finger
                    // slides.
                    if (downX > 0 && Math.abs(downX - curX) > DensityUtil.dp2px(10f)
                    ) {
                        isLongClick = false
                        dealTouchEvent(curX, curY)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    //长按不传递
                    if (!isLongClick) {
                        // Selects at the x where the finger lifts.
                        dealTouchEvent(curX, curY)
                    }
                    downX = 0f
                    downY = 0f
                    isLongClick = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Clears the gesture state so the next ACTION_DOWN starts fresh.
                    downX = 0f
                    downY = 0f
                    isLongClick = false
                }
            }

        }
        // Passing the event on lets View run its click and long-click detection.
        return super.onTouchEvent(event)
    }

    private fun dealTouchEvent(curX: Float, curY: Float) {
        if (dataList.isEmpty()) {
            return
        }
        // The value read next is the entry position in the first selected series; -1 means the
        // touch lay right of every point.
        val selectedPosition = getSelectedPosition(curX)
        if (selectedPosition.isEmpty()) return
        val tempY = selectedPosition.values.first()
        if (tempY <= -1) return
        selectedMap = selectedPosition
        val validData = dataList[selectedMap.keys.first()]
        var validValueY = getValueY(validData, selectedMap.values.first())
        val validValueX = getValueX(dataList[selectedMap.keys.first()], selectedMap.values.first())
        selectedMap.forEach { (series, entryIndex) ->
            val next = getValueY(dataList[series], entryIndex)
            // Keeps the smallest y, the highest point among all series holding the selected key, so
            // the guide line starts above every dot.
            if (next <= validValueY) {
                validValueY = next
            }
        }
        if (dataList.isNotEmpty()) {
            onItemSelectListener?.onItemSelect(selectedMap, validValueX, validValueY)
        }
        // The 8dp gap keeps the guide line from touching the top dot.
        clickLineTopY = validValueY - DensityUtil.dp2px(8f)
        freshView()

    }

    /**
     * Example: value 6, range 0 to 8, height 550, topAreaHeight 50 and five lines give 50 + (8 -
     * 6) / 8 × 4 × 100 = 150, the second grid line, where label 6 sits. index is the entry's
     * position in the map.
     */
    private fun getValueY(data: LinkedHashMap<Long, Int>, index: Int): Float {
        val bottomY = height.toFloat()
        val totalHeight = bottomY - topAreaHeight
        // With an inverted range or a zero maximum, every point is pinned to the lowest grid line.
        return if (maxValue < minValue || maxValue == 0) {
            topAreaHeight + (lineCount - 1) * (totalHeight / lineCount)
        } else {
            topAreaHeight + ((maxValue - data.values.toIntArray()[index]).toFloat() / (maxValue - minValue)) * (lineCount - 1) * (totalHeight / lineCount)
        }
    }

    /**
     * Example: lineLeftSpace 40, lineWidth 320 and a key halfway between minDate and maxDate give
     * 40 + 320 × 0.5 = 200. Keys outside the range land outside the plot, and an empty map yields
     * the left edge.
     */
    private fun getValueX(data: LinkedHashMap<Long, Int>, index: Int): Float {
        return if (data.isEmpty()) {
            lineLeftSpace
        } else {
            lineLeftSpace + lineWidth.toFloat() * (data.keys.toLongArray()[index] - minDate) / (maxDate - minDate)
        }
    }

    /**
     * Finds the nearest point right of x across all series, then gathers every series holding that
     * timestamp as series index to entry position. Example: series 0 at x 100 and 200, series 1 at
     * 150; a touch at 120 picks series 1's key, giving {1: 0}, plus series 0 if it holds that key.
     * With no point right of x it returns {0: -1}.
     */
    private fun getSelectedPosition(x: Float): LinkedHashMap<Int, Int> {
        val positionData = linkedMapOf<Int, Int>()
        var tempY = 0
        var tempX = -1
        var distanceX = 0
        dataList.forEachIndexed { xIndex, data ->
            data.entries.forEachIndexed { index, entry ->
                val rawX = (lineLeftSpace + lineWidth.toFloat() * (entry.key - minDate) / (maxDate - minDate)).toInt().toFloat()
                // Only points right of the touch are candidates, and the nearest one wins. A
                // tempX of -1 counts as nothing found yet.
                if (x < rawX) {
                    if (tempX == -1 || distanceX > abs(rawX - x).toInt()) {
                        distanceX = abs(rawX - x).toInt()
                        tempY = xIndex
                        tempX = index
                    }
                }
            }
        }

        if (tempX > -1) {
            // Reads the winning timestamp back by its position.
            val key = dataList[tempY].entries.toMutableList()[tempX].key
            key.let { positionKey ->
                dataList.forEachIndexed { index, map ->
                    if (map[positionKey] != null) {
                        // Scans for the key's position because the map offers no lookup by index.
                        map.keys.forEachIndexed { postionIndex, keyPostion ->
                            if (keyPostion == positionKey) {
                                positionData[index] = postionIndex
                            }
                        }
                    }
                }
            }
        } else {
            positionData[tempY] = tempX
        }
        return positionData
    }

    /**
     * Receives the selected indices with the guide's x and the highest dot's y, and a call when a
     * long press ends the selection gesture.
     */
    var onItemSelectListener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onItemSelect(selectedMap: LinkedHashMap<Int, Int>, x: Float, y: Float)
        fun onTouchLeave()
    }

    private fun clipPathSupported(): Boolean {
        // Canvas.clipPath is used only on API 18 and above; below that the path is filled with the
        // faint paint instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
    }

    //重绘
    private fun freshView() {
        // 使用 postInvalidate 可以直接在线程中调用
        postInvalidate()
    }

    /**
     * Like the other setters apart from setLineDate, this does not redraw.
     */
    fun setXLabelList(list: ArrayList<String>): WaterLineChartView {
        xLabelList.clear()
        xLabelList.addAll(list)
        return this
    }

    fun setYLabelList(list: ArrayList<String>): WaterLineChartView {
        yLabelList.clear()
        yLabelList.addAll(list)
        return this
    }

    /**
     * clickLineTopY keeps its starting value until the next selection.
     */
    fun setTopExtra(extra: Float): WaterLineChartView {
        topAreaHeight = extra
        return this
    }

    fun setMaxValue(max: Int): WaterLineChartView {
        this.maxValue = max
        return this
    }

    fun setMinValue(min: Int): WaterLineChartView {
        this.minValue = min
        return this
    }

    /**
     * Clears selectedMap because its indices point into the old series list, then redraws.
     */
    fun setLineDate(list: ArrayList<LinkedHashMap<Long, Int>>): WaterLineChartView {
        dataList.clear()
        dataList.addAll(list)
        selectedMap.clear()
        freshView()
        return this
    }
}
