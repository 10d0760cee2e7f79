package com.midarel.common.server.bean

import java.io.Serializable

/** What set an alarm off: the capture, the control task, the registered person it matched and that person's library. */
data class AlarmMetadata(
    val capture: CardCapture,
    val task: TaskInfo?,
    val register: AlarmRegister?,
    val repo: AlarmRepo?
) : Serializable

data class AlarmRegister(val name: String?, val gender: String?, val phone: String?, val idCard: String?) : Serializable

data class AlarmRepo(val name: String?) : Serializable
