/*
 * Declares the view for a paged camera list. It combines toast, progress, smart-refresh and
 * error-page contracts with calls that push totals, list data and filter pop-up state.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.CameraListInfo
import com.midarel.common.server.bean.CameraTotalInfo

import java.util.ArrayList

/**
 *
 * 摄像机列表接口
 */
interface ICameraListView : IToast, IProgressDialog, ISmartRefresh, IShowErrorPageView {
    fun updateCameraTotalInfo(totalInfo: CameraTotalInfo)
    /**
     * This takes a read-only List, while the filter pop-up takes an ArrayList.
     */
    fun updateData(deviceInfoList: List<CameraListInfo>)
    /**
     * 追加界面数据
     */
    fun addData(contents: List<CameraListInfo>)

    /**
     * The device-type list passed here is what the filter pop-up shows; selection state is set
     * separately through setDeviceListFilterPopupSelectState.
     */
    fun showDeviceListFilterPopup(mDeviceTypeList: ArrayList<DeviceTypeChoseModel>)

    /**
     * 消失设备列表筛选框
     */
    fun dismissDeviceListFilterPop()

    /**
     * 设置设备类型弹框选中状态
     */
    fun setDeviceListFilterPopupSelectState(hasSelector: Boolean)
    /**
     * 是否没有数据
     */
    fun isNoData(): Boolean
}
