package com.midarel.common.constant

/** Display names of the values the back end sends as codes. */
object ConfigConstants {
    /** A camera's SD card state. */
    val sdCardStatus = mapOf(0 to "无SD卡", 1 to "正常", 2 to "异常", 3 to "未格式化")

    /** A face capture's features, as the capture filters offer them. */
    val featureMap = linkedMapOf("glasses" to "戴眼镜", "mask" to "戴口罩", "hat" to "戴帽子")

    /** A device's network type. */
    val netTypeMap = mapOf("wifi" to "WiFi", "eth" to "有线", "4g" to "4G", "nb" to "NB-IoT", "lora" to "LoRa")
}
