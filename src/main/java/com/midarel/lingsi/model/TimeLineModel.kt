package com.midarel.lingsi.model

import com.midarel.common.model.ImageItem

/** One step of a time line: when, its name and icon, and the rows under it. */
class TimeLineModel(
    val time: Long,
    val name: String?,
    val drawableRes: Int,
    val list: ArrayList<TimeLineItemModel>
)

enum class TimeLineItemDataType { NORMAL, CONTACT, RECORD, IMAGE }

/** One row under a time line step: a title and text, or images. */
class TimeLineItemModel(
    val type: TimeLineItemDataType,
    val tilte: String?,
    val desc: String?,
    val time: Long = 0,
    val list: ArrayList<ImageItem> = ArrayList(),
    val showOk: Boolean = false
)
