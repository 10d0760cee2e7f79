/*
 * Holds one channel's fields as a serializable value object.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class Channel(
    val ability: String,
    val brand: Int,
    val channel: Int,
    val model: String,
    val name: String,
    val serial: String,
    val snapurl: String,
    val status: Int,
    val version: String
) : Serializable {
    /**
     * This is declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isChecked: Boolean = false
}
