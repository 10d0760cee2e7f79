/*
 * Shows a bottom sheet for one scanned nearby device, with a header of its name, status, signal
 * and update time and a grid of the operations it supports, and runs a chosen operation after a
 * confirmation dialog. show() fills the header and the operation list, and doUploadCmd picks the
 * dialog text for an operation's type. On confirm, the code either sends a server alarm request or
 * starts a Bluetooth operation through DeviceOperationHelper, with a shared loading dialog
 * reporting progress. A Handler drives a one-second countdown on the alarm button, and dismissing
 * the sheet clears that countdown. The helper is registered with the presenter at construction and
 * released in onDestroy.
 */
package com.midarel.lingsi.widget

import android.content.DialogInterface
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.DeviceOperationHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmReq
import com.midarel.common.server.bean.DeviceScanResult
import com.midarel.common.server.bean.Operation
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.GridDividerItemDecoration
import com.midarel.common.utils.ScreenUtils
import com.midarel.common.utils.ToastHelper
import com.midarel.common.utils.gone
import com.midarel.common.utils.increaseClickArea
import com.midarel.common.utils.isVisible
import com.midarel.common.utils.loadImage
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.common.widgets.LoadingDialog
import com.midarel.common.widgets.pop.FixHeightBottomSheetDialog
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemAdapterNearlyDeviceCmdDealBinding
import com.midarel.lingsi.databinding.PopNearlyDeviceCmdDealBinding
import com.midarel.lingsi.ui.presenter.NearlyDeviceSearchActivityPresenter

class NearlyDeviceCMDDealPopUtils(private val mActivity: AppCompatActivity, val mPresenter: BasePresenter<*>) {
    /**
     * Device last passed to show(); the name click, the command dialogs and both request paths all
     * read it, so it stays null until show() runs.
     */
    private var deviceScanResult: DeviceScanResult? = null
    var onClickListener: OnItemClickListener? = null
    /**
     * Operations shown in the grid, cleared and refilled on every show() call.
     */
    private var list = arrayListOf<Operation>()
    /**
     * Only posts countdown steps, because removeCallbacksAndMessages(null) clears everything
     * queued on it at once.
     */
    private val mHandler = Handler()
    private val deviceOperationHelper by lazy {
        DeviceOperationHelper(mActivity)
    }
    /**
     * One non-cancelable progress dialog, created on first use, shared by the server alarm request
     * and the Bluetooth operation callbacks.
     */
    internal val loadingDialog by lazy {
        LoadingDialog.Builder(mActivity)
            .setCancelable(false)
            .setCancelOutside(false)
            .create()
    }
    private val confirmDialogUtils by lazy {
        ConfirmDialogUtils(mActivity)
    }
    private val cmdAdapter = CmdAdapter(this)
    private var mBind: PopNearlyDeviceCmdDealBinding
    private var bottomSheetDialog: FixHeightBottomSheetDialog

