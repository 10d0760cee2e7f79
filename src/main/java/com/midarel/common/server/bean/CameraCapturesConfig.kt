package com.midarel.common.server.bean

/**
 * Vehicle capture dictionaries: the vehicle types, and colour key to name for vehicles and plates.
 */
data class CameraCapturesConfig(
    val vehicleType: List<String>?,
    val vehicleColor: Map<String, String>?,
    val vehiclePlateColor: Map<String, String>?
)
