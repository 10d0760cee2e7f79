package com.midarel.common.server.bean

/**
 * A work order. source "alarmEvent" with a sourceId links it to that alarm; user is its handler,
 * handleMerchant the merchant handling it; deadline and createdTime are epoch milliseconds.
 */
class WorkOrderListBean(
    val id: String?,
    val ticketNo: String?,
    val title: String?,
    val status: String?,
    val priority: String?,
    val type: String?,
    val source: String?,
    val sourceId: String?,
    val merchant: Merchant?,
    val handleMerchant: Merchant?,
    val user: UserInfo?,
    val creator: UserInfo,
    val deadline: Long,
    val description: String?,
    val guidance: String?,
    val createdTime: Long,
    val files: List<WorkOrderFileBean>?
)
