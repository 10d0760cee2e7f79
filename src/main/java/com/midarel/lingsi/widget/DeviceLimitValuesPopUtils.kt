package com.midarel.lingsi.widget

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import com.midarel.common.server.bean.AlarmRulePopItem
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemAdapterDeviceLimitValuesListBinding

/** A device's limit values, a line a rule, grouped by the reading they watch. */
class DeviceLimitValuesPopUtils(private val activity: Activity) {
    private val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val dialog = Dialog(activity, R.style.transparentFrameWindowStyle).apply {
        setContentView(content)
        setCanceledOnTouchOutside(true)
    }

    fun show(list: ArrayList<AlarmRulePopItem>) {
        content.removeAllViews()
        list.forEachIndexed { index, item ->
            val bind = ItemAdapterDeviceLimitValuesListBinding.inflate(activity.layoutInflater, content, true)
            bind.tvName.text = item.ruleList.first().name ?: item.sensorType
            bind.tvValue1.text = item.ruleList.joinToString("\n") { "${it.conditionType ?: ""} ${it.thresholds ?: ""}" }
            bind.tvValue2.visibleOrGone(false)
            bind.viewSplit.visibleOrGone(index < list.size - 1)
        }
        if (!activity.isFinishing) dialog.show()
    }
}
