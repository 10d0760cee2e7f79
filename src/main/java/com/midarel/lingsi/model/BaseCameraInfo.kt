package com.midarel.lingsi.model

import java.io.Serializable

/** The camera a playback opens for. */
data class BaseCameraInfo(
    val sn: String?,
    val cid: String?,
    val name: String?,
    val address: String?,
    val lat: String,
    val lng: String
) : Serializable
