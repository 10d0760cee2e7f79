/*
 * Presents devices near the ones the screen was opened with, and sends control commands to them
 * after the user confirms. initData must run first: it stores the activity that the lazily built
 * dialogs and helper need, reads the serial-number and device lists from the launch bundle, and
 * starts requestData. requestData sends the serials plus a fixed type filter to the server and
 * refills the shared deviceList shown by the view. Each device operation passes a permission
 * check, then a confirmation dialog built per operation type. Alarm toggling instead goes straight
 * to the server behind a loading dialog.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.DeviceOperationHelper
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmReq
import com.midarel.common.server.bean.DeviceScanResult
import com.midarel.common.server.bean.Operation
import com.midarel.common.server.response.CmdRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.toColorInt
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.common.widgets.LoadingDialog
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.CameraDetailActivity
import com.midarel.lingsi.ui.activity.CameraNationalDetailActivity
import com.midarel.lingsi.ui.activity.DeviceDetailActivity
import com.midarel.lingsi.ui.imainviews.INearlyDeviceListActivityView

class NearlyDeviceListActivityPresenter : BasePresenter<INearlyDeviceListActivityView>() {
    private lateinit var mActivity: AppCompatActivity
    /**
     * The serials sent with every nearby-device request; empty unless the launch bundle supplies a
     * list.
     */
    private var snsList: ArrayList<String> = ArrayList()
    /**
     * The same list instance is handed to the view and later cleared and refilled in place by
     * requestData.
     */
    private var deviceList: ArrayList<DeviceScanResult> = ArrayList()
    /**
     * Device types sent as a filter with every nearby-device request.
     */
    private val deviceTypeList = arrayListOf("lite_smoke", "lite_cd", "cayman_next", "cayman_next_alpha_cd",
            "sss_alarm_host", "FIRE_SAFETY_CAMERA", "FACE_GRABBER")
    /**
     * The lazy dialogs and helper all read mActivity, so none may be touched before initData
     * assigns it.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.Builder(mActivity).setCancelable(false).setCancelOutside(false).create()
    }
    val deviceOperationHelper: DeviceOperationHelper by lazy {
        DeviceOperationHelper(mActivity)
    }
    val confirmDialogUtils: ConfirmDialogUtils by lazy {
        ConfirmDialogUtils(mActivity)
    }

    override fun initData(activity: AppCompatActivity?) {
        this.mActivity = activity!!
        deviceOperationHelper.registerDeviceOperationHelper(this)
        val snsTemp = getBundleValue(mActivity, "extra_device_sn_list")
        // Each list found in the bundle triggers its own requestData, so with both extras present
        // two requests are sent.
        if (snsTemp is List<*>) {
            snsList = snsTemp as ArrayList<String>
            requestData()
        }
        val deviceTemp = getBundleValue(mActivity, "extra_device_list")
        if (deviceTemp is List<*>) {
            deviceList = deviceTemp as ArrayList<DeviceScanResult>
            // Shows the passed devices at once, before the server response replaces them.
            view.updateList(deviceList)
            requestData()
        }
    }

    override fun onDestroy() {
        // Pairs with the registration done in initData.
        deviceOperationHelper.unregisterDeviceOperationHelper()
    }

    fun requestData() {
        RetrofitServiceHelper.getInstance().getNearlyDevicesList(snsList, deviceTypeList)
                .compose(applySchedulers()).subscribe(object : CityObserver<HttpResult<ResponseListBase<DeviceScanResult>>>(this) {
                    override fun onCompleted(entity: HttpResult<ResponseListBase<DeviceScanResult>>?) {
                        deviceList.clear()
                        // A null entity, data or list leaves the screen with an empty list rather
                        // than the old entries.
                        deviceList.addAll(entity?.data?.list ?: mutableListOf())
                        view.updateList(deviceList)
                    }

                    override fun onErrorMsg(errorCode: Int, error: String?) {

                    }
                })
    }

    fun doCmdRequest(operation: Operation, deviceScanResult: DeviceScanResult) {
        // Only the exact status "ALLOW" lets the command through; any other value, including null,
        // only shows a toast.
        if (operation.status == "ALLOW") {
            doUploadCmd(operation, deviceScanResult)
        } else {
            view.toastShort("无操作权限，请联系管理员申请")
        }
    }
    fun doDeviceDetail(data: DeviceScanResult?) {
        val subsystem = data?.subsystem
        if (data!= null&&subsystem!=null) {
            // Picks the detail screen by subsystem name; both camera screens get serial and source
            // id, the sensor screen only the serial, and any other name opens nothing.
            when (subsystem.name) {
                "GB_CAMERA" -> {
                    startAC(mActivity, Intent(mActivity, CameraNationalDetailActivity::class.java).apply {
                        putExtra("extra_device_sn", subsystem.sn)
                        putExtra("extra_device_id", subsystem.sourceId)
                    })
                }
                "CAMERA" -> {
                    startAC(mActivity, Intent(mActivity, CameraDetailActivity::class.java).apply {
                        putExtra("extra_device_sn", subsystem.sn)
                        putExtra("extra_device_id", subsystem.sourceId)
                    })
                }

                "SENSOR" -> {
                    startAC(mActivity, Intent(mActivity, DeviceDetailActivity::class.java).apply {
                        putExtra("extra_device_sn", subsystem.sn)
                    })
                }
            }
        }

    }

    private fun doUploadCmd(operation: Operation, data: DeviceScanResult) {
        var title: CharSequence = ""
        var content: CharSequence = ""
        val templateMap: HashMap<String, String> = HashMap()
        // Fills the dialog title and text per command type; a type not listed here leaves both
        // empty, yet the dialog is still shown.
        when (operation.type) {
            "mute_time" -> {
                title = mActivity.getString(R.string.command_smoke_mute_time_title)
                content = mActivity.getString(R.string.command_smoke_mute_time_desc)
                templateMap["beepMuteTime"] = ""
            }

            "long_mute" -> {
                title = mActivity.getString(R.string.is_device_erasure_long)
                val tip = mActivity.getString(R.string.device_erasure_long_tip_message)
                val tipRed = mActivity.getString(R.string.device_erasure_long_tip_red)
                // Colors the part of the tip matching tipRed: for a tip "ab XY" and tipRed "XY"
                // the span runs from 3 to 5.
                content = SpannableString(tip)
                (content as SpannableString).setSpan(ForegroundColorSpan(
                        R.color.c_ff0000.toColorInt()),
                        tip.indexOf(tipRed),
                        (tip.indexOf(tipRed) + tipRed.length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            "mute" -> {
                title = mActivity.getString(R.string.is_device_erasure)
                content = mActivity.getString(R.string.device_erasure_tip_message)
            }
            "low_battery_mute" -> {
                title = mActivity.getString(R.string.is_device_erasure_low)
                content = mActivity.getString(R.string.device_mute_low_tip_message)
            }

            "open" -> {
                title = mActivity.getString(R.string.command_elec_disconnect_title)
                content = mActivity.getString(R.string.command_elec_disconnect_desc)

            }

            "check" -> {
                title = mActivity.getString(R.string.is_device_self_check)
                content = mActivity.getString(R.string.device_self_check_tip_message)
            }

            "password" -> {
                title = mActivity.getString(R.string.is_device_psd)
                content = mActivity.getString(R.string.device_psd_tip_message)
            }
            "config" -> {
                // This type returns before any dialog is configured or shown.
                return
            }

            "reset" -> {
                title = mActivity.getString(R.string.is_device_reset)
                content = mActivity.getString(R.string.device_reset_tip_message)
            }
            "view" -> {
                title = mActivity.getString(R.string.is_device_query)
                content = mActivity.getString(R.string.device_query_tip_message)
            }
            "close" -> {
                title = mActivity.getString(R.string.command_elec_connect_title)
                content = mActivity.getString(R.string.command_elec_connect_desc)
            }
            "nodeArmedOpen" -> {
                title = mActivity.getString(R.string.command_title_operation_arm)
                content = mActivity.getString(R.string.command_operation_arm_desc)
            }
            "nodeArmedClose" -> {
                title = mActivity.getString(R.string.command_title_operation_disarm)
                content = mActivity.getString(R.string.command_operation_disarm_desc)
            }
            "configSync" -> {
                title = mActivity.getString(R.string.is_config_sync)
                content = mActivity.getString(R.string.config_snyc_tip_message)
            }
            "openSoundLight" -> {
                title = mActivity.getString(R.string.command_title_open_sound_light)
                content = mActivity.getString(R.string.command_open_sound_light_desc)
            }
            "closeSoundLight" -> {
                title = mActivity.getString(R.string.command_title_close_sound_light)
                content = mActivity.getString(R.string.command_close_sound_light_desc)
            }
            "lightingAlarm" -> {
                title = "操作提醒"
                content = "此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?"
            }
        }
        if (operation.type == "openSoundLight") {
            // The confirm dialog is one lazy instance reused for every command, so the input row
            // has to be switched on or off each time.
            confirmDialogUtils.setInputVisible(true)
            // alarm time is stored in seconds, the input shows minutes
            data.extraData?.alarmTime?.let {
                // Integer division drops leftover seconds: an alarmTime of 150 shows 2.
                confirmDialogUtils.setInputValue((it.toInt() / 60).toString())
            }
        } else {
            // Hides an input that an earlier openSoundLight call may have left visible on the
            // shared dialog.
            confirmDialogUtils.setInputVisible(false)
        }

        confirmDialogUtils.setLogoVisible(false).setTitleTextSize(18f)
                .setCancelText(mActivity.getString(R.string.cancel))
                .setConfirmText(mActivity.getString(R.string.determine))
                .setTitle(title)
                .setMessage(content)
                .setMessageVisible(true)
                .setClickListener(DoUploadCmdClickListener(this, operation, data))

        confirmDialogUtils.show()
    }

    fun doToggleAlarmServer(deviceScanResult: DeviceScanResult, alarmState: Boolean) {
        // true maps to code 1, false to code 2.
        val req = AlarmReq(if (alarmState) 1 else 2)
        if (isAttachedView) {
            // Shown only while a view is attached; the callbacks below still update this dialog
            // either way.
            loadingDialog.setLoadingMsg("操作中").show()
        }
        // The device's subsystem source id, turned into a string, picks the target of the alarm
        // command.
        RetrofitServiceHelper.getInstance().sendAlarmCmd(deviceScanResult.subsystem?.sourceId.toString(), req)
                .subscribe(object : CityObserver<HttpResult<CmdRsp>>(this) {
                    override fun onCompleted(entity: HttpResult<CmdRsp>?) {
                        // Both outcomes swap the loading text for a result icon and close the
                        // dialog after 1500 ms.
                        loadingDialog.setAlertContent(R.drawable.icon_loading_success, "操作成功")
                                .dismissDelay(1500L)
                    }

                    override fun onErrorMsg(errorCode: Int, error: String?) {
                        loadingDialog.setAlertContent(R.drawable.icon_loading_failed, "操作失败")
                                .dismissDelay(1500L)
                    }
                })
    }
}
