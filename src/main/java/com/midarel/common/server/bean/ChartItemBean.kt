package com.midarel.common.server.bean

/**
 * One point of a usage chart: time in milliseconds, value the amount used then (m³ of water or kW·h).
 */
data class ChartItemBean(val time: Long, val value: Double)
