package com.midarel.common.server.bean

import java.io.Serializable

/** A point of a capture's region in its picture. */
data class Point(val x: Double, val y: Double) : Serializable
