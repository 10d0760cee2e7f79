package com.midarel.common.server.bean

/** One page of a system's sensor devices, filtered by status, category and network state ("1" online, "0" offline). */
data class CityDeviceListReq(
    val page: Int,
    val size: Int,
    val search: String?,
    val spaceId: String?,
    val status: List<String>,
    val category: List<String>,
    val networkStatus: List<String>,
    val domain: String?,
    val merchantIds: List<String>?
)
