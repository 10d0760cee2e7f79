/*
 * View contract for camera network setup. The presenter supplies network support, a prefilled
 * Wi-Fi SSID and password, and sensor type, logo and SN. It also signals when setup can start,
 * asks for a Bluetooth-disabled dialog and reports results per network type.
 */
package com.midarel.lins_deploy.ui.iview

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IActivityIntentResult
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.NetworkSupport
import com.midarel.constantlib.bean.CameraNetResult

interface ICameraDeployNetConfigView : IActivityIntent, IActivityIntentResult, IToast,
    IProgressDialog {
    fun updateNetworkSupport(networkSupport: NetworkSupport)
    fun fillSSID(ssid: String)
    fun fillWifiPwd(pwd: String)
    fun readyForNetConfig()//准备开始配网
    fun setSensorType(name: String, logo: String, sn: String)//设备类型信息
    fun showBleDisableDialog()
    fun showCameraNetStatus(netType: Int, result: CameraNetResult)
}
