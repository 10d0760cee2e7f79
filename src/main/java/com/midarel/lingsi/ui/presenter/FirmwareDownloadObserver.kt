package com.midarel.lingsi.ui.presenter

import com.midarel.common.base.BasePresenter
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.libbleserver.ble.connection.MidarelDeviceConnection
import java.io.File

/**
 * The firmware update once its file is downloaded: the device found by the Bluetooth scan is sent
 * the file over a session opened with its Bluetooth password; the steps show in the update dialog,
 * and a finished update is reported to the server (firmwareTaskSuccess).
 */
class FirmwareDownloadObserver(
    private val presenter: DeviceDetailPresenter,
    private val sn: String,
    private val path: String,
    private val blePassword: String?,
    private val basePresenter: BasePresenter<*>
) : RetrofitServiceHelper.DownloadFileListener {

    override fun onDownloadSuccess(savePath: String) {
        if (!basePresenter.isAttachedView) return
        val bleDevice = DeviceDetailPresenter.bleDeviceMap[sn]
        if (bleDevice == null) {
            presenter.updateLoadDialog.dismiss()
            presenter.view.toastShort("未搜索到设备，请靠近设备后重试")
            return
        }
        presenter.updateLoadDialog.updateDialog("正在连接设备")
        val connection = MidarelDeviceConnection(bleDevice)
        presenter.midarelDeviceConnection = connection
        connection.startUpdate(blePassword, File(path), object : MidarelDeviceConnection.OnUpdateListener {
            override fun onConnected() {
                presenter.updateLoadDialog.updateDialog("正在升级固件")
            }

            override fun onProgress(percent: Int) {
                presenter.updateLoadDialog.updateDialog("正在升级固件 $percent%")
            }

            override fun onSuccess() {
                connection.close()
                presenter.midarelDeviceConnection = null
                if (basePresenter.isAttachedView) presenter.firmwareTaskSuccess()
            }

            override fun onFailed(message: String) {
                connection.close()
                presenter.midarelDeviceConnection = null
                presenter.updateLoadDialog.dismiss()
                if (basePresenter.isAttachedView) presenter.view.toastShort(message)
            }
        })
    }

    override fun onDownloadFailed(message: String?) {
        presenter.updateLoadDialog.dismiss()
        if (basePresenter.isAttachedView) presenter.view.toastShort(message)
    }
}
