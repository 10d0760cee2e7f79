/*
 * Holds one vehicle search result, joining captured and registered vehicle info with plate, images
 * and last-capture data; every field is read-only except tags.
 */
package com.midarel.common.server.bean

/**
 * The generated equals and hashCode cover tags, a mutable ArrayList, so changing tags changes
 * both.
 */
data class VehicleSearchDetailInfo(
    val brand: String,
    val capturedVehicleInfo: CapturedVehicleInfo,
    val createdTime: Long,
    val id: String,
    val images: List<String>,
    val lastCapturedDeviceName: String,
    val lastCapturedLocation: String,
    val lastCapturedTime: Long,
    val plateColor: String,
    val primaryImage: String,
    val plateText: String,
    val registeredVehicleId: Any,
    val registeredVehicleInfo: RegisteredVehicleInfo,
    val subBrand: String,
    var tags: ArrayList<String>,
    val updatedTime: Long,
    val vehicleClass: String,
    val vehicleColor: String
)
