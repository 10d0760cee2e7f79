/*
 * Declares a view contract for a list of WorkOrderListBean that can be replaced, appended to and
 * checked for emptiness. It also drives two popups, each with show, dismiss and select-state
 * methods. The filter popup is keyed by VehicleSearchFilterPopType and also receives a value
 * string. The calendar popup opens with a start and an end Long.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.WorkOrderListBean
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow.VehicleSearchFilterPopType

interface IWorkOrderSearchListView :IProgressDialog,IToast,ISmartRefresh,IShowErrorPageView{
    fun updateData(list: MutableList<WorkOrderListBean>)
    fun addData(list: MutableList<WorkOrderListBean>)
    fun isNoData():Boolean
    fun showFilterPopWindow(type: VehicleSearchFilterPopType, earlyData: ArrayList<DeviceTypeChoseModel>)
    fun dismissPersonFilterPop()
    fun setFilterPopupSelectState(type: VehicleSearchFilterPopType, value: String, isselect: Boolean)
    fun showCalendarPopWindow(startTime: Long, endTime: Long)
    fun dismissPersonCalendarPop()
    fun setFilterCalendarPopSelectState(isselect: Boolean)
}
