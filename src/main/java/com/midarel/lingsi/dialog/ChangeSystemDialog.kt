/*
 * Builds the popup's content once, at construction: a vertical LinearLayout with one padded
 * TextView per list entry, in list order. A row's click passes its index and entry to onSelect and
 * then dismisses the popup.
 */
package com.midarel.lingsi.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.midarel.common.server.bean.DeviceCountDomainBean
import com.midarel.common.utils.toColorInt
import com.midarel.lingsi.R

/** Drop-down of the systems (domains); choosing one calls onSelect with its position and closes. */
class ChangeSystemDialog(
    activity: Activity,
    list: List<DeviceCountDomainBean>,
    onSelect: (Int, DeviceCountDomainBean) -> Unit
) : PopupWindow(activity) {
    init {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // 12 dp in pixels; e.g. at density 3.0 this is 36 px on each side of a row.
        val padding = (12 * activity.resources.displayMetrics.density).toInt()
        list.forEachIndexed { index, info ->
            content.addView(TextView(activity).apply {
                text = info.name
                setTextColor(R.color.c_0d1014.toColorInt())
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    onSelect(index, info)
                    dismiss()
                }
            })
        }
        contentView = content
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Touches outside dismiss the popup, and focusable lets it take key events such as back.
        isOutsideTouchable = true
        isFocusable = true
    }
}
