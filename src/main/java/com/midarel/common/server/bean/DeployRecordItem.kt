package com.midarel.common.server.bean

/** One deployment of a device: when, which device, where, and its device's category and subsystem. */
class DeployRecordItem(
    val sn: String?,
    val name: String?,
    val deployTime: Long?,
    val spacesName: String?,
    val location: String?,
    val tags: ArrayList<String>?,
    val category: String?,
    val subsystemName: String?,
    val sourceId: String?
)
