/*
 * Serializable pairing of a human body id with its URL.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class HumanBody(
    val humanBodyId: String,
    val url: String
) : Serializable
