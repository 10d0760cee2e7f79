package com.midarel.common.server.bean

/** The siren command: 1 switches it on, 2 off. */
data class AlarmReq(val status: Int)
