/*
 * Carries one capture result as a serializable data class; generated equality and hashing cover
 * all twelve properties, comparing the lists element by element.
 */
package com.midarel.common.server.bean

import java.io.Serializable
import java.util.ArrayList

data class CardCapture(
    val type: String,
    val imageUrl: String?,
    val imageUrls: ArrayList<String>,
    val sceneUrl: String?,
    val captureTime: Long,
    val personId: String?,
    val attribute: CaptureAttribute?,
    val ruleRegion: ArrayList<Point>?,
    val region: ArrayList<Point>?,
    val position: CapturePosition?,
    val confidence: Double?,
    val faceId: String
) : Serializable
