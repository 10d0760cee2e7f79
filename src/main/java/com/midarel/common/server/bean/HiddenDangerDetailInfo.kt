package com.midarel.common.server.bean

/**
 * A hidden-danger report: what was found where (lnglat is [lng, lat]), by whom, and the values of
 * its report templates.
 */
class HiddenDangerDetailInfo(
    val id: String?,
    val title: String?,
    val level: String?,
    val reporter: UserInfo?,
    val location: String?,
    val lnglat: ArrayList<Double>?,
    val createdTime: Long,
    val commonTemplate: List<Template>?,
    val template: List<Template>?
) {
    fun getLng(): Double? = lnglat?.getOrNull(0)

    fun getLat(): Double? = lnglat?.getOrNull(1)
}
