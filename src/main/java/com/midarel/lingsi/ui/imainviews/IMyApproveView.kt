/*
 * Approval list view with two filters, an approval-state popup and a calendar range popup. Each
 * filter has show, mark-selected and dismiss calls. Rows arrive through updateData, which replaces
 * the list and carries an isDefaultFilter flag, and addData, which appends. isNoData lets the
 * presenter query the view.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.ApproveListInfo

interface IMyApproveView : IProgressDialog, IToast, ISmartRefresh, IShowErrorPageView {
    fun showStateSelectPopwindow(typeChoseModel: DeviceTypeChoseModel)
    fun setApproveStateFilterState(title: String, hasTypeSelect: Boolean)
    fun showCalendarPopWindow(startTime: Long, endTime: Long)
    fun setFilterCalendarPopSelectState(hasTypeSelect: Boolean)
    fun dismissCalendarPop()
    fun dismissApproveStateFilterPop()

    fun updateData(list: List<ApproveListInfo>,isDefaultFilter:Boolean)
    fun addData(list: List<ApproveListInfo>)
    fun isNoData(): Boolean
}
