package com.midarel.common.constant

object ConfigConstants {
    /** Work order type key -> its name on screen. */
    val workOrderTypeConfig: Map<String?, String> = mapOf(
        "alarm" to "告警处置",
        "repair" to "设备维修",
        "inspection" to "巡检",
        "other" to "其他"
    )
}
