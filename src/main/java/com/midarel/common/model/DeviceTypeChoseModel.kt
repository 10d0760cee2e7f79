package com.midarel.common.model

/** A group of a filter popup: its title, whether several of its choices may be chosen, and the choices. */
class DeviceTypeChoseModel {
    var title: String? = null
    var multi = false
    val itemBean: ArrayList<FilterListModelBean> = ArrayList()
}
