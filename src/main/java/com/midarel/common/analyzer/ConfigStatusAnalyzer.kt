package com.midarel.common.analyzer

import android.graphics.Color
import com.midarel.common.constant.EnumConst

/** Names and colours of the states and kinds the server sends as keys. */
object ConfigStatusAnalyzer {
    class StatusConfig(val name: String, val textColor: Int)

    private val warnHandleStatusMap = mapOf(
        EnumConst.ALARM_EVENT_STATUS_UNACCEPT to StatusConfig("待接警", Color.parseColor("#F34A4A")),
        EnumConst.ALARM_EVENT_STATUS_UNPROCESSED to StatusConfig("待处理", Color.parseColor("#F34A4A")),
        EnumConst.ALARM_EVENT_STATUS_PROCESSING to StatusConfig("处理中", Color.parseColor("#FF8D34")),
        EnumConst.ALARM_EVENT_STATUS_FINISHED to StatusConfig("已完成", Color.parseColor("#1DBB99"))
    )

    private val alarmTypeMap = mapOf(
        "fire.smoke" to "烟雾报警",
        "face.control" to "人员布控",
        "face.capture" to "人脸抓拍",
        "weatherDisaster.alarm" to "气象灾害"
    )

    /** The handling state of an alarm; null for an unknown key. */
    fun getWarnHandleStatus(status: String?): StatusConfig? = warnHandleStatusMap[status]

    /** The name of an alarm's kind (its rule's action type); null for an unknown key. */
    fun getAlarmStatusConfig(actionType: String?): String? = alarmTypeMap[actionType]
}
