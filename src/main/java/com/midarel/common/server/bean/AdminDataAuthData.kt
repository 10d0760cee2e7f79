package com.midarel.common.server.bean

/**
 * isAuthAdmin: the user approves requests to see private data.
 */
data class AdminDataAuthData(val isAuthAdmin: Boolean)
