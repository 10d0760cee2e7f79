/*
 * Adds to the toast, progress dialog, refresh, intent and error page contracts calls that supply
 * device rows, report emptiness, show statistics and drive a filter pop-up.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.server.bean.CityDeviceListInfo

interface ICityDeviceListView : IToast, IProgressDialog, ISmartRefresh, IActivityIntent, IShowErrorPageView {
    fun setDeviceListFilterPopupSelectState(hasDefaultTypeSelect: Boolean)

    fun showDeviceListFilterPopup(data: java.util.ArrayList<DeviceTypeChoseModel>)

    fun dismissDeviceListFilterPop()

    fun updateData(list: List<CityDeviceListInfo?>)
    fun isNoData(): Boolean

    /**
     * Takes the same list type as updateData, with nullable elements, so implementers must accept
     * null rows here too.
     */
    fun addData(list: List<CityDeviceListInfo?>)

    fun updateCityDeviceStatisticsInfo(list: java.util.ArrayList<Any>)
}
