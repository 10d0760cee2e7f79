package com.midarel.common.server.bean

import java.io.Serializable

/**
 * A command a device accepts: its type (sent to the server) and its name (shown); status "ALLOW"
 * when the user may send it.
 */
class Operation(val type: String, val name: String) : Serializable {
    var status: String? = null
}
