package com.midarel.common.model

import java.io.Serializable

/** A tag that can be chosen in a tag list. */
data class TagModel(val name: String) : Serializable
