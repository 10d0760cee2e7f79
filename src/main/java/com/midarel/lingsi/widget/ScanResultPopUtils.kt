/*
 * Shows the scan result as an AlertDialog, with only one open at a time: each show first dismisses
 * the previous dialog, then builds either the not-found message for the serial or the device card.
 * The listener hears a tap on the detail button and every later dismissal of the current dialog.
 * The previous dialog's dismiss listener is removed before it is dismissed, so replacing a dialog
 * does not report a dismissal.
 */
package com.midarel.lingsi.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.midarel.common.model.ScanResultModel

/**
 * The scan's result card: the device found (name, serial, type, status, network, signal, place, last report), a tap
 * on it opens its detail; without a device it tells that nothing was found for the serial.
 */
class ScanResultPopUtils(private val activity: Activity) {

    interface OnScanResultPopUtilsClickListener {
        fun onViewClick(scanResultModel: ScanResultModel?)
        fun onDismissIt()
    }

    private var listener: OnScanResultPopUtilsClickListener? = null
    private var dialog: AlertDialog? = null

    fun setOnClickListener(listener: OnScanResultPopUtilsClickListener) {
        this.listener = listener
    }

    fun show(model: ScanResultModel?, sn: String?) {
        // Detaching first keeps the replaced dialog from calling onDismissIt.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        val builder = AlertDialog.Builder(activity)
        if (model == null) {
            builder.setTitle("未找到设备")
                .setMessage(if (sn.isNullOrEmpty()) "未识别到二维码" else "SN：$sn\n请确认二维码无误")
                .setPositiveButton("返回重试", null)
        } else {
            // Null and empty entries are dropped, so missing fields leave no blank lines. An empty
            // typeName is not null, so subsystem is not used in its place and that line is simply
            // dropped.
            builder.setTitle(model.deviceName)
                .setMessage(listOf("SN：${model.sn}", model.typeName ?: model.subsystem, model.status,
                    model.networkStatusText, model.signalText, model.spaceNames, model.switchDate)
                    .filter { !it.isNullOrEmpty() }.joinToString("\n"))
                .setPositiveButton("查看详情") { _, _ -> listener?.onViewClick(model) }
                .setNegativeButton("取消", null)
        }
        dialog = builder.create().apply {
            // This fires on every close of this dialog, including after the detail button and
            // after dismissScanResultPopUtils.
            setOnDismissListener { listener?.onDismissIt() }
            show()
        }
    }

    /**
     * Keeps the dismiss listener, so onDismissIt is still called.
     */
    fun dismissScanResultPopUtils() {
        dialog?.dismiss()
    }

    /**
     * Detaches the listener before dismissing, so the closing screen gets no onDismissIt.
     */
    fun onDestroy() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }
}
