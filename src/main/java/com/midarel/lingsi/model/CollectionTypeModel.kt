package com.midarel.lingsi.model

/** One collection type of the "my collection" drop-down: type is "face", "shot" or "alarm". */
class CollectionTypeModel(val type: String, val title: String, var isSelected: Boolean = false)
