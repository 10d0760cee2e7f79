/*
 * Screen contract that receives a device list and a call to end refreshing, plus inherited
 * progress, toast and error-page calls.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.DeviceInfoBean
import java.util.ArrayList

interface ISubDeviceListActivityView : IProgressDialog, IToast, IShowErrorPageView {
    fun updateList(value: ArrayList<DeviceInfoBean>)
    fun finishFresh()
}
