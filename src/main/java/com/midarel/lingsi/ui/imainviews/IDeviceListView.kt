/*
 * The device list screen: it opens a system-change dialog listing domain counts.
 */
package com.midarel.lingsi.ui.imainviews

import android.content.Intent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.DeviceCountDomainBean

interface IDeviceListView : IProgressDialog, IToast {
    fun showSystemChangeDialog(it: List<DeviceCountDomainBean>)

    /**
     * Both navigation members have empty default bodies, so they do nothing unless overridden.
     */
    fun startAC(intent: Intent) {
    }

    fun finishAc() {
    }
}
