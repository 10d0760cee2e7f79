package com.midarel.common.server.bean

import java.io.Serializable

/** A group-defence event's report: its templates, description, time, place and contact. */
data class AlarmSimpleRecordResult(
    val template: List<Template>?,
    val commonTemplate: List<Template>?,
    val description: String?,
    val createdTime: Long,
    val common: AlarmRecordCommon,
    val lnglat: List<Double>?,
    val location: String?,
    val contact: Contact?
) : Serializable

data class AlarmRecordCommon(val dates: Long) : Serializable
