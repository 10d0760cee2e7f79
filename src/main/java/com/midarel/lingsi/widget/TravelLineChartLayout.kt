/*
 * Shows a line chart of counts with a three-way filter (hour, week, day), a total and a floating
 * tooltip that follows touch. Each constructor inflates the layout, wires the filter grid and
 * chart callbacks in initView, then draws 25 zeros in hour mode. Callers push data through
 * setLineData, which fills lineDataList and the matching lineTitleList, scales the Y axis and
 * hands labels to chartView. The chart's select callback then reads those two lists by position to
 * fill the tooltip, while tapping a filter only moves the check mark and reports its key to
 * onSwitchTypeListener.
 */
package com.midarel.lingsi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.BaseCheckModel
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.invisible
import com.midarel.common.utils.isVisible
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemAdapterPersonLineFilterDateConditionListBinding
import kotlinx.android.synthetic.main.travel_line_chart_layout.view.*

class TravelLineChartLayout : LinearLayout {
    // Gets the key of the tapped filter ("filter_hour", "filter_week" or "filter_day"), the same
    // strings setLineData's when branches match.
    var onSwitchTypeListener: OnSwitchTypeListener? = null

    interface OnSwitchTypeListener {
        fun onSwitch(type: String)
    }

    constructor(context: Context) : super(context) {
        // With no primary constructor, property initializers such as filterAdapter and
        // conditionList have already run when this body starts, so initView can use them.
        inflate(context, R.layout.travel_line_chart_layout, this)
        initView()
        //设置默认值
        val defaultData = ArrayList<Int>()
        // 0..24 is inclusive, giving 25 points to line up with the 25 hour labels and titles.
        for (i in 0..24) {
            defaultData.add(0)
        }
        setLineData("filter_hour", defaultData)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.travel_line_chart_layout, this)
        initView()
        //设置默认值
        val defaultData = ArrayList<Int>()
        for (i in 0..24) {
            defaultData.add(0)
        }
        setLineData("filter_hour", defaultData)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.travel_line_chart_layout, this)
        initView()
        //设置默认值
        val defaultData = ArrayList<Int>()
        for (i in 0..24) {
            defaultData.add(0)
        }
        setLineData("filter_hour", defaultData)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.travel_line_chart_layout, this)
        initView()
        //设置默认值
        val defaultData = ArrayList<Int>()
        for (i in 0..24) {
            defaultData.add(0)
        }
        setLineData("filter_hour", defaultData)
    }

    // Parallel lists: entry i of lineTitleList is the tooltip date text for value i of
    // lineDataList; both are cleared and refilled by each setLineData.
    private val lineDataList = ArrayList<Int>()
    private val lineTitleList = ArrayList<String>()

    private val filterAdapter = object : BaseAdapter<BaseCheckModel, ItemAdapterPersonLineFilterDateConditionListBinding>() {
        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemAdapterPersonLineFilterDateConditionListBinding {
            return ItemAdapterPersonLineFilterDateConditionListBinding.inflate(
                inflater,
                parent,
                attachToRoot
            )
        }

        override fun convert(context: Context, holder: BaseHolder<ItemAdapterPersonLineFilterDateConditionListBinding>, position: Int, mData: MutableList<BaseCheckModel>) {
            val data = mData[position] as BaseCheckModel
            val binding = holder.mBind as ItemAdapterPersonLineFilterDateConditionListBinding
            binding.tvTitle.text = data.title
            binding.tvTitleCheck.text = data.title
            // Each item has an unchecked and a checked variant, and exactly one of the two is
            // visible at a time.
            binding.slTitle.visibleOrGone(!data.isChecked)
            binding.slTitleChecked.visibleOrGone(data.isChecked)
        }
    }

    private val conditionList = object : ArrayList<BaseCheckModel>() {
        init {
            // Hour starts checked, matching the hour-mode default data drawn by the constructors.
            add(BaseCheckModel("filter_hour", "按小时").apply { isChecked = true })
            add(BaseCheckModel("filter_week", "按周"))
            add(BaseCheckModel("filter_day", "按天"))
        }
    }


    private var hourLabelArrayList = getHourList()
    private var hourTitleArrayList = getHourTitleList()
    private var weekLabelArrayList =
        arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    private var weekTitleArrayList =
        arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    private var dayLabelArrayList = getDayList()
    private var dayTitleArrayList = getDayTitelList()

    // Every one of the 25 slots gets an entry so labels stay aligned with points, but only 0, 6,
    // 12, 18 and 24 carry text.
    private fun getHourList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..24) {
            if (i == 0 || i == 6 || i == 12 || i == 18 || i == 24) {
                list.add(i.toString())
            } else {
                list.add("")
            }
        }
        return list
    }

    // 25 titles such as "09:00～09:59"; index 24 wraps around to "00:00～00:59".
    private fun getHourTitleList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..24) {
            if (i == 24) {
                list.add("00:00～00:59")
            } else {
                if (i < 10) {
                    list.add("0${i}:00～0${i}:59")
                } else {
                    if (i < 24) {
                        list.add("${i}:00～$i:59")
                    }
                }
            }
        }
        return list
    }

    // Builds 31 slots for 0 to 30 days back; after the reverse, index 0 is 30 days ago and index
    // 30 is today, with labels only at 30, 20, 10 and 0 days back.
    private fun getDayList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..30) {

            if (i == 0 || i == 10 || i == 20 || i == 30) {
                val date = DateUtil.getPastDate(i)
                list.add(DateUtil.getStrTime_md(date.time))
            } else {
                list.add("")
            }
        }
        list.reverse()
        return list
    }

    // Same 31-day order as getDayList, but every slot has a full date for the tooltip.
    private fun getDayTitelList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..30) {
            val date = DateUtil.getPastDate(i)
            list.add(DateUtil.getDate(date.time))
        }
        list.reverse()
        return list
    }

    // A zero-duration animation clears any translation while the tooltip is hidden, so it returns
    // to its laid-out position.
    private fun resetFloatView() {
        sl_float.invisible()
        val slFloat = sl_float
        slFloat.animate().translationX(0f).translationY(0f)
            .setDuration(0)
            .start()
    }

    fun setLineData(type: String, dataList: ArrayList<Int>) {
        lineDataList.clear()
        lineDataList.addAll(dataList)
        lineTitleList.clear()
        resetFloatView()
        val linelist = ArrayList<IntArray>()
        linelist.add(lineDataList.toIntArray())
        val ylabels = ArrayList<String>()
        // The Y axis never tops out below 8, even for all-zero data.
        var maxValue = 8
        for (data in dataList) {
            if (data > maxValue) maxValue = data
        }
        if (maxValue <= 8) {
            maxValue = 8
        } else {
            // Pads and rounds down to a multiple of 4: max 13 gives 17, then 16; max 9 gives 13,
            // then 12.
            maxValue += 4
            maxValue = maxValue / 4 * 4
        }
        if (maxValue > 8) { //个数>8
            // Because maxValue is a multiple of 4, the step divides it exactly and the loop yields
            // five labels ending at 0, e.g. 16, 12, 8, 4, 0.
            val step = maxValue / 4
            var tempValue = maxValue
            while (tempValue >= 0) {
                ylabels.add(tempValue.toString())
                tempValue -= step
            }
        } else {
            ylabels.addAll(listOf("8", "6", "4", "2", "0"))
        }


        // An unrecognised type leaves the chart unchanged and lineTitleList empty, though the
        // total below is still updated.
        when (type) {
            "filter_hour" -> {
                lineTitleList.addAll(hourTitleArrayList)
                chartView.setXLabelList(hourLabelArrayList)
                    .setYLabelList(ylabels)
                    .setMaxValue(maxValue)
                    .setLineDate(linelist)
            }
            "filter_week" -> {
                lineTitleList.addAll(weekTitleArrayList)
                chartView.setXLabelList(weekLabelArrayList)
                    .setYLabelList(ylabels)
                    .setMaxValue(maxValue)
                    .setLineDate(linelist)
            }
            "filter_day" -> {
                lineTitleList.addAll(dayTitleArrayList)
                chartView.setXLabelList(dayLabelArrayList)
                    .setYLabelList(ylabels)
                    .setMaxValue(maxValue)
                    .setLineDate(linelist)
            }
        }

        var total = 0
        for (data in lineDataList) {
            total += data
        }
        // In hour mode the last point (index 24, titled 00:00～00:59) is left out of the total;
        // lastOrNull skips the subtraction when the list is empty.
        if (type == "filter_hour") {
            val shiftThirdTimes = lineDataList.lastOrNull()
            shiftThirdTimes?.apply {
                total -= lineDataList.last()
            }
        }
        tv_total.text = total.toString()

    }

    private fun initView() {
        // Three columns, one per filter option.
        rv_condition.layoutManager = GridLayoutManager(context, 3)
        rv_condition.adapter = filterAdapter
        filterAdapter.updateAdapterDataList(conditionList)
        // Unchecks every option first so only the tapped one stays checked; the chart itself is
        // not redrawn here.
        filterAdapter.setOnItemClickListener { _, checkItem ->
            conditionList.forEach {
                it.isChecked = false
            }
            checkItem.isChecked = true
            filterAdapter.notifyDataSetChanged()
            onSwitchTypeListener?.onSwitch(
                checkItem.key
            )
        }

        chartView.setOnItemSelectListener(object : TravelLineChartView.OnItemSelectListener {
            override fun onItemSelect(position: Int, itemX: Float, itemY: Float) {
                // Measuring with UNSPECIFIED on first show gives measuredWidth and measuredHeight
                // values before any layout pass has run.
                if (!sl_float.isVisible) {
                    sl_float.visible()
                    sl_float.measure(
                        MeasureSpec.UNSPECIFIED,
                        MeasureSpec.UNSPECIFIED
                    )
                }
                // Centers the tooltip on the point's x, shifted 16dp right; y adds ll_top's height
                // and lifts the tooltip by its own height, plus 2dp.
                var newX = itemX - sl_float.measuredWidth / 2 + DpUtils.dp2px(context, 16)
                val newY =
                    itemY + ll_top.height - sl_float.measuredHeight + DpUtils.dp2px(context, 2)
                // Keeps the tooltip inside this layout, e.g. width 1000 and tooltip 200 clamp newX
                // 900 to 800.
                if (newX < 0) {
                    newX = 0f
                }
                if (newX > width - sl_float.width) {
                    newX = width - sl_float.width.toFloat()
                }
                // Guards against a position past the data, which would otherwise throw.
                if (position < lineDataList.size) {
                    tv_date.text = lineTitleList[position]
                    tv_count.text = lineDataList[position].toString()
                }
                sl_float.x = newX
                sl_float.y = newY
            }

            // Hides the tooltip and clears the chart's selection when the finger leaves.
            override fun onTouchLeave() {
                sl_float.invisible()
                chartView.reset()
            }
        })
    }
}
