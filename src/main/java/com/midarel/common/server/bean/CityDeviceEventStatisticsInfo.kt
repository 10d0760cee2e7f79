package com.midarel.common.server.bean

/** How many of a system's devices are in each state. */
data class CityDeviceEventStatisticsInfo(
    val alarm: Int,
    val danger: Int,
    val fault: Int,
    val normal: Int,
    val isolation: Int,
    val disconnect: Int
)
