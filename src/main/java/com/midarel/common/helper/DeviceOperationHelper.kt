package com.midarel.common.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.bean.Operation
import com.midarel.libbleserver.ble.connection.MidarelDeviceConnection
import com.midarel.libbleserver.ble.entity.BLEDevice

/**
 * Sends a device a command over Bluetooth: the device that the Bluetooth search found (bleDeviceMap,
 * by serial) is reached over a session opened with its Bluetooth password. The listener hears the
 * start, then the outcome, or a time-out when the device doesn't answer; nothing reaches it once
 * the registered presenter's view has gone or the listener was dropped.
 */
class DeviceOperationHelper(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private var presenter: BasePresenter<*>? = null
    private var listener: OnDeviceOperationHelperListener? = null
    private var operation: Operation? = null
    private var connection: MidarelDeviceConnection? = null

    interface OnDeviceOperationHelperListener {
        fun onStart(operation: Operation)
        fun onDestroy(operation: Operation)
        fun onError(operation: Operation, message: String)
        fun onSuccess(operation: Operation, message: String)
        fun onOverTime(operation: Operation, message: String)
    }

    fun registerDeviceOperationHelper(presenter: BasePresenter<*>) {
        this.presenter = presenter
    }

    fun unregisterDeviceOperationHelper() {
        destroyListener()
        presenter = null
    }

    /** Drops the running command: its session closes and its listener hears onDestroy and nothing after. */
    fun destroyListener() {
        handler.removeCallbacksAndMessages(null)
        connection?.close()
        connection = null
        val current = listener
        listener = null
        operation?.let { current?.onDestroy(it) }
    }

    /**
     * Sends operation to the device with serial sn (time: the minutes the sound-and-light alarm
     * lasts, sent as alarmTime in seconds). A device the search didn't find fails at once.
     */
    fun startOperation(
        sn: String, macAddress: String?, blePassword: String?, deviceType: String, operation: Operation,
        bleDeviceMap: Map<String, BLEDevice>, listener: OnDeviceOperationHelperListener, time: Int?
    ) {
        destroyListener()
        this.listener = listener
        this.operation = operation
        listener.onStart(operation)
        val device = bleDeviceMap[sn]
        if (device == null || !BaseApplication.getInstance().bleDeviceManager.isBluetoothEnabled) {
            deliver { it.onError(operation, "未搜索到设备，请靠近设备后重试") }
            return
        }
        val params = HashMap<String, String>()
        time?.let { params["alarmTime"] = (it * 60).toString() }
        val session = MidarelDeviceConnection(device)
        connection = session
        handler.postDelayed({ deliver { it.onOverTime(operation, "操作超时") } }, OVER_TIME)
        session.sendCommand(blePassword, operation.type, params, object : MidarelDeviceConnection.OnCommandListener {
            override fun onSuccess() {
                deliver { it.onSuccess(operation, "操作成功") }
            }

            override fun onFailed(message: String) {
                deliver { it.onError(operation, message) }
            }
        })
    }

    /** Hands the outcome to the listener once, while its screen is still there, and ends the session. */
    private fun deliver(outcome: (OnDeviceOperationHelperListener) -> Unit) {
        val current = listener ?: return
        handler.removeCallbacksAndMessages(null)
        connection?.close()
        connection = null
        listener = null
        if (presenter?.isAttachedView != false && !activity.isFinishing) {
            outcome(current)
        }
    }

    companion object {
        private const val OVER_TIME = 30_000L
    }
}
