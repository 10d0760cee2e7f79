package com.midarel.common.server.bean

data class CameraStatisticsCountBean(val capture: CaptureCount?)

/**
 * Captures counted by what was captured.
 */
data class CaptureCount(val face: Long, val body: Long, val motorVehicle: Long, val non_motorVehicle: Long)
