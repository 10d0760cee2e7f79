/*
 * Java-serializable data class describing one task and its alarm flags.
 */
package com.midarel.common.server.bean

import java.io.Serializable

/**
 * Val fixes only the ArrayList reference; its contents stay mutable.
 */
data class TaskInfo(val alarmAcceptUserInfo: ArrayList<String>, val appAlarm: Boolean,
                    val dataPlatform: String,
                    val depict: String, val iAlarmTarget: Int, val id: String, val name: String,
                    val phoneAlarm: Boolean, val smsAlarm: Boolean, val type: Int):Serializable {
}
