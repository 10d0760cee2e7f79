/*
 * Each listener is built for one command and one scanned device. Confirm routes the command, and
 * cancel only closes the presenter's shared confirm dialog.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.helper.DeviceOperationHelper
import com.midarel.common.server.bean.DeviceScanResult
import com.midarel.common.server.bean.Operation
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R

/**
 * The confirm dialog of a nearby device's command: the light alarm goes to the server, any other
 * command to the device over Bluetooth (with the minutes typed for the sound-and-light alarm); the outcome shows in the presenter's loading dialog.
 */
class DoUploadCmdClickListener(
    private val presenter: NearlyDeviceListActivityPresenter,
    private val operation: Operation,
    private val data: DeviceScanResult
) : ConfirmDialogUtils.DialogClickListener {
    override fun onConfirmClick() {
        // The dialog closes on every confirm, whether or not a command then goes out.
        presenter.confirmDialogUtils.dismiss()
        // The light alarm is checked before the serial, so it reaches the server even for a device
        // with no subsystem.
        if (operation.type == "lightingAlarm") {
            presenter.doToggleAlarmServer(data, true)
            return
        }
        // Without a subsystem serial, nothing is sent and no message shows.
        val sn = data.subsystem?.sn ?: return
        // Only openSoundLight reads the typed input: "5" gives 5, while empty or non-numeric input
        // ends silently. Every other command passes null.
        val time = if (operation.type == "openSoundLight") presenter.confirmDialogUtils.getInputValue().toIntOrNull() ?: return else null
        // The MAC is null if the search has not found this serial. A missing subsystem type
        // becomes an empty string.
        presenter.deviceOperationHelper.startOperation(sn, NearlyDeviceSearchActivityPresenter.bleDeviceMap[sn]?.macAddress,
            data.bluetooth?.blePassword, data.subsystem?.type ?: "", operation, NearlyDeviceSearchActivityPresenter.bleDeviceMap,
            object : DeviceOperationHelper.OnDeviceOperationHelperListener {
                override fun onStart(operation: Operation) {
                    presenter.loadingDialog.setLoadingMsg("操作中").show()
                }

                override fun onDestroy(operation: Operation) {
                    presenter.loadingDialog.dismiss()
                }

                override fun onError(operation: Operation, message: String) {
                    // Failure, success and timeout each show an icon and a message, then close
                    // after 1500 ms.
                    presenter.loadingDialog.setAlertContent(R.drawable.icon_loading_failed, "操作失败").dismissDelay(1500L)
                }

                override fun onSuccess(operation: Operation, message: String) {
                    presenter.loadingDialog.setAlertContent(R.drawable.icon_loading_success, "操作成功").dismissDelay(1500L)
                }

                override fun onOverTime(operation: Operation, message: String) {
                    presenter.loadingDialog.setAlertContent(R.drawable.icon_loading_failed, "操作超时").dismissDelay(1500L)
                }
            }, time)
    }

    override fun onCancelClick() {
        presenter.confirmDialogUtils.dismiss()
    }
}
