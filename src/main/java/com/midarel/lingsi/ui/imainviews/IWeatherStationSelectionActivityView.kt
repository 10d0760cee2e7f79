/*
 * Declares a view contract over four shared widget interfaces. It receives stations as an
 * ArrayList of WeatherStationListBean and, through a separate method, a current id as a string.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.WeatherStationListBean

interface IWeatherStationSelectionActivityView :IProgressDialog,IToast,ISmartRefresh,IShowErrorPageView {

    fun updateData(stations:ArrayList<WeatherStationListBean>)
    fun setCurrentId(id: String)
}
