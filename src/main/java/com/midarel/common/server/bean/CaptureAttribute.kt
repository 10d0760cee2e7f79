package com.midarel.common.server.bean

import java.io.Serializable

/** What a capture's analysis found: gender and age of a face, plate of a vehicle. */
data class CaptureAttribute(
    val gender: String?,
    val age: String?,
    val plateText: String?,
    val plateColor: String?
) : Serializable
