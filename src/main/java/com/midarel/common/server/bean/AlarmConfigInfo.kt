package com.midarel.common.server.bean

/**
 * userImei is the push channel (push client id) the back end has on record for the user.
 */
data class AlarmConfigInfo(val userImei: String?)
