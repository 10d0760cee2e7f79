/*
 * Declares what an implementer must handle besides the progress dialog, toast and error page
 * contracts it extends: ending a refresh, replacing the result list and total, showing the time
 * range, and opening, marking and closing a type filter pop-up and a calendar pop-up.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.lingsi.model.CameraFaceListViewModel
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow

interface ICameraVehicleAllIdentifyFragmentView : IProgressDialog, IToast, IShowErrorPageView {
    fun finishFresh()
    fun updateContentList(list: ArrayList<CameraFaceListViewModel>)
    fun updateSelectedTime(timeRange: String)
    /**
     * content may be null, so implementers must cope with a filter type that has no chosen label.
     */
    fun setFilterPopupSelectState(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType, content: String?, hasTypeSelect: Boolean)
    fun setFilterCalendarPopSelectState(hasCalendarSelect: Boolean)
    fun showFilterPopWindow(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType, list: ArrayList<DeviceTypeChoseModel>)
    fun showCalendarPopWindow(startTime: Long, endTime: Long)
    fun dismissPersonFilterPop()
    fun dismissPersonCalendarPop()
    fun updateCount(total: Long)
}
