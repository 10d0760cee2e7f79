/*
 * A compound view that inflates a layout with a line chart, a device-name legend and a floating
 * value panel holding a list, and loads up to two rooms' monitoring series into the chart.
 * setLineData keeps the first two rooms and turns each series into a time-keyed map. It then
 * derives the Y-axis maximum and labels and pushes colors, the fixed X labels and the data to
 * chartView. When the chart reports a selection, the listener set in initView looks the chosen
 * points up in roomInfoList, fills valuesAdapter and places the floating panel above the touched
 * point. Leaving the touch hides the panel again.
 */
package com.midarel.lingsi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.ChartItemBean
import com.midarel.common.server.bean.RoomInfoMonitorItem
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.gone
import com.midarel.common.utils.invisible
import com.midarel.common.utils.isVisible
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.AlarmDetailChartWaterSelectedListItemBinding
import com.midarel.lingsi.databinding.WaterUsedLineChartLayoutBinding

import java.util.Date

class WaterUsedLineChartLayout : LinearLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * Inflation attaches the layout to this view before binding from rl_content, and initView must
     * run after mBind is assigned because it wires the chart and the list through it.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.water_used_line_chart_layout, this, true)
        mBind = WaterUsedLineChartLayoutBinding.bind(findViewById(R.id.rl_content))
        initView()
    }

    /**
     * Set this before calling setLineData, because values are scaled by type when they are loaded
     * and the adapter reads the type again on every bind.
     */
    var chartType = ChartType.WATER

    private val roomInfoList = ArrayList<RoomInfoMonitorItem>()
    /**
     * Shared between the chart and the selection list: setLineData rebuilds it for the chart, and
     * the selection listener clears and refills it with one color per selected line, so the
     * adapter can tint row n with entry n.
     */
    private val lineColorList = arrayListOf<Int>(
        R.color.c_2b6de5.toColorInt(),
        R.color.c_1dccbb.toColorInt()
    )
    /**
     * One map per kept room, with point time as key and the chart value as Int.
     */
    private val lineDataList = ArrayList<LinkedHashMap<Long, Int>>()
    /**
     * Eight labels running from six days ago through tomorrow, since getFrontDay gets -1 for the
     * last one; they are built once when the view is constructed, not in setLineData.
     */
    private val lineXLabelList = linkedSetOf(
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 6).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 5).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 4).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 3).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 2).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 1).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), 0).time),
        DateUtil.formatDateFromPattern(DateUtil.TIME_PATTERN_22, DateUtil.getFrontDay(Date(), -1).time)
    )


    private val valuesAdapter = object : BaseAdapter<ChartItemBean, AlarmDetailChartWaterSelectedListItemBinding>() {
        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): AlarmDetailChartWaterSelectedListItemBinding {
            return AlarmDetailChartWaterSelectedListItemBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            context: Context,
            holder: BaseHolder<AlarmDetailChartWaterSelectedListItemBinding>,
            position: Int,
            mData: MutableList<ChartItemBean>
        ) {
            // Rows beyond the color count fall back to the first color instead of going out of
            // range.
            if (lineColorList.size > position) {
                holder.mBind.ivDot.drawable.mutate().setTint(lineColorList[position])
            } else {
                holder.mBind.ivDot.drawable.mutate().setTint(lineColorList[0])
            }
            // Water shows the raw Double, while power drops the fraction with toInt before adding
            // its unit.
            if (chartType == ChartType.WATER) {
                holder.mBind.tvCount.text = mData[position].value.toString() + "m³"
            } else {
                holder.mBind.tvCount.text = mData[position].value.toInt().toString() + "kW·h"
            }
        }

    }
    private val mBind: WaterUsedLineChartLayoutBinding

    private fun resetFloatView() {
        mBind.slFloat.invisible()
        mBind.slFloat.animate().translationX(0f).translationY(0f).setDuration(0).start()
    }

    fun setLineData(list: ArrayList<RoomInfoMonitorItem>) {
        roomInfoList.clear()
        lineDataList.clear()
        // Extra rooms beyond two are ignored; the legend appears only when both names exist, so
        // with zero or one room it is hidden.
        if (list.size >= 2) {
            roomInfoList.addAll(list.subList(0, 2))
            mBind.llDeviceName.visible()
            mBind.tvFirstDeviceName.text = roomInfoList[0].name
            mBind.tvSecondDeviceName.text = roomInfoList[1].name
        } else {
            roomInfoList.addAll(list)
            mBind.llDeviceName.gone()
        }
        // The maximum starts at 8, and any value above the current maximum raises it to its whole
        // part plus one, so 12.3 gives 13.
        var maxValue = 8
        roomInfoList.forEach { it ->
            val map = LinkedHashMap<Long, Int>()
            it.data?.forEach {
                val doubleValue = it.value
                if (doubleValue > maxValue) {
                    maxValue = it.value.toInt() + 1
                }
                // Water values are scaled by 100 so the chart can work with integers
                if (chartType == ChartType.WATER) {
                    map[it.time] = (it.value * 100).toInt()
                } else {
                    map[it.time] = it.value.toInt()
                }
            }
            lineDataList.add(map)
        }

        resetFloatView()
        val yLabelList = ArrayList<String>()
        // Round the maximum up to a multiple of 4 so the Y axis gets even steps
        if (maxValue <= 8) {
            maxValue = 8
        } else {
            // For example 13 becomes 17 / 4 * 4 = 16, which gives labels 16, 12, 8, 4, 0; an exact
            // multiple such as 16 is still raised, to 20.
            maxValue = (maxValue + 4) / 4 * 4
        }
        if (maxValue > 8) {
            for (i in maxValue downTo 0 step maxValue / 4) {
                yLabelList.add(i.toString())
            }
        } else {
            yLabelList.addAll(arrayListOf("8", "6", "4", "2", "0"))
        }

        lineColorList.clear()
        if (chartType == ChartType.WATER) {
            // The axis maximum is scaled by 100 to match the water data, so 16 becomes 1600 while
            // the labels keep showing 16.
            maxValue *= 100
            if (lineDataList.size >= 2) {
                lineColorList.add(R.color.c_2b6de5.toColorInt())
                lineColorList.add(R.color.c_1dccbb.toColorInt())
            } else {
                lineColorList.add(R.color.c_2b6de5.toColorInt())
            }
        } else {
            // Power always gets a single color, whatever the number of lines.
            lineColorList.add(R.color.c_2b6de5.toColorInt())
        }



        mBind.chartView.setTopExtra(DensityUtil.dp2px(24f).toFloat()).setLineColorList(lineColorList).setXLabelList(ArrayList(lineXLabelList))
            . setYLabelList(yLabelList).setMaxValue(maxValue).
            setLineDate(lineDataList).isReversedDrawPath = true
    }

    private fun initView() {
        mBind.rvValues.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBind.rvValues.adapter = valuesAdapter
        mBind.chartView.onItemSelectListener = object : WaterLineChartView.OnItemSelectListener {
            override fun onItemSelect(selectedMap: LinkedHashMap<Int, Int>, itemX: Float, itemY: Float) {
                if (roomInfoList.isEmpty()) {
                    return
                }
                var time = ""
                val chartSelectedList = ArrayList<ChartItemBean>()
                lineColorList.clear()
                // Keys are line indexes, values are point indexes within that line
                selectedMap.entries.forEach {
                    // Each entry overwrites time, so the date shown comes from the last selected
                    // line; this relies on the selected room's data being non-null and on the
                    // point index matching that list's order.
                    time = DateUtil.getFullMonthDate(roomInfoList[it.key].data!![it.value].time)

                    if (it.key == 0) {
                        lineColorList.add(R.color.c_2b6de5.toColorInt())

                    } else {
                        lineColorList.add(R.color.c_1dccbb.toColorInt())
                    }
                    chartSelectedList.add(roomInfoList[it.key].data!![it.value])

                }


                mBind.tvDate.text = time

                valuesAdapter.updateAdapterDataList(chartSelectedList)

                // Posting defers positioning to the next pass; on first display the panel is
                // measured unconstrained, so its measured size exists before it is placed.
                mBind.slFloat.post {
                    if (!mBind.slFloat.isVisible) {
                        mBind.slFloat.visible()
                        mBind.slFloat.measure(0, 0)
                    }
                    // The panel is centered on the point and shifted 16dp right, with its bottom
                    // 2dp below the point. For example, itemX 100 and a measured width of 120 give
                    // 100 - 60 + 16dp.
                    var x = itemX - mBind.slFloat.measuredWidth / 2 + DpUtils.dp2px(context, 16)
                    var y = itemY - mBind.slFloat.measuredHeight + DpUtils.dp2px(context, 2)

                    // Keep the floating view inside the layout bounds
                    if (x < 0) {
                        x = 0f
                    }
                    if (y < 0) {
                        y = 0f
                    }

                    // The right-edge clamp uses the panel's laid-out width, while the centering
                    // above uses its measured width.
                    if (x > width - mBind.slFloat.width) {
                        x = width.toFloat() - mBind.slFloat.width
                    }

                    mBind.slFloat.x = x


                    mBind.slFloat.y = y
                }
            }

            // Ending the touch hides the panel and resets the chart's selection state, while the
            // list keeps its last rows until the next selection.
            override fun onTouchLeave() {
                mBind.slFloat.invisible()
                mBind.chartView.reset()
            }


        }
    }

    /**
     * Picks units, value scaling and line colors in setLineData and in the adapter.
     */
    enum class ChartType {
        WATER,
        POWER
    }
}
