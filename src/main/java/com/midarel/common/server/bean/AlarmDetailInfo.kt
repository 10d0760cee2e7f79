package com.midarel.common.server.bean

import java.io.Serializable

/** An alarm: its name, handling status, rule, card, the event that set it off, its device and place. */
data class AlarmDetailInfo(
    val id: String,
    val name: String,
    val status: String,
    val rule: AlarmRule?,
    val card: CardInfo,
    val triggerEvent: AlarmTriggerEvent,
    val device: AlarmDevice?,
    val location: String?,
    val lnglat: ArrayList<Double>?
) : Serializable

data class AlarmTriggerEvent(val metadata: AlarmMetadata) : Serializable
