package com.midarel.common.server.bean

/**
 * The signed-in user, the merchant (project) the session works in and what the user may do there.
 * authorized is false when the merchant has not granted the user access; deviceCount counts the
 * merchant's devices.
 */
data class UserMerchantRsp(
    val permissionCodes: List<String>?,
    val admin: Boolean?,
    val merchant: MerchantInfo?,
    val user: UserInfo?,
    val serviceTel: String?,
    val code: Int,
    val authorized: Boolean?,
    val deviceCount: Long?
) {
    fun isNoMerchant(): Boolean = merchant == null

    fun isWithoutAuth(): Boolean = authorized == false

    fun isNoDevice(): Boolean = deviceCount == 0L

    fun isAdmin(): Boolean = admin == true
}
