package com.midarel.common.server.bean

/** The cameras of the projects asked for: all, online and offline. */
data class CameraTotalInfo(val total: Int, val online: Int, val offline: Int)
