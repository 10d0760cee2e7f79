package com.midarel.common.model

/** The choices a filter popup shows; multi lets several be selected at once. */
class DeviceTypeChoseModel {
    var multi: Boolean = false
    val itemBean: ArrayList<FilterListModelBean> = ArrayList()
}
