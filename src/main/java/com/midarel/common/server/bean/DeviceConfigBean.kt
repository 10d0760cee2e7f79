package com.midarel.common.server.bean

/**
 * The sensor device dictionary: name and logo per category, the categories of each domain and the
 * model of each device type.
 */
data class DeviceConfigBean(
    val deviceCategory: Map<String, SensorCategoryConfig>,
    val sensorCategory: Map<String, SensorCategoryConfig>?,
    val domain: Map<String, DomainConfig>?,
    val sensorDevice: Map<String, SensorDeviceModel>?
)

data class SensorCategoryConfig(val category: String, val name: String, val logo: String?)

data class DomainConfig(val categories: List<String>?)

data class SensorDeviceModel(val model: String?)