    /**
     * The sheet is built once and reused by every show() call; any dismissal runs onFinish through
     * the dismiss listener, which stops a running countdown.
     */
    init {
        val view = View.inflate(mActivity, R.layout.pop_nearly_device_cmd_deal, null)
        mBind = PopNearlyDeviceCmdDealBinding.bind(view)
        bottomSheetDialog = FixHeightBottomSheetDialog(mActivity, R.style.BottomSheetStyle)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setOnDismissListener { onFinish() }
        bottomSheetDialog.setOnBottomSheetDialogBackPressedListener(BackPressedListener())
        bottomSheetDialog.setContentView(mBind.root)
        // Adds 8dp gaps between grid cells; rvCmd gets no layout manager until show() sees a
        // non-empty list.
        mBind.rvCmd.addItemDecoration(GridDividerItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dp2px(8f), 0))
        mBind.rvCmd.adapter = cmdAdapter
        mBind.ivPullClose.setOnClickListener {
            dismissPopUtils()
        }
        mBind.deviceNameTv.setOnClickListener {
            onClickListener?.onDetailClick(deviceScanResult)
        }
        // Enlarges the name's touch area by the screen width, so taps beside the text also open
        // the details.
        mBind.deviceNameTv.increaseClickArea(0, 0, ScreenUtils.getScreenWidth(mActivity), 0)
        // Paired with unregisterDeviceOperationHelper in onDestroy.
        deviceOperationHelper.registerDeviceOperationHelper(mPresenter)
    }

    /**
     * Builds and shows the confirmation dialog for one operation button; types not listed below
     * leave title and message empty but still show the dialog, while "config" returns without any
     * dialog.
     */
    internal fun doUploadCmd(cmdBind: ItemAdapterNearlyDeviceCmdDealBinding, operation: Operation) {
        var title: CharSequence = ""
        var message: CharSequence = ""
        val bluetoothParams = hashMapOf<String, String>()
        when (operation.type) {
            "config" -> return
            "view" -> {
                title = mActivity.getString(R.string.is_device_query)
                message = mActivity.getString(R.string.device_query_tip_message)
            }
            "reset" -> {
                title = mActivity.getString(R.string.is_device_reset)
                message = mActivity.getString(R.string.device_reset_tip_message)
            }
            "check" -> {
                title = mActivity.getString(R.string.is_device_self_check)
                message = mActivity.getString(R.string.device_self_check_tip_message)
            }
            "configSync" -> {
                title = mActivity.getString(R.string.is_config_sync)
                message = mActivity.getString(R.string.config_snyc_tip_message)
            }
            "mute" -> {
                title = mActivity.getString(R.string.is_device_erasure)
                message = mActivity.getString(R.string.device_erasure_tip_message)
            }
            "mute_time" -> {
                title = mActivity.getString(R.string.command_smoke_mute_time_title)
                message = mActivity.getString(R.string.command_smoke_mute_time_desc)
                bluetoothParams.put("beepMuteTime", "")
            }
            "long_mute" -> {
                title = mActivity.getString(R.string.is_device_erasure_long)
                // The red phrase must occur inside the full message: the span runs from its first
                // occurrence for its length.
                val string = mActivity.getString(R.string.device_erasure_long_tip_message)
                val redString = mActivity.getString(R.string.device_erasure_long_tip_red)
                val builder = SpannableString(string)
                builder.setSpan(
                    ForegroundColorSpan(R.color.c_ff0000.toColorInt()),
                    string.indexOf(redString),
                    string.indexOf(redString) + redString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                message = builder
            }
            "low_battery_mute" -> {
                title = mActivity.getString(R.string.is_device_erasure_low)
                message = mActivity.getString(R.string.device_mute_low_tip_message)
            }
            "password" -> {
                title = mActivity.getString(R.string.is_device_psd)
                message = mActivity.getString(R.string.device_psd_tip_message)
            }
            "close" -> {
                title = mActivity.getString(R.string.command_elec_connect_title)
                message = mActivity.getString(R.string.command_elec_connect_desc)
            }
            "open" -> {
                title = mActivity.getString(R.string.command_elec_disconnect_title)
                message = mActivity.getString(R.string.command_elec_disconnect_desc)
            }
            "openSoundLight" -> {
                title = mActivity.getString(R.string.command_title_open_sound_light)
                message = mActivity.getString(R.string.command_open_sound_light_desc)
            }
            "closeSoundLight" -> {
                title = mActivity.getString(R.string.command_title_close_sound_light)
                message = mActivity.getString(R.string.command_close_sound_light_desc)
            }
            "lightingAlarm" -> {
                // A visible countdown marks a running alarm, so a second tap stops it at once
                // without asking.
                if (!cmdBind.tvWarningTime.isVisible) {
                    title = "操作提醒"
                    message = "此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?"
                } else {
                    doToggleAlarmServer(cmdBind, false);
                    return
                }
            }
            "nodeArmedOpen" -> {
                title = mActivity.getString(R.string.command_title_operation_arm)
                message = mActivity.getString(R.string.command_operation_arm_desc)
            }
            "nodeArmedClose" -> {
                title = mActivity.getString(R.string.command_title_operation_disarm)
                message = mActivity.getString(R.string.command_operation_disarm_desc)
            }
        }
        // Only openSoundLight shows the input, prefilled with the device's alarmTime divided by 60
        // (600 shows as 10 when alarmTime is an integer).
        if (operation.type == "openSoundLight") {
            confirmDialogUtils.setInputVisible(true)
            val duration = deviceScanResult?.extraData?.alarmTime
            duration?.let {
                confirmDialogUtils.setInputValue((it / 60).toString())
            }

        } else {
            // The dialog object is reused, so the input must be hidden here or it would stay
            // visible from an earlier openSoundLight.
            confirmDialogUtils.setInputVisible(false)
        }

        confirmDialogUtils.setLogoVisible(false)
            .setTitleTextSize(18f)
            .setCancelText(mActivity.getString(R.string.cancel))
            .setConfirmText(mActivity.getString(R.string.determine))
            .setTitle(title)
            .setMessage(message)
            .setMessageVisible(true)
            .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                override fun onConfirmClick() {
                    if (operation.type == "lightingAlarm") {
                        // The state is read again at confirm time: no countdown visible means the
                        // request asks to start the alarm.
                        doToggleAlarmServer(cmdBind, !cmdBind.tvWarningTime.isVisible)
                    } else {
                        var duration: Int? = null
                        if (operation.type == "openSoundLight") {
                            // Empty input keeps the dialog open and sends nothing.
                            if (confirmDialogUtils.getInputValue().isNullOrEmpty()) {
                                ToastHelper.shortMsg("请输入持续时间")
                                return
                            }
                            duration = (confirmDialogUtils.getInputValue().toInt())
                        }

                        // Without a current device, no operation is started, but the dialog still
                        // closes.
                        deviceScanResult?.let {
                            doRequestCmd(it, operation, duration)
                        }
                    }
                    confirmDialogUtils.dismiss()
                }

                override fun onCancelClick() {
                    confirmDialogUtils.dismiss()
                }
            })
        confirmDialogUtils.show()
    }

    /**
     * Switches the button between alarm mode and normal mode; each step calls this again with one
     * less, so a start of 10 shows 10 down to 1, one per second, and at 0 restores the normal
     * look.
     */
    fun toggleAlarm(cmdBind: ItemAdapterNearlyDeviceCmdDealBinding, countdown: Int) {
        if (countdown > 0) {
            // Shadow color 0 is fully transparent, which removes the shadow while the alarm runs.
            cmdBind.slBg.setmShadowColor(0)
            cmdBind.tvCmd.text = R.string.alarm_warning.toStringValue()
            cmdBind.ivCmd.gone()
            cmdBind.tvWarningTime.visible()
            cmdBind.tvWarningTime.text = countdown.toString()
            startCountdownTask(cmdBind, countdown);
        } else {
            // Drops any queued step, so an early stop ends the count instead of letting it tick
            // on.
            mHandler.removeCallbacksAndMessages(null)
            cmdBind.slBg.setmShadowColor(R.color.c_shadow.toColorInt())
            cmdBind.tvCmd.text = R.string.turnon_alarm.toStringValue()
            cmdBind.ivCmd.visible()
            cmdBind.tvWarningTime.gone()
        }
    }

    /**
     * Shows the current number and schedules the next step one second later on mHandler.
     */
    private fun startCountdownTask(
        cmdBind: ItemAdapterNearlyDeviceCmdDealBinding,
        num: Int
    ) {
        cmdBind.tvWarningTime.text = num.toString()
        mHandler.postDelayed({
            toggleAlarm(cmdBind, num - 1)
        }, 1000)
    }

    /**
     * Called by the sheet's dismiss listener, so no countdown step fires after the sheet closes.
     */
    fun onFinish() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Sends 1 to start or 2 to stop the alarm for the subsystem's sourceId; the loading dialog
     * opens only while the presenter's view is attached, and the observer receives this class, the
     * button binding and the presenter.
     */
    fun doToggleAlarmServer(
        cmdBind: ItemAdapterNearlyDeviceCmdDealBinding,
        alarmState: Boolean
    ) {
        val body = AlarmReq(if (alarmState) 1 else 2)
        if (mPresenter.isAttachedView()) {
            loadingDialog.setLoadingMsg("操作中").show()
        }
        RetrofitServiceHelper.getInstance().sendAlarmCmd(deviceScanResult?.subsystem?.sourceId.toString(), body)
            .subscribe(ToggleAlarmServerObserver(this, cmdBind, mPresenter))
    }

    /**
     * Starts a Bluetooth operation: serial, password and type come from deviceScanResult, the MAC
     * from bleDeviceMap keyed by clickDevice's serial, and time is non-null only for
     * openSoundLight. A null serial or type throws through the !! operators.
     */
    private fun doRequestCmd(clickDevice: DeviceScanResult?, operation: Operation, time: Int?) {
        if (clickDevice != null) {
            deviceOperationHelper.startOperation(
                deviceScanResult?.subsystem?.sn!!, NearlyDeviceSearchActivityPresenter.bleDeviceMap[clickDevice.subsystem?.sn!!]?.macAddress,
                deviceScanResult?.bluetooth?.blePassword, deviceScanResult?.subsystem?.type!!, operation, NearlyDeviceSearchActivityPresenter.bleDeviceMap,
                object : DeviceOperationHelper.OnDeviceOperationHelperListener {
                    // Each callback touches the loading dialog only while the presenter's view is
                    // attached; results swap in a success or failure icon and close 1.5 s later.
                    override fun onStart(operation: Operation) {
                        if (mPresenter.isAttachedView()) {
                            loadingDialog.setLoadingMsg("操作中").show()
                        }
                    }

                    override fun onDestroy(operation: Operation) {

                    }

                    override fun onError(operation: Operation, message: String) {
                        if (mPresenter.isAttachedView()) {
                            loadingDialog.setAlertContent(R.drawable.icon_loading_failed, "操作失败").dismissDelay(1500L)
                        }

                    }

                    override fun onSuccess(operation: Operation, message: String) {
                        if (mPresenter.isAttachedView()) {
                            loadingDialog.setAlertContent(R.drawable.icon_loading_success, "操作成功").dismissDelay(1500L)
                        }

                    }

                    override fun onOverTime(operation: Operation, message: String) {
                        if (mPresenter.isAttachedView()) {
                            loadingDialog.setAlertContent(R.drawable.icon_loading_failed, "操作超时").dismissDelay(1500L)
                        }

                    }
                },
                time
            )
        }

    }

    fun isShowing(): Boolean {
        return bottomSheetDialog.isShowing
    }

    /**
     * cancel() also fires the dismiss listener, so the countdown stops before the helper is
     * unregistered.
     */
    fun onDestroy() {
        bottomSheetDialog.cancel()
        deviceOperationHelper.unregisterDeviceOperationHelper()
    }

    /**
     * Replaces the current device and keeps only operations with an entry in
     * nearlyDeviceOperationMap; the grid's span equals their count, so three operations fill one
     * row of three columns. An empty list leaves the previous layout manager in place.
     */
    fun show(device: DeviceScanResult) {
        this.deviceScanResult = device
        list.clear()
        device.operations?.let {
            list.addAll(it.filter { operation ->
                ConfigStatusAnalyzer.nearlyDeviceOperationMap[operation.type] != null
            })
        }
        if (list.isNotEmpty()) {
            mBind.rvCmd.layoutManager = GridLayoutManager(mActivity, list.size)
        }
        mBind.deviceNameTv.text = device.deployment?.name
        val status = ConfigStatusAnalyzer.getDeviceStatus(device.status)
        mBind.flagTv.text = status.name
        mBind.flagTv.background.mutate().setTint(status.backgroundColor)
        // The status flag is hidden for "NORMAL" devices.
        mBind.flagTv.visibleOrGone(device.status != "NORMAL")
        if (!device.subsystem?.category.isNullOrBlank()) {
            // Type name and icon are set only when the category is non-blank and found in the
            // stored device configuration.
            PreferenceManager.sensorDeviceConfig?.deviceCategory?.apply {
                get(device.subsystem?.category)?.let {
                    mBind.deviceTypeNameTv.text = it.name
                    mBind.deviceIconIv.loadImage(it.logo)
                }
            }
        }
        mBind.deviceStatusTv.text = if (device.networkStatus) R.string.online.toStringValue() else R.string.offline.toStringValue()
        // The signal text is set only when getSignalQuality returns a value.
        ConfigStatusAnalyzer.getSignalQuality(device.signalQuality)?.apply {
            mBind.deviceNetTv.text = this.name
        }
        // The time row and its divider appear only for an updatedTime above 0.
        if (device.subsystem != null && device.subsystem?.updatedTime != null && device.subsystem?.updatedTime!! > 0) {
            mBind.divider3.visible()
            mBind.deviceTimeTv.visible()
            mBind.deviceTimeTv.text = DateUtil.getStrTimeTodayYesBefore(mActivity, device.subsystem?.updatedTime!!)
        } else {
            mBind.divider3.gone()
            mBind.deviceTimeTv.gone()
        }
        // The grid gets its data when the sheet is shown, and each call replaces the previous
        // listener.
        bottomSheetDialog.setOnShowListener {
            cmdAdapter.updateAdapterDataList(list)
        }
        bottomSheetDialog.show()
    }

    fun dismissPopUtils() {
        bottomSheetDialog.dismiss();
    }

    /**
     * Runs only when the gone serial matches the shown device: it closes the loading dialog, drops
     * the helper's listener and dismisses the sheet; any other serial is ignored.
     */
    fun cancelRequest(goneDeviceSn: String) {
        if (goneDeviceSn == deviceScanResult?.subsystem?.sn) {
            loadingDialog.dismiss()
            deviceOperationHelper.destroyListener()
            dismissPopUtils()
        }
    }

    /**
     * Here only onDetailClick is invoked, from the name tap, with the current device, which is
     * null before show().
     */
    interface OnItemClickListener {
        fun onDetailClick(data: DeviceScanResult?)
        fun onDismissIt()
        fun onItemClick(data: DeviceScanResult, operation: Operation, paramsMap: HashMap<String, Int>)
    }

}
