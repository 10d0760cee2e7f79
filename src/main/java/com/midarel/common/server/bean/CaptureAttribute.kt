package com.midarel.common.server.bean

import java.io.Serializable

/** What a capture's analysis found: gender, age, hat, glasses and helmet of a person (keys of ConfigConstants.cameraSuperConfigMap), plate of a vehicle. */
data class CaptureAttribute(
    val gender: String?,
    val age: Double?,
    val plateText: String?,
    val plateColor: String?,
    val hat: String? = null,
    val glass: String? = null,
    val helmet: String? = null
) : Serializable
