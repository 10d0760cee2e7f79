package com.midarel.common.server.bean

/**
 * Devices counted by subsystem (lins cameras, national standard cameras, sensors); total counts
 * them all.
 */
data class CameraDeviceCountBean(val CAMERA: Long, val GB_CAMERA: Long, val SENSOR: Long, val total: Number?)
