package com.midarel.common.server.bean

import java.io.Serializable

/**
 * A device domain (e.g. fire safety) that has devices in the selected projects.
 */
data class DeviceCountDomainBean(val domain: String, val name: String) : Serializable
