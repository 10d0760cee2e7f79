/*
 * The perception home page: a project picker, capture counts by target kind, sensor and camera
 * totals, the domain list, and an error page.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.DeviceCountDomainBean

interface IPerceptionFragmentView : IProgressDialog, IToast, IShowErrorPageView {
    /**
     * The picker's look is set in one call: its text, text color and arrow drawable together.
     */
    fun setProjectPopupSelectState(text: String, textColor: Int, arrowRes: Int)
    fun setProjectPopupSelectVisible(visible: Boolean)
    fun setCameraStatisticsCount(face: String, body: String, motorVehicle: String, nonMotorVehicle: String)
    fun setCameraAndDeviceCount(sensor: String, camera: String, total: String)
    fun updateDomainListAdapter(list: ArrayList<DeviceCountDomainBean>)
}
