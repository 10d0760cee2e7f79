package com.midarel.common.model

/**
 * A choice in a list of options: key identifies it, title is what is shown, isChecked marks it chosen.
 */
class BaseCheckModel(val key: String, val title: String) {
    var isChecked = false
    var group: String? = null
}
