/*
 * Camera list view. updateData replaces rows, addData appends more, and isNoData lets the
 * presenter query the view. A device-type filter popup can be shown, marked as selected and
 * dismissed. updateCameraTotalInfo displays a summary held in a CameraTotalInfo.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.CameraTotalInfo
import com.midarel.common.server.bean.NationalCameraListInfo

interface INationalCameraListView : IToast, IProgressDialog, ISmartRefresh, IShowErrorPageView {
    fun updateData(it: List<NationalCameraListInfo>)
    fun addData(it: List<NationalCameraListInfo>)
    fun showDeviceListFilterPopup(data: ArrayList<DeviceTypeChoseModel>)
    fun setDeviceListFilterPopupSelectState(hasTypeSelect: Boolean)
    fun dismissDeviceListFilterPop()
    fun isNoData(): Boolean
    fun updateCameraTotalInfo(it: CameraTotalInfo)
}
