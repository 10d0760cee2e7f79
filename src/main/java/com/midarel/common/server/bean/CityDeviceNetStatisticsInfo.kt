package com.midarel.common.server.bean

/** How many of a system's devices are online and offline. */
data class CityDeviceNetStatisticsInfo(val online: Int, val offline: Int)
