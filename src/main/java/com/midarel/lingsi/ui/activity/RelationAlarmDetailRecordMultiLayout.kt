package com.midarel.lingsi.ui.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.midarel.common.model.ImageItem

/** The records of a multi-camera card: one row a record; a tap plays it in the screen's player. */
internal class RelationAlarmDetailRecordMultiLayout(val activity: RelationAlarmDetailActivity, private val container: LinearLayout) {
    private val onItemClick: (Int, ImageItem) -> Unit = RelationAlarmDetailRecordMultiLayoutListener1(this)

    fun updateData(videoList: List<ImageItem>) {
        container.removeAllViews()
        videoList.forEachIndexed { index, item ->
            container.addView(TextView(activity).apply {
                text = item.name ?: item.path
                setOnClickListener { onItemClick(index, item) }
            })
        }
    }
}
