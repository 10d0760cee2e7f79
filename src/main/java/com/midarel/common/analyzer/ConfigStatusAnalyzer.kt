package com.midarel.common.analyzer

import android.graphics.Color

/** The names and colours that a device's status and signal quality show with. */
object ConfigStatusAnalyzer {

    /** name and the colour of its flag (a colour value, not a resource). */
    class StatusStyle(val name: String, val backgroundColorResId: Int)

    class SignalQuality(val name: String)

    fun getDeviceStatus(status: String?): StatusStyle {
        return when (status) {
            "ALARM" -> StatusStyle("报警", Color.parseColor("#F34A4A"))
            "FAULT" -> StatusStyle("故障", Color.parseColor("#FDC83B"))
            "ISOLATION" -> StatusStyle("隔离", Color.parseColor("#8E8E93"))
            "DISCONNECT" -> StatusStyle("失联", Color.parseColor("#5D5D5D"))
            "DANGER" -> StatusStyle("隐患", Color.parseColor("#FF8D34"))
            else -> StatusStyle("正常", Color.parseColor("#1DCCBB"))
        }
    }

    /** null for a value that names no quality. */
    fun getSignalQuality(signalQuality: String?): SignalQuality? {
        return when (signalQuality) {
            "good" -> SignalQuality("信号良好")
            "normal" -> SignalQuality("信号一般")
            "bad" -> SignalQuality("信号较差")
            "none" -> SignalQuality("无信号")
            else -> null
        }
    }
}
