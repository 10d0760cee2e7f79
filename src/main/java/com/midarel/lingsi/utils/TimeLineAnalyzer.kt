package com.midarel.lingsi.utils

import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.HiddenDangerTimeLineItem
import com.midarel.common.server.bean.WorkOrderTimeLine
import com.midarel.lingsi.R
import com.midarel.lingsi.model.TimeLineItemDataType
import com.midarel.lingsi.model.TimeLineItemModel
import com.midarel.lingsi.model.TimeLineModel

/** Turns the back end's history records into the steps a time line shows. */
object TimeLineAnalyzer {
    private val workOrderActions = mapOf(
        "create" to "创建工单",
        "assign" to "指派工单",
        "transfer" to "转单",
        "processInternal" to "处理工单",
        "close" to "完结工单"
    )

    /** Newest step first; a step shows who did it, its suggestion and remark, and its images. */
    fun getWorkOrderDetailTimeLineAnalyzerData(list: List<WorkOrderTimeLine>): ArrayList<TimeLineModel> {
        val result = ArrayList<TimeLineModel>()
        list.sortedByDescending { it.createdTime }.forEach { step ->
            val rows = ArrayList<TimeLineItemModel>()
            step.user?.let { rows.add(TimeLineItemModel(TimeLineItemDataType.NORMAL, "操作人：", it.nickname)) }
            step.suggestion?.takeIf { it.isNotBlank() }?.let { rows.add(TimeLineItemModel(TimeLineItemDataType.NORMAL, "处理意见：", it)) }
            step.remark?.takeIf { it.isNotBlank() }?.let { rows.add(TimeLineItemModel(TimeLineItemDataType.NORMAL, "备注：", it)) }
            val images = ArrayList<ImageItem>()
            step.files?.filter { it.mimeType?.contains("image") == true }?.forEach { file ->
                images.add(ImageItem().apply { path = file.url; fromUrl = true })
            }
            if (images.isNotEmpty()) {
                rows.add(TimeLineItemModel(TimeLineItemDataType.IMAGE, null, null, list = images))
            }
            result.add(TimeLineModel(step.createdTime, workOrderActions[step.action] ?: step.action, R.drawable.icon_time_line_dot, rows))
        }
        return result
    }

    private val hiddenDangerActions = mapOf(
        "report" to "上报隐患",
        "confirm" to "确认隐患",
        "rectify" to "整改隐患",
        "close" to "关闭隐患"
    )

    /** Newest step first; a step shows who did it and its remark. */
    fun getHiddenDangerTimeLineAnalyzerData(list: List<HiddenDangerTimeLineItem>): ArrayList<TimeLineModel> {
        val result = ArrayList<TimeLineModel>()
        list.sortedByDescending { it.createdTime }.forEach { step ->
            val rows = ArrayList<TimeLineItemModel>()
            step.user?.let { rows.add(TimeLineItemModel(TimeLineItemDataType.NORMAL, "操作人：", it.nickname)) }
            step.remark?.takeIf { it.isNotBlank() }?.let { rows.add(TimeLineItemModel(TimeLineItemDataType.NORMAL, "备注：", it)) }
            result.add(TimeLineModel(step.createdTime, hiddenDangerActions[step.action] ?: step.action, R.drawable.icon_time_line_dot, rows))
        }
        return result
    }
}
