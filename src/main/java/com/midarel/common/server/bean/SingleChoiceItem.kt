package com.midarel.common.server.bean

/** One row of a single-choice list; extra carries the object the row stands for. */
data class SingleChoiceItem(val id: String?, val title: String?) {
    var extra: Any? = null
}
