package com.midarel.common.server.bean

import java.io.Serializable

/** What a capture recognised of the person: hat, glasses, age and helmet (keys of ConfigConstants.cameraSuperConfigMap). */
data class CaptureAttribute(val hat: String?, val glass: String?, val age: Double?, val helmet: String?) : Serializable
