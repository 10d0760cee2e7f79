package com.midarel.common.server.bean

import java.io.Serializable

/** Where the captured object lies in the picture. */
data class CapturePosition(val left: Double, val top: Double, val width: Double, val height: Double) : Serializable
