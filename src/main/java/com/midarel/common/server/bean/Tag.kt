package com.midarel.common.server.bean

import java.io.Serializable

/** A tag a capture carries. */
data class Tag(val name: String?) : Serializable
