package com.midarel.common.server.bean

import java.io.Serializable

/** A merchant (project) as a work order names it: the one it belongs to or the one handling it. */
data class Merchant(val id: String?, val name: String?) : Serializable
