package com.midarel.common.server.bean

/**
 * A monitored room (or device) by name with its usage points in time order.
 */
data class RoomInfoMonitorItem(val name: String?, val data: List<ChartItemBean>?)
