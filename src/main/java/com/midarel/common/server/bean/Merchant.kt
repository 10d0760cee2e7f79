package com.midarel.common.server.bean

import java.io.Serializable

/** A merchant (project) as a work order names it: the one it belongs to or the one handling it
 * (with its type, address and contacts where the alarm linked to the order shows them). */
data class Merchant(
    val id: String?,
    val name: String?,
    val type: String? = null,
    val address: String? = null,
    val contacts: ArrayList<Contact>? = null
) : Serializable
