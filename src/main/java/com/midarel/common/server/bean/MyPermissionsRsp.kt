package com.midarel.common.server.bean

/**
 * The user's permission codes, unwrapped: an empty list means the account may not use the app.
 */
data class MyPermissionsRsp(val list: ArrayList<String>?, val code: Int)
