/*
 * Supplies the two cards of a StackLayout header: position 0 shows device network counts and
 * position 1 shows device event counts. Every card is inflated from one layout that holds both a
 * network and an event section, and onBindView shows the section matching the index and hides the
 * other. The adapter keeps its own copy of the items, replaced as a whole by updateDataList, and
 * the item count is that copy's size. All counts go through StringUtils.getCountStringValue and
 * use the application typeface.
 */
package com.midarel.lingsi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midarel.common.base.BaseApplication
import com.midarel.common.server.bean.CityDeviceEventStatisticsInfo
import com.midarel.common.server.bean.CityDeviceNetStatisticsInfo
import com.midarel.common.utils.StringUtils
import com.midarel.common.utils.visible
import com.midarel.common.utils.invisible
import com.midarel.common.widgets.RoundProgressBar
import com.midarel.lingsi.R
import com.uis.stackview.StackLayout

class CityHeaderStackAdapter : StackLayout.StackAdapter() {

    /**
     * Order matters: the item at 0 is expected to be network statistics and the item at 1 event
     * statistics; an item of the wrong type leaves its section unfilled.
     */
    private val data = ArrayList<Any>()
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindView(view: View, index: Int) {
        val itemData = data[index]
        val netLayout = view.findViewById<View>(R.id.net_layout)
        val eventLayout = view.findViewById<View>(R.id.event_layout)
        // Indices above 1 match neither branch, so both sections keep whatever state the view
        // already had.
        if (index == 0) {
            netLayout.visible()
            // INVISIBLE rather than GONE keeps the hidden section's space, so both cards measure
            // the same.
            eventLayout.invisible()
            if (itemData is CityDeviceNetStatisticsInfo) {
                fillNetStateInfo(netLayout, itemData)
            }
        } else if (index == 1) {
            netLayout.invisible()
            eventLayout.visible()
            if (itemData is CityDeviceEventStatisticsInfo) {
                fillDeviceEventInfo(eventLayout, itemData)
            }
        }

    }

    override fun onCreateView(parent: ViewGroup): View {
        val context = parent.context
        return LayoutInflater.from(context).inflate(R.layout.city_device_header_stack_item_layout, parent, false)
    }

    private fun fillNetStateInfo(view: View, info: CityDeviceNetStatisticsInfo) {
        // The total shown is online plus offline; no other state is counted.
        val total = info.online + info.offline
        val deviceTypeTitle = view.findViewById<TextView>(R.id.device_total_tv)
        deviceTypeTitle.typeface = BaseApplication.getInstance().typeface
        deviceTypeTitle.text = StringUtils.getCountStringValue(total)
        val onLine = view.findViewById<TextView>(R.id.online_tv)
        onLine.typeface = BaseApplication.getInstance().typeface
        onLine.text = StringUtils.getCountStringValue(info.online)
        val offLine = view.findViewById<TextView>(R.id.offline_tv)
        offLine.typeface = BaseApplication.getInstance().typeface
        offLine.text = StringUtils.getCountStringValue(info.offline)
        // Progress is the online share in percent: online 30, offline 10 gives 30 * 100 / 40 =
        // 75f; with no devices it is 0f instead of the NaN that 0f / 0 would produce.
        val progress = if (total == 0) {
            0f
        } else {
            info.online * 100f / total
        }
        val progressBar = view.findViewById<RoundProgressBar>(R.id.progressbar)
        // The safe call skips the bar when the layout has no view with this id.
        progressBar?.let {
            it.progress = progress
        }

    }

    /**
     * Six counters are filled the same way; note that danger, fault and disconnect feed views
     * named hide_danger, error and lose.
     */
    private fun fillDeviceEventInfo(view: View, info: CityDeviceEventStatisticsInfo) {

        val alarm_num_tv = view.findViewById<TextView>(R.id.alarm_num_tv)
        alarm_num_tv.typeface = BaseApplication.getInstance().typeface
        alarm_num_tv.text = StringUtils.getCountStringValue(info.alarm)

        val hide_danger_num_tv = view.findViewById<TextView>(R.id.hide_danger_num_tv)
        hide_danger_num_tv.typeface = BaseApplication.getInstance().typeface
        hide_danger_num_tv.text = StringUtils.getCountStringValue(info.danger)

        val error_num_tv = view.findViewById<TextView>(R.id.error_num_tv)
        error_num_tv.typeface = BaseApplication.getInstance().typeface
        error_num_tv.text = StringUtils.getCountStringValue(info.fault)

        val normal_num_tv = view.findViewById<TextView>(R.id.normal_num_tv)
        normal_num_tv.typeface = BaseApplication.getInstance().typeface
        normal_num_tv.text = StringUtils.getCountStringValue(info.normal)

        val isolation_num_tv = view.findViewById<TextView>(R.id.isolation_num_tv)
        isolation_num_tv.typeface = BaseApplication.getInstance().typeface
        isolation_num_tv.text = StringUtils.getCountStringValue(info.isolation)

        val lose_num_tv = view.findViewById<TextView>(R.id.lose_num_tv)
        lose_num_tv.typeface = BaseApplication.getInstance().typeface
        lose_num_tv.text = StringUtils.getCountStringValue(info.disconnect)
    }

    /**
     * Clearing first means the new list fully replaces the old one; the items are copied into this
     * adapter's own list, so later changes to the caller's list do not reach it.
     */
    fun updateDataList(data: List<Any>) {
        this.data.clear()
        this.data.addAll(data)
    }

}
