package com.midarel.common.server.bean

/** A merchant that a work order can be assigned to. */
data class OrderMerchantInfo(val id: String, val name: String)
