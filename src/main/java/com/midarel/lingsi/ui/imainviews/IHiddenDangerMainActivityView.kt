/*
 * Declares the calls that drive a hidden danger list screen: top type counts, the list itself, six
 * summary figures, refresh completion, and a filter popup whose selection state the screen
 * reflects.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.HiddenDangerListBean
import com.midarel.common.server.bean.HiddenDangerTypeCountBean

interface IHiddenDangerMainActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun updateTopCountAdapter(data: MutableList<HiddenDangerTypeCountBean>)

    fun updateData(data: MutableList<HiddenDangerListBean>)

    /**
     * Receives whether any type is selected in the filter, not the selection itself.
     */
    fun setDangerListFilterPopupSelectState(hasTypeSelect: Boolean)

    fun recycleViewRefreshComplete()

    fun dismissDangerListFilterPop()

    /**
     * All six statistics are passed as strings, so any number formatting happens before the call.
     */
    fun setDangerTopStatistics(dangerTotal: String, dangerConfirm: String, processing: String, processed: String, real: String, useless: String)

    fun showDangerListFilterPopup(data: ArrayList<DeviceTypeChoseModel>)

    fun setOriginIndicator()
}
