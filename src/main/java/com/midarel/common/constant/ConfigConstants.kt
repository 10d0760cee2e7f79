package com.midarel.common.constant

object ConfigConstants {
    /** Work order type key -> its name on screen. */
    val workOrderTypeConfig: Map<String?, String> = mapOf(
        "alarm" to "告警处置",
        "repair" to "设备维修",
        "inspection" to "巡检",
        "other" to "其他"
    )

    /** A camera's SD card state. */
    val sdCardStatus = mapOf(0 to "无SD卡", 1 to "正常", 2 to "异常", 3 to "未格式化")
    /** A face capture's features, as the capture filters offer them. */
    val featureMap = linkedMapOf("glasses" to "戴眼镜", "mask" to "戴口罩", "hat" to "戴帽子")
    /** A device's network type. */
    val netTypeMap = mapOf("wifi" to "WiFi", "eth" to "有线", "4g" to "4G", "nb" to "NB-IoT", "lora" to "LoRa")

    val genderMap = mapOf("male" to "男", "female" to "女")

    val ageRangeMap = mapOf("child" to "儿童", "youth" to "青年", "middle" to "中年", "old" to "老年")

    val NATION_MAP = mapOf("han" to "汉族", "hui" to "回族", "man" to "满族", "zhuang" to "壮族")

    val CERTIFICATE_TYPE_MAP = mapOf("id_card" to "身份证", "passport" to "护照")

    val MARITAL_STATUS_MAP = mapOf("unmarried" to "未婚", "married" to "已婚", "divorced" to "离异")

    val EDUCATION_STATUS_MAP = mapOf("primary" to "小学", "middle" to "中学", "college" to "大专", "bachelor" to "本科", "master" to "硕士")

    /** Appearance features by group, then value: a feature tag reads "group-value". */
    val cameraSuperConfigMap = mapOf(
        "glass" to mapOf("yes" to "戴眼镜", "no" to "未戴眼镜"),
        "hat" to mapOf("yes" to "戴帽子", "no" to "未戴帽子"),
        "helmet" to mapOf("yes" to "戴头盔", "no" to "未戴头盔")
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

}
