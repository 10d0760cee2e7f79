package com.midarel.common.server.bean

/**
 * nickname is var: the "my" page renames the cached user after the server accepted the new name.
 */
data class UserInfo(
    val id: String?,
    val accountId: String?,
    var nickname: String?,
    val mobile: String?,
    val avatar: String?
)
