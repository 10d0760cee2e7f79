package com.midarel.common.server.bean

/** One step of a hidden-danger report's history. */
class HiddenDangerTimeLineItem(
    val action: String?,
    val createdTime: Long,
    val user: UserInfo?,
    val remark: String?
)
