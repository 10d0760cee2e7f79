package com.midarel.common.server.bean

import java.io.Serializable

/** One material with its template fields; isInspectionPoint is 1 for an inspection point. */
data class MaterialDetail(
    val id: String,
    val name: String,
    val serialNo: String,
    val materialTypeName: String,
    val amount: Long?,
    val tags: List<String>?,
    val spaceName: String,
    val location: String,
    val lnglat: ArrayList<Double>?,
    val isInspectionPoint: Int,
    val inspectionCardNo: String,
    val image: String,
    val template: List<Template>?
) : Serializable
