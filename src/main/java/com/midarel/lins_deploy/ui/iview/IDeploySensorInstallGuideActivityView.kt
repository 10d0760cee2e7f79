/*
 * Install-guide view. The presenter loads a URL and shows the sensor type, logo and SN.
 */
package com.midarel.lins_deploy.ui.iview

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

interface IDeploySensorInstallGuideActivityView : IProgressDialog, IToast {
    fun loadUrl(url: String)
    fun setSensorType(type: String, logo: String)
    fun setSn(sn: String)
}
