/*
 * Holds one date's alarm and fault counts as a serializable value.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class EventItem(
    val date: String,
    val alarm: Int,
    val fault: Int
) : Serializable
