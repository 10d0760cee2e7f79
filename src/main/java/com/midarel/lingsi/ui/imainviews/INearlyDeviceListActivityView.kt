/*
 * Nearby device list view: updateList hands it the current DeviceScanResult list, and it can also
 * launch activities and show toasts, progress and an error page.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.DeviceScanResult

interface INearlyDeviceListActivityView : IActivityIntent, IToast, IProgressDialog, IShowErrorPageView {
    fun updateList(list: List<DeviceScanResult>)
}
