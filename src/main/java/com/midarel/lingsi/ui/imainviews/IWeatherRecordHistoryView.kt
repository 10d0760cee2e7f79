/*
 * Declares a view contract over four shared widget interfaces for a list of
 * WeatherRecordHistoryInfo. Its methods replace the list, append to it and report whether it holds
 * no data.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.WeatherRecordHistoryInfo

interface IWeatherRecordHistoryView : ISmartRefresh, IProgressDialog, IShowErrorPageView, IToast {
    fun isNoData():Boolean

    fun updateData(list: List<WeatherRecordHistoryInfo>)
    fun addData(list: List<WeatherRecordHistoryInfo>)
}
