package com.midarel.common.analyzer

import android.graphics.Color
import com.midarel.common.constant.EnumConst
import com.midarel.common.R
import com.midarel.common.utils.toColorInt

/** How a device's status, signal and battery show: their names, colours and icons. */
object ConfigStatusAnalyzer {
    class DeviceStatus(val name: String, val textColor: Int, val backgroundColor: Int)
    class SignalQuality(val name: String, val darkResId: Int, val normalResId: Int = darkResId)

    /** The commands a sensor's detail offers, by type. */
    @JvmField
    val operationMap = linkedMapOf(
        "check" to "自检", "view" to "查询", "close" to "合闸", "open" to "断电", "reset" to "复位",
        "password" to "修改密码", "mute" to "消音", "long_mute" to "长消音", "low_battery_mute" to "低电消音",
        "nodeArmedOpen" to "布防", "nodeArmedClose" to "撤防", "configSync" to "配置同步", "mute_time" to "消音时长",
        "openSoundLight" to "开启声光", "closeSoundLight" to "关闭声光"
    )

    /** The commands a nearby device's sheet offers, by type: a sensor's commands and the light alarm. */
    @JvmField
    val nearlyDeviceOperationMap = LinkedHashMap(operationMap).apply { put("lightingAlarm", "开启报警") }

    @JvmStatic
    fun getDeviceStatus(status: String?): DeviceStatus {
        val (name, color) = when (status) {
            "ALARM" -> "报警" to R.color.c_e52c3e
            "FAULT" -> "故障" to R.color.c_f2a516
            "DANGER" -> "隐患" to R.color.c_e57022
            "ISOLATION" -> "隔离" to R.color.c_762ce5
            "DISCONNECT" -> "失联" to R.color.c_bfbfbf
            else -> "正常" to R.color.c_1dccbb
        }
        return DeviceStatus(name, color.toColorInt(), color.toColorInt())
    }

    @JvmStatic
    fun getSignalQuality(signalQuality: String?): SignalQuality = when (signalQuality) {
        "GOOD" -> SignalQuality("信号优", R.drawable.icon_signal_good)
        "NORMAL" -> SignalQuality("信号良", R.drawable.icon_signal_normal)
        "BAD" -> SignalQuality("信号差", R.drawable.icon_signal_bad)
        else -> SignalQuality("无信号", R.drawable.icon_signal_none)
    }

    @JvmStatic
    fun getBatteryDrawableResID(battery: Float): Int = when {
        battery > 75 -> R.drawable.ic_battery_100
        battery > 50 -> R.drawable.ic_battery_75
        battery > 25 -> R.drawable.ic_battery_50
        else -> R.drawable.ic_battery_25
    }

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
