package com.midarel.common.server.bean

/**
 * nickname is var: the "my" page renames the cached user after the server accepted the new name.
 * hasDeviceBrief and hasAlarmInfo say whether the user gets device and alarm updates (the socket listeners read them as fields).
 */
data class UserInfo(
    val id: String?,
    val accountId: String?,
    var nickname: String?,
    val mobile: String?,
    val avatar: String?,
    @JvmField val hasDeviceBrief: Boolean = false,
    @JvmField val hasAlarmInfo: Boolean = false
)
