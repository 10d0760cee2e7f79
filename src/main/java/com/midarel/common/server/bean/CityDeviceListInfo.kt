package com.midarel.common.server.bean

/**
 * A sensor device of a system's device list: its status (ALARM, FAULT, ISOLATION, NORMAL, DISCONNECT, DANGER),
 * category, network state, last report, deployment (name, tags), spaces and project.
 */
data class CityDeviceListInfo(
    val sn: String,
    val status: String,
    val category: String?,
    val networkStatus: Boolean,
    val sensorStatus: SensorStatus,
    val deployment: CityDeviceDeployment,
    val device: CityDevice,
    val merchant: MerchantInfo?
)

data class CityDeviceDeployment(val name: String?, val tags: List<String>?)

data class CityDevice(val spaces: List<SpaceInfo>?)

/** A space a device is deployed in (a building, a floor, a room). */
data class SpaceInfo(val id: String?, val name: String?)
