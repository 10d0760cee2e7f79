/*
 * Screen contract for a searchable vehicle list. Results arrive through updateData and addData,
 * and a calendar popup and typed filter popups are shown and marked as selected. Detected faces
 * are shown, along with a search text and an optional image Uri.
 */
package com.midarel.lingsi.ui.imainviews

import android.net.Uri
import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.DetectFaceInfo
import com.midarel.common.server.bean.VehicleSearchListInfo
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow
import java.util.ArrayList

interface IVehicleSearchListView : IActivityIntent, IProgressDialog, IToast, ISmartRefresh, IShowErrorPageView {
    fun updateData(value: List<VehicleSearchListInfo>)
    fun addData(value: List<VehicleSearchListInfo>)
    /**
     * isNoData is the only method here that returns a value, so the caller can read the screen's
     * state.
     */
    fun isNoData(): Boolean
    fun showCalendarPopWindow(startTimeMills: Long, endTimeMills: Long)
    fun setFilterCalendarPopSelectState(hasTypeSelect: Boolean)
    fun dismissPersonCalendarPop()
    fun showFilterPopWindow(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType, data: ArrayList<DeviceTypeChoseModel>)
    /**
     * Takes the same VehicleSearchFilterPopType as showFilterPopWindow, so the caller names which
     * filter popup the description and selected flag belong to.
     */
    fun setFilterPopupSelectState(type: DefaultTypeFilterPopWindow.VehicleSearchFilterPopType, desc: String, hasTypeSelect: Boolean)
    fun dismissPersonFilterPop()
    fun updateFaceImages(data: List<DetectFaceInfo>)
    fun setSearchType(searchText: String, imageUrl: Uri?)
}
