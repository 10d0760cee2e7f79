package com.midarel.common.model

import java.io.Serializable

/** A tag that can be chosen in a tag list; type 1: a custom one. */
data class TagModel(val name: String, val type: Int = 0) : Serializable
