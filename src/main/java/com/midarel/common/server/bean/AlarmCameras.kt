package com.midarel.common.server.bean

import java.io.Serializable

/** The cameras of an alarm, each with its live address and the record of the alarm. */
data class AlarmCameras(val cameras: ArrayList<AlarmCamera>) : Serializable

data class AlarmCamera(
    val sn: String,
    val name: String?,
    val online: Boolean,
    val liveUrl: String?,
    val recordUrl: String?,
    val coverUrl: String?
) : Serializable
