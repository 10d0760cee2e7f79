package com.midarel.common.model

/** One choice of a filter popup: type is its id, name its label. */
class FilterListModelBean {
    var type: String = ""
    var name: String = ""
    var isSelect: Boolean = false
}
