/*
 * Serializable alarm capture: images, a confidence score and an optional region.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class AlarmCapture(
    val name: String,
    val imageUrl: String,
    val imageUrls: List<String>,
    val confidence: Double,
    val region: List<Point>?
) : Serializable
