package com.midarel.common.constant

object ConfigConstants {
    /** Work order type key -> its name on screen. */
    val workOrderTypeConfig: Map<String?, String> = mapOf(
        "alarm" to "告警处置",
        "repair" to "设备维修",
        "inspection" to "巡检",
        "other" to "其他"
    )

    /** Merchant type key -> its name on screen. */
    val merchantType: Map<String?, String> = mapOf(
        "enterprise" to "企业",
        "community" to "社区",
        "school" to "学校",
        "government" to "政府机构"
    )

    /** A report template row that holds a contact. */
    const val TEMPLATE_INPUT_TYPE_CONTACT = "contacts"

    /** A capture's attribute (hat, glass, helmet) -> its value key -> the tag shown. */
    val cameraSuperConfigMap: Map<String, Map<String, String>> = mapOf(
        "hat" to mapOf("yes" to "戴帽子", "no" to "未戴帽子"),
        "glass" to mapOf("yes" to "戴眼镜", "sunglass" to "戴墨镜", "no" to "未戴眼镜"),
        "helmet" to mapOf("yes" to "戴安全帽", "no" to "未戴安全帽")
    )

    /** Gender key (lower case) -> its name on screen. */
    val genderMap: Map<String, String> = mapOf("male" to "男", "female" to "女")
}
