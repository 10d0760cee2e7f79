/*
 * Serializable value object describing a face camera device: its location, coordinates, name,
 * serial and identifier.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class CameraFaceDevice(val address: String,
                            val cid: String,
                            val latitude: String,
                            val longitude: String,
                            val name: String,
                            val sn: String
                            ) : Serializable
