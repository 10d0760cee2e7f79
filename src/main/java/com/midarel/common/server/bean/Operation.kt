package com.midarel.common.server.bean

import java.io.Serializable

/** A command a device accepts: its type (sent to the server) and its name (shown). */
class Operation(val type: String, val name: String) : Serializable
