package com.midarel.common.server.bean

import java.io.Serializable

/** One row of the material list. */
data class MaterialManagementListBean(
    val id: String,
    val name: String?,
    val serialNo: String?,
    val materialTypeName: String?,
    val amount: Long?,
    val spaceName: String?
) : Serializable
