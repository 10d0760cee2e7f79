package com.midarel.lingsi.model

import java.io.Serializable

/**
 * The camera a camera screen hands on to the screens it opens.
 */
data class BaseCameraInfo(
    val sn: String?,
    val cid: String?,
    val name: String?,
    val address: String?,
    val lat: String?,
    val lng: String?
) : Serializable
