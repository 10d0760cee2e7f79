package com.midarel.common.server.bean

/** A worker of the current merchant that a work order can be transferred to. */
data class OrderWorkerListInfo(val id: String, val nickname: String?, val mobile: String?)
