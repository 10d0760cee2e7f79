/*
 * Drives the detail screen for one sensor device. It takes the device SN from the launching
 * activity, loads the device detail, recent event counts and related devices through Retrofit and
 * RxJava, and pushes the results into IDeviceDetailView. Live updates arrive on an MQTT topic
 * built from the merchant id and the SN: status pushes are merged into the cached DeviceInfoBean
 * and redrawn on the next onResume, while command replies are re-posted through EventBus and
 * matched against the pending operation id. Each command goes through a confirm dialog, then a
 * REST call that returns an id, then a 30-second timeout Runnable on the main-thread Handler.
 * initData must run first, since it sets the activity, the dialogs and the topic, and onDestroy
 * undoes its registrations.
 */
package com.midarel.lingsi.ui.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.analyzer.SpaceNamesAnalyzer
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.callback.BleObserver
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.iwidget.IOnResume
import com.midarel.common.manger.MqttManager
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.model.OperationMqttResult
import com.midarel.common.model.PopMenuItem
import com.midarel.common.model.UpdataMqttResult
import com.midarel.common.server.CityObserver
import com.midarel.common.server.GsonFactory
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmRule
import com.midarel.common.server.bean.AlarmRulePopItem
import com.midarel.common.server.bean.DeployCheckResultBean
import com.midarel.common.server.bean.DeployInfoOrigin
import com.midarel.common.server.bean.DeviceEventResult
import com.midarel.common.server.bean.DeviceInfoBean
import com.midarel.common.server.bean.MediaData
import com.midarel.common.server.bean.Operation
import com.midarel.common.server.bean.OptionsCMDResult
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.AppUtils
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DpUtils
import com.midarel.common.utils.LogUtils
import com.midarel.common.utils.MapUtil
import com.midarel.common.utils.ScreenUtils
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.common.widgets.LoadingDialog
import com.midarel.common.widgets.toast.MidarelSuccessToast
import com.midarel.libbleserver.ble.connection.MidarelDeviceConnection
import com.midarel.libbleserver.ble.entity.BLEDevice
import com.midarel.libbleserver.ble.scanner.BLEDeviceListener
import com.midarel.lingsi.R
import com.midarel.lingsi.dialog.DeviceUpdateDialog
import com.midarel.lingsi.model.DeployPicInfoBean
import com.midarel.lingsi.ui.activity.DeviceBaseSettingActivity
import com.midarel.lingsi.ui.activity.DeviceDetailActivity
import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity
import com.midarel.lingsi.ui.activity.FirmwareManagementListActivity
import com.midarel.lingsi.ui.activity.ModifyDeployPicsActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.activity.SubDeviceListActivity
import com.midarel.lingsi.ui.imainviews.IDeviceDetailView
import com.midarel.lingsi.widget.DeviceLimitValuesPopUtils
import com.midarel.lingsi.widget.RoundBackgroundColorSpan

import io.reactivex.Observable

import java.io.File
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IOnResume so the host can forward resume and pause, and BLEDeviceListener so the BLE
 * scanner can fill the shared SN-to-device map; the BLE observer registration happens in initData
 * and is removed in onDestroy.
 */
class DeviceDetailPresenter : BasePresenter<IDeviceDetailView>(), IOnResume, BLEDeviceListener<BLEDevice> {
    /**
     * Assigned only in initData; almost every method, the dialogs and the lazy fields read it, so
     * no other method may be called before initData.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * onResume and onPause forward to this connection only when it is non-null; nothing in this
     * class assigns it.
     */
    internal var midarelDeviceConnection: MidarelDeviceConnection? = null
    /**
     * Stays empty until initData finds a String extra, and requestData does nothing while it is
     * empty, so a screen opened without the extra never loads.
     */
    private var deviceSN = ""
    /**
     * Cached device state. A detail response or a firmware-update event replaces it, and MQTT
     * pushes patch its fields in place. A failed reload does not clear it, so the previous values
     * stay on screen.
     */
    private var deviceInfoBean: DeviceInfoBean? = null
    private var deviceEventResult: DeviceEventResult? = null
    /**
     * Receives the relation-device response and is cleared at the start of every requestData, so
     * repeated reloads don't pile up duplicates.
     */
    private var relativeDeviceList = ArrayList<DeviceInfoBean>()
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Pending command id, in three states: null when no command is waiting, an empty string while
     * the REST call is in flight, and the server's id once it answers. Only replies whose
     * operationId equals it are accepted.
     */
    private var mScheduleNo: String? = null
    private lateinit var mOperatingUtil: LoadingDialog
    private lateinit var confirmDialogUtils: ConfirmDialogUtils
    private val menuList = ArrayList<PopMenuItem>()
    /**
     * Set at every command send and never reset, so after a finished command its name is still
     * used as the prefix of later toasts.
     */
    private var curOperation: Operation? = null
    /**
     * Fires 30000 ms after the server returns an id. Clearing mScheduleNo here means a reply that
     * arrives late no longer matches in onMessageEvent. The toast is the operation name followed
     * by the time-out text, or the plain time-out text when no operation is set.
     */
    private val DeviceTaskOvertime = object : Runnable {
        override fun run() {
            mHandler.removeCallbacks(this)
            mScheduleNo = null
            if (isAttachedView) {
                mOperatingUtil.dismiss()
                if (curOperation != null) {
                    view.toastShort(curOperation!!.name + mActivity.getString(R.string.text_operation_time_out))
                } else {
                    view.toastShort(mActivity.getString(R.string.text_operation_time_out))
                }
            }
        }
    }

    /**
     * Wires EventBus, the reusable confirm dialog and a non-cancelable loading dialog. It then
     * reads the SN and, only for a String SN, builds the MQTT topic, subscribes and loads the
     * data; the BLE observer is registered in every case.
     */
    override fun initData(activity: AppCompatActivity) {
        mActivity = activity
        EventBus.getDefault().register(this)
        confirmDialogUtils = ConfirmDialogUtils(mActivity)
        mOperatingUtil = LoadingDialog.Builder(mActivity).setCancelable(false).create()
        val deviceSN = getBundleValue(mActivity, "extra_device_sn")
        if(deviceSN is String){
            this.deviceSN = deviceSN
            // Example: merchant id "m1" and SN "S1" give "merchant/sensorDevice/m1/uplink/S1".
            // When no merchant info is stored, String.format writes "null" in the id slot.
            topic = String.format("merchant/sensorDevice/%s/uplink/%s", PreferenceManager.getMerchantInfo()?.id, this.deviceSN)
            // Must run after the topic is set, because the listener is constructed with the topic
            // and subscribed under it.
            initDeviceParamsMqtt()
            requestData()
        }
        BleObserver.getInstance().registerBleObserver(this)
    }

    /**
     * True until the first load finishes; it decides whether a load error replaces the page or
     * only shows a toast.
     */
    private var isFirst = true
    /**
     * Shows progress and starts the detail, event and relation requests together. The responses
     * are sorted into fields as they arrive, and the whole screen is rendered from those fields
     * once the subscription's end hook runs.
     */
    fun requestData() {
        if (this.deviceSN.isNotEmpty()) {
            if (isAttachedView) {
                view.showProgressDialog()
            }
            // The event window runs from the start of the day DateUtil.getFrontDay returns for 6
            // days back to the end of today, both in epoch milliseconds.
            val dayStartTime = DateUtil.getDayStartTime(DateUtil.getFrontDay(Date(), 6))
            val startEvent = dayStartTime.time
            val dayEndTime = DateUtil.getDayEndTime(Date())
            val endEvent = dayEndTime.time
            //更新设备信息
            val detailObservable = RetrofitServiceHelper.getInstance().getDeviceDetail(deviceSN)
            val relationDevice = RetrofitServiceHelper.getInstance().getRelationDevices(deviceSN, 1, 4, null)

            val chartDetailObservable = RetrofitServiceHelper.getInstance().getDeviceEventInfo(deviceSN, startEvent, endEvent)
            relativeDeviceList.clear()
            // The three calls have different payload types, so they are merged as HttpResult<*>
            // and told apart by the runtime type of data in onCompleted.
            Observable.merge<HttpResult<*>>(detailObservable, chartDetailObservable, relationDevice)
                    .compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<*>>(this) {
                        // Each merged response lands here. A list wrapper feeds
                        // relativeDeviceList, a DeviceInfoBean replaces the cache and a
                        // DeviceEventResult replaces the chart data; any other payload is ignored.
                        override fun onCompleted(t: HttpResult<*>?) {
                            val result = t?.data
                            if (result is ResponseListBase<*>) {
                                val list = result.list
                                if (list is ArrayList<*>) {
                                    // The cast is unchecked; the list elements are taken as
                                    // DeviceInfoBean without inspecting them.
                                    relativeDeviceList.addAll(list as ArrayList<DeviceInfoBean>)
                                }
                            } else if (result is DeviceInfoBean) {
                                deviceInfoBean = result
                            } else if (result is DeviceEventResult) {
                                deviceEventResult = result
                            }
                        }

                        // The two negative codes swap the whole page for an error view only before
                        // the first successful load; after that they fall through to a toast. Code
                        // 40000002 shows the device error page whether or not a load has succeeded
                        // before.
                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
                            if (errorCode == -4098 && isFirst) {
                                view.showFailError()
                            } else if (errorCode == -4097 && isFirst) {
                                view.showNetError()
                            } else if (errorCode == 40000002) {
                                view.showDeviceErrorPageVisible(true)
                            } else {
                                view.toastShort(errorMsg)
                            }
                        }

                        // Renders from whatever fields are set. isFirst turns false here, so later
                        // reload failures only toast. Chart and detail sections are drawn
                        // independently, so one missing response does not block the other.
                        override fun onTaskEndComplete() {
                            super.onTaskEndComplete()
                            view.dismissProgressDialog()
                            isFirst = false
                            view.showPageNormal()
                            if (deviceEventResult != null) {
                                val list = deviceEventResult?.list
                                if (list != null) {
                                    view.updateEventView(list)
                                    // The badge is the sum of alarm and fault over every event
                                    // entry; for example, entries (alarm 2, fault 1) and (alarm 0,
                                    // fault 3) give 6.
                                    var count = 0
                                    list.forEach {
                                        count += it.alarm + it.fault
                                    }
                                    view.updateChartEventCount(count)

                                }
                            }

                            if (deviceInfoBean != null) {
                                // Builds the type label from the category and the model. With
                                // category "Smoke" and model "X1" it reads "Smoke  (X1)". Without
                                // a category it reads "X1". A category with an empty name still
                                // appends two spaces, so the label becomes "  (X1)".
                                val typeInfo = StringBuffer()
                                var deviceModel = PreferenceManager.getSensorDeviceConfig()?.sensorDevice?.get(deviceInfoBean!!.type)?.model
                                if (deviceModel.isNullOrEmpty()) {
                                    deviceModel = ""
                                }
                                val operations = deviceInfoBean?.operations
                                // Command buttons are only built outside the multi-level view;
                                // otherwise updateDeviceCMD is not called on this pass.
                                if (operations != null && !PreferenceManager.isMultiLevelView) {
                                    updateCMDView(operations)
                                }
                                val deviceCategory = PreferenceManager.getSensorDeviceConfig()?.deviceCategory?.get(deviceInfoBean!!.category)
                                if (deviceCategory != null) {
                                    var categoryName = deviceCategory.name
                                    var categoryLogo = deviceCategory.logo
                                    if (categoryName.isNullOrEmpty()) {
                                        categoryName = ""
                                    }
                                    if (categoryLogo.isNullOrEmpty()) {
                                        categoryLogo = ""
                                    }
                                    view.updateDeviceTypeInfo(categoryName!!, categoryLogo!!)
                                    typeInfo.append(categoryName).append("  ")
                                }
                                if (typeInfo.isNotEmpty()) {
                                    typeInfo.append("(").append(deviceModel).append(")")
                                } else {
                                    typeInfo.append(deviceModel)
                                }
                                view.updateDeviceModel(typeInfo.toString())
                                //更新基础数据
                                freshUI()

                                // Order matters. The menu is rebuilt from permissions and relation
                                // type, its visibility is checked, and the deploy check may then
                                // append the init-config item and check visibility again.
                                initMenuData()
                                checkMenuList()
                                requestDeployCheckData()
                            }
                        }

                    })
        }
    }

    /**
     * Releases everything initData and freshUI set up. Note that bleDeviceMap lives in the
     * companion object, so clearing it affects every instance. removeCallbacksAndMessages(null)
     * also stops the repeating bleRunnable.
     */
    override fun onDestroy() {
        bleDeviceMap.clear()
        MidarelSuccessToast.getInstance().cancelToast()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacks(DeviceTaskOvertime)
        mOperatingUtil.cancel()
        confirmDialogUtils.destroy()
        BaseApplication.getInstance().bleDeviceManager.stopService()
        BleObserver.getInstance().unregisterBleObserver(this)
        mHandler.removeCallbacksAndMessages(null)
        // The topic is a lateinit set only when initData got a String SN.
        MqttManager.unSubscribe(topic)

    }

    /**
     * 弹出
     */
    private fun showOperationTipLoadingDialog(mTipDialogType: String) {
        // The dialog is shown only if it is not already showing, so a second command while one is
        // pending does not stack dialogs; the type argument is not read.
        if (!mOperatingUtil.isShowing) {
            mOperatingUtil.show()
        }
    }

    /**
     * EventBus delivers on the main thread. A firmware-success event swaps in the posted bean (or
     * null if the payload is something else) and redraws; a deploy-info change reloads only when
     * its SN matches this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            """event_firmware_update_success""" -> {
                val data = eventData.data
                // A payload that is not a DeviceInfoBean clears the cache, and freshUI then skips
                // every device section.
                deviceInfoBean = if (data is DeviceInfoBean) {
                    data
                } else {
                    null
                }
                freshUI()
            }
            """event_device_detail_has_delete""" -> {
            }
            """event_deploy_info_modify_result""" -> {
                deviceInfoBean?.apply {
                    val sn = sn
                    val data = eventData.data
                    if (sn != null && data is String) {
                        if (sn == data) {
                            requestData()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Set by MQTT pushes on the client's thread and read only in onResume, so pushed changes are
     * drawn when the screen next resumes.
     */
    private var isNeedUpdataMqttResult = false
    /**
     * Resets the flag before redrawing, so one resume redraws once however many pushes arrived in
     * between.
     */
    private fun freshMqttResult() {
        if (isAttachedView) {
            if (isNeedUpdataMqttResult) {
                isNeedUpdataMqttResult = false
                freshTopUI()
            }
        }
    }

    private lateinit var topic: String
    private lateinit var messageListener: MqttManager.MessageListener
    private fun initDeviceParamsMqtt() {
        // The listener is registered under this presenter's topic. Every message is checked for
        // the SN, then routed either to command-reply handling or to patching the cached bean.
        messageListener = object : MqttManager.MessageListener(topic) {
            override fun onMessageReceived(result: String?) {
                try {
                    if (result != null && isAttachedView) {
                        // The same JSON is parsed twice: once as a status update, and once below
                        // as an operation reply.
                        val mqttResult = GsonFactory.getGson().fromJson(result, UpdataMqttResult::class.java)

                        // A parse that yields no data also returns here, because null never equals
                        // the SN.
                        if (mqttResult?.data?.sn != deviceSN) {
                            //不是当前设备的推送
                            return
                        }
                        // The device's answer to a command goes on to onMessageEvent(OperationMqttResult).
                        val operationResult = GsonFactory.getGson().fromJson(result, OperationMqttResult::class.java)
                        // A reply that carries an operationId is re-posted to EventBus, which
                        // moves it onto the main thread for onMessageEvent(OperationMqttResult);
                        // status fields in such a message are not applied.
                        if (!operationResult?.data?.operationId.isNullOrEmpty()) {
                            EventBus.getDefault().post(operationResult)
                            return
                        }
                        //更新部署信息
                        val deployment = mqttResult?.data?.deployment
                        if (deployment != null) {
                            // Each field is replaced only when the push carries it, so partial
                            // pushes leave the rest intact. When no bean is cached yet, the pushed
                            // values are dropped, although the flag below is still set.
                            deviceInfoBean?.deployment = deployment
                        }
                        //更新开关信息
                        val switches = mqttResult?.data?.switches
                        if (switches != null) {
                            deviceInfoBean?.switches = switches
                        }
                        //更新状态
                        val status = mqttResult?.data?.status
                        if (status != null) {
                            deviceInfoBean?.status = status
                        }
                        val networkStatus = mqttResult?.data?.networkStatus
                        if (networkStatus != null) {
                            deviceInfoBean?.networkStatus = networkStatus
                        }
                        //更新appSensorData
                        val appSensorData = mqttResult?.data?.appSensorData
                        if (appSensorData != null) {
                            deviceInfoBean?.appSensorData = appSensorData
                        }
                        val appState = mqttResult?.data?.appState
                        if (appState != null) {
                            deviceInfoBean?.appState = appState
                        }
                        //更新sensorStatus
                        val sensorStatus = mqttResult?.data?.sensorStatus
                        if (sensorStatus != null) {
                            deviceInfoBean?.sensorStatus = sensorStatus
                        }
                        isNeedUpdataMqttResult = true
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        MqttManager.subscribe(topic, messageListener)

    }

    /**
     * Accepts only the reply to the command this screen sent. It stops the timeout, hides the
     * loading dialog and toasts the result; on success it also reloads the device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(operationMqttResult: OperationMqttResult?) {
        if (isAttachedView) {
            if (operationMqttResult != null) {
                val data = operationMqttResult.data
                // An empty or missing operationId never matches, and neither does any id while
                // mScheduleNo is null or still the empty in-flight marker.
                if (data != null && !data.operationId.isNullOrEmpty() && TextUtils.equals(data.operationId, mScheduleNo)) {
                    //表明是同一个发出的指令，返回指令响应
                    mHandler.removeCallbacks(DeviceTaskOvertime)
                    mOperatingUtil.dismiss()
                    if (TextUtils.equals(data.status, "success")) {
                        if (curOperation != null) {
                            view.toastShort(curOperation?.name + toStringValue(R.string.success))
                            // Arm and disarm changes are broadcast as an EventData code so other
                            // subscribers can refresh their protection-place state.
                            if (curOperation!!.type == "nodeArmedOpen" || curOperation!!.type == "nodeArmedClose") {
                                val data = EventData()
                                data.code = "event_data_protection_place_state_change"
                                EventBus.getDefault().post(data)
                            }
                        } else {
                            view.toastShort(toStringValue(R.string.text_operation_successed))
                        }
                        requestData()
                    } else {
                        if (curOperation != null) {
                            view.toastShort(curOperation?.name + toStringValue(R.string.failed))
                        } else {
                            view.toastShort(toStringValue(R.string.text_operation_failed_online))
                        }
                    }
                }
            }
        }
    }

    /**
     * Visibility rule: two or more items show the deploy-setting icon; exactly one item shows the
     * button too, using the device-setting icon when that item is the modify-deploy-info entry;
     * zero items hide it. The multi-level view hides it in every case.
     */
    @Synchronized
    private fun checkMenuList() {
        var sholdVisible = (menuList.size > 1)
        var settingDrawable = R.drawable.icon_vector_device_deploy_setting
        if (!sholdVisible && menuList.size == 1) {
            if(menuList[0].type == "menu_detail_modify_deploy_info"){
                settingDrawable = R.drawable.icon_device_setting
            }
            sholdVisible = true
        }

        view.setSettingVisible(sholdVisible && !PreferenceManager.isMultiLevelView, settingDrawable)
        return
    }

    /**
     * Rebuilds from scratch. The modify item depends on the deviceModify permission, and the
     * sub-device item appears only for a MASTER relation. Synchronized like the other menu methods
     * because the deploy-check callback also edits menuList.
     */
    @Synchronized
    private fun initMenuData() {
        menuList.clear()
        if (PermissionHelper.getPermission().deviceModify) {
            menuList.add(PopMenuItem("menu_detail_modify_deploy_info", toStringValue(R.string.title_modify_deploy_info), R.drawable.icon_vector_menu_modify_deploy_baseinfo))
        }
        if (deviceInfoBean?.relationType == "MASTER") {
            menuList.add(PopMenuItem("menu_detail_sub_device_list", toStringValue(R.string.title_sub_device_list), R.drawable.icon_vector_menu_sub_list))
        }
        return
    }

    /**
     * Adds the init-config entry once at most; if it is already present, the method returns true
     * without adding another. It adds the entry only for the four listed deploy types and returns
     * false for any other type or a null check result.
     */
    @Synchronized
    private fun updateMeuData(): Boolean {
        for (item in menuList) {
            if (item.type == "menu_detail_modify_init_config") {
                return true
            }
        }
        when (deployCheckResultBean?.deployType) {
            "SENSOR_ELEC_TP_ALPHA",
            "SENSOR_ELEC_SP_2G",
            "SENSOR_ELEC_TP_2G",
            "SENSOR_ELEC_SP_ALPHA" -> {
                menuList.add(PopMenuItem("menu_detail_modify_init_config", toStringValue(R.string.title_modify_deploy_init_config), R.drawable.icon_vector_menu_modify_deploy_initconfig))
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Last deploy-check result. modifyInitConfig refuses to open while it is null and also writes
     * config fields into it.
     */
    private var deployCheckResultBean: DeployCheckResultBean? = null
    private fun requestDeployCheckData() {
        // Both success and error end in checkMenuList, so the settings button is updated even when
        // the deploy check fails.
        RetrofitServiceHelper.getInstance().doDeployCheck(deviceSN, null).subscribe(object : CityObserver<HttpResult<DeployCheckResultBean>>(this) {
            override fun onCompleted(t: HttpResult<DeployCheckResultBean>?) {
                if ((t != null) && (t.data != null)) {
                    deployCheckResultBean = t.data
                    updateMeuData()
                }
                checkMenuList()
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                checkMenuList()
            }

        })
    }

    /**
     * Sends a single-SN command. The pending id is set to the empty in-flight marker before the
     * call, so no reply can match until the server returns the real id, and only then does the
     * 30-second timeout start.
     */
    private fun requestCMDOperation(operation: Operation, paramsMap: HashMap<String, Any?>) {
        showOperationTipLoadingDialog(operation.type)
        val snList = ArrayList<String>()
        snList.add(deviceSN)
        mScheduleNo = ""
        curOperation = operation
        RetrofitServiceHelper.getInstance().doSensorOperationCMD(snList, operation.type, paramsMap)
                .compose(applySchedulers<HttpResult<OptionsCMDResult>>())
                .subscribe(object : CityObserver<HttpResult<OptionsCMDResult>>(this) {
                    override fun onCompleted(optionsCMDResultHttpResult: HttpResult<OptionsCMDResult>) {
                        view.dismissProgressDialog()
                        val data = optionsCMDResultHttpResult.data
                        if (data != null) {
                            val id = data.id
                            if (id != null) {
                                mScheduleNo = id
                            }
                        }
                        // Without an id there is nothing to match replies against, so the loading
                        // dialog closes right away and no timeout is scheduled.
                        if (mScheduleNo.isNullOrEmpty()) {
                            mOperatingUtil.dismiss()
                            view.toastShort(mActivity.getString(R.string.monitor_point_operation_schedule_no_error))
                        } else {
                            mHandler.removeCallbacks(DeviceTaskOvertime)
                            // Any earlier timeout is removed first, so only the newest command can
                            // time out.
                            mHandler.postDelayed(DeviceTaskOvertime, 30000)
                        }
                    }

                    // A failed send leaves mScheduleNo empty, so no later reply can match it.
                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        mOperatingUtil.dismiss()
                        view.dismissProgressDialog()
                        view.toastShort(errorMsg)
                    }

                })

    }

    /**
     * Redraws the header, status, warning reason and sensor parameters from the cached bean. MQTT
     * pushes reach the screen through this method, so it must only read fields and never start
     * requests.
     */
    private fun freshTopUI() {
        deviceInfoBean?.let {
            //主标题
            var deployName = it.deployment?.name ?: ""
            var mode = ""
            view.updateTitle(deployName)
            //模式
            val switches = it.switches
            if (switches != null) {
                // Demo mode wins over armed mode. Each flag counts only when it is a real Boolean,
                // so a missing armed flag leaves the mode text empty.
                val isDemo = switches.isDemoMode
                if(isDemo is Boolean && isDemo){
                    mode = toStringValue(R.string.device_demo_mode)
                }else{
                    val isArmedMode = switches.isArmedMode
                    if(isArmedMode is Boolean){
                        if(isArmedMode){
                            mode = toStringValue(R.string.armed_all)
                        }else{
                            mode = toStringValue(R.string.armed_none)
                        }
                    }
                }
            }
            // For NORMAL the title shows no status text and takes the status text color; for any
            // other status the status name is drawn in white on that status's background color.
            val deviceStatus = ConfigStatusAnalyzer.getDeviceStatus(it.status)
            if("NORMAL" == it.status){
                view.updateDeviceName(getDeviceTitle(deployName,"",mode,deviceStatus.textColor, deviceStatus.backgroundColor))
            }else{
                view.updateDeviceName(getDeviceTitle(deployName,deviceStatus.name,mode,toColorInt(R.color.white), deviceStatus.backgroundColor))
            }

            //网络状态图标
            val networkStatus = it.networkStatus
            view.updateDeviceOnLinestate(networkStatus)
            val sensorStatus = it.sensorStatus
            if(sensorStatus != null){
                //信号状态
                val signalQuality = ConfigStatusAnalyzer.getSignalQuality(sensorStatus.signalQuality)
                view.updateDeviceSignalLevel("${signalQuality.name}",signalQuality.darkResId)
            }
            //电池
            val sensorStatus1 = deviceInfoBean?.sensorStatus
            if (sensorStatus1 != null) {
                // A missing battery value is shown as a full 100% battery; the value -1 hides the
                // battery. Any other value is truncated to a whole percent, for example 87.6 gives
                // "87%".
                if (sensorStatus1.battery == null) {
                    view.setDeviceBatteryVisible(true)
                    view.updateDeviceBattery("100%", R.drawable.ic_battery_100)
                } else {
                    val deviceBatteryVoltage = sensorStatus1.battery!!.toFloat()
                    if (deviceBatteryVoltage == -1f) {
                        view.setDeviceBatteryVisible(false)
                    } else {
                        view.setDeviceBatteryVisible(true)
                        view.updateDeviceBattery("${deviceBatteryVoltage.toInt()}%", ConfigStatusAnalyzer.getBatteryDrawableResID(deviceBatteryVoltage))
                    }
                }
            }
            //活动时间
            val sensorStatus2 = deviceInfoBean?.sensorStatus
            if (sensorStatus2 != null) {
                val statusTime = sensorStatus2.time
                // A time of zero or below leaves the previous up-time text untouched.
                if (statusTime > 0) {
                    val strTimeTodayYesBefore = DateUtil.getStrTimeTodayYesBefore(mActivity, statusTime)
                    view.updateDeviceUpTime(strTimeTodayYesBefore, R.drawable.icon_time_clock_dark)
                }
            }
            val wrStringBuffer = StringBuffer()
            var textColor = R.color.c_1dccbb
            //预警原因
            when (it.status) {
                "ALARM" -> {
                    textColor = R.color.c_e52c3e
                    wrStringBuffer.append("报警原因  ")
                    val appState = deviceInfoBean?.appState
                    if(appState != null){
                        val alarmStateMap = appState.alarmState
                        if(!alarmStateMap.isNullOrEmpty()){
                            val valueIte = alarmStateMap.values.iterator()
                            while (valueIte.hasNext()){
                                val next = valueIte.next()
                                wrStringBuffer.append(next).append(" ")
                            }
                        }
                    }
                }
                "FAULT" -> {
                    textColor = R.color.c_f2a516
                    wrStringBuffer.append("故障原因  ")
                    val appState = deviceInfoBean?.appState
                    if(appState != null){
                        val faultStateMap = appState.faultState
                        if(!faultStateMap.isNullOrEmpty()){
                            val valueIte = faultStateMap.values.iterator()
                            while (valueIte.hasNext()){
                                val next = valueIte.next()
                                wrStringBuffer.append(next).append(" ")
                            }
                        }
                    }
                }
                "NORMAL" -> wrStringBuffer.append("设备正常运转中")
                "DANGER" -> {
                    textColor = R.color.c_e57022
                    wrStringBuffer.append("设备存在隐患")
                }
                "ISOLATION" -> {
                    textColor = R.color.c_762ce5
                    wrStringBuffer.append("设备隔离中")
                }
                "DISCONNECT" -> {
                    textColor = R.color.c_bfbfbf
                    wrStringBuffer.append("设备已失联")
                }
            }
            // Always shown; a status outside the listed ones gives empty text in the default teal
            // color.
            view.setWarnReasonVisible(true)
            view.updateWarnReason(wrStringBuffer.toString(), textColor)
            // Called here so that sensor readings patched in by MQTT are redrawn along with the
            // header.
            updateParamsView()
        }
    }

    /**
     * Redraws every section of the page. The device-specific parts run only when a bean is cached,
     * while project info and edit visibility run in every case and accept null names.
     */
    private fun freshUI() {
        //地图图片
        val screenWidth = ScreenUtils.getScreenWidth(mActivity)
        val lineWidth = screenWidth - DpUtils.dp2px(mActivity,32)
        val mapWidth = lineWidth
        // The map keeps a 343:168 ratio under integer division. For example, a 1080 px screen at
        // density 3 loses 96 px to margins, giving width 984 and height 984*168/343 = 481.
        val mapHeight = lineWidth * 168 / 343
        deviceInfoBean?.let {
            var lat = 0.0
            var lon = 0.0
            val lnglatList = it.deployment?.lnglat

            // lnglat is read as [longitude, latitude] and used only when it has exactly two
            // entries.
            if (!lnglatList.isNullOrEmpty() && lnglatList.size == 2) {
                lon = lnglatList[0]
                lat = lnglatList[1]
            } else {
                // Falls back to the application's last known location; if there is none, the map
                // is centered on 0,0.
                val baseApplication = mActivity.application as BaseApplication
                if(baseApplication.mLocationClient != null){
                    val mLocationClient = baseApplication.mLocationClient
                    if(mLocationClient.lastKnownLocation != null){
                        val lastKnownLocation = mLocationClient.lastKnownLocation
                        lon = lastKnownLocation.longitude
                        lat = lastKnownLocation.latitude
                    }
                }
            }

            val mapImage = MapUtil.getMapImage(lon.toDouble(), lat.toDouble(), mapWidth, mapHeight, MapUtil.getNormalImageUrl())
            view.loadMapImage(mapImage)
            // 设备SN
            freshTopUI()
            view.setCopyVisible(true)
            view.updateDeviceSN(it.sn)
            // tags
            if (!it.deployment.tags.isNullOrEmpty()) {
                view.setTagsVisible(true)
                view.updateDeviceTags(it.deployment.tags)
            } else {
                view.setTagsVisible(false)
                view.updateDeviceTags(ArrayList())
            }
            // 位置
            var placeVisible = false
            if (it.device != null && it.device.spaces != null && it.device.spaces.isNotEmpty()) {
                placeVisible = true
                val spaceNameStr = SpaceNamesAnalyzer.getInstance().getSpaceNameStr(it.device.spaces)
                view.updateDevicePlace(spaceNameStr)
            } else {
                view.updateDevicePlace("")
            }
            view.setPlaceVisible(placeVisible)

            //联系人
            val contacts = it.deployment.contacts
            if (!contacts.isNullOrEmpty()) {
                // With more than two contacts, the first two are shown and the "more" toggle is
                // enabled; closeContactMore restores this same state.
                if (contacts.size > 2) {
                    view.setDeviceContactsMoreVisible(true, false)
                    view.updateDeviceContacts(contacts.subList(0, 2))
                } else {
                    view.setDeviceContactsMoreVisible(false, false)
                    view.updateDeviceContacts(contacts)
                }
            } else {
                view.setDeviceContactsMoreVisible(false, false)
                view.updateDeviceContacts(ArrayList())
            }

            //间隔
            var intervalVisible = false
            // A zero interval hides the row but still writes "-".
            if (it.sensorStatus != null && it.sensorStatus.interval>0) {
                intervalVisible = true
                val value = DateUtil.secToTimeBeforeByHour(mActivity, it.sensorStatus.interval)
                view.updateDeviceInterval(value)
            }else{
                view.updateDeviceInterval("-")
            }
            view.setIntervalVisible(intervalVisible)

            //固件升级 固件管理
            var sholdVisiblefireUpdate = false
            var sholdVisiblefireNewVersion = false
            var sholdVisiblefireManger = PermissionHelper.getPermission().hasFirmwareManager
            val firmwareVersion = it.firmwareVersion
            val currentVersion = firmwareVersion?.current
            val version = currentVersion?.version

            if (!version.isNullOrEmpty()) {
                sholdVisiblefireUpdate = true
                view.updateDeviceFireVersion("V$version")
                val latest = firmwareVersion?.latest
                val latestVersion = latest?.url
                if (latest != null) {
                    if (!latestVersion.isNullOrEmpty()) {
                        sholdVisiblefireNewVersion = PermissionHelper.getPermission().hasFirmwareUpdate
                    }
                }
            }
            view.setDeviceFireVersionUpdateVisible(sholdVisiblefireUpdate)
            view.setHasNewDeviceFireVersionVisible(sholdVisiblefireNewVersion)
            if (PreferenceManager.isMultiLevelView) {
                sholdVisiblefireManger = false
            }
            view.setDeviceFireVersionMangerVisible(sholdVisiblefireManger)
            // Either firmware path needs BLE, so the scanner loop is started. Removing it before
            // posting keeps repeated redraws from running several loops at once.
            if(sholdVisiblefireNewVersion || sholdVisiblefireManger){
                mHandler.removeCallbacks(bleRunnable)
                mHandler.post(bleRunnable)
            }

            //部署时间
            if (it.deployment.time > 0) {
                val fullTimStr = DateUtil.getFullDate(it.deployment.time)
                view.updateDeviceDeployTime(fullTimStr)
            } else {
                view.updateDeviceDeployTime("-")
            }
            //位置
            val location = it.deployment.location
            if (!location.isNullOrEmpty()) {
                view.updateDeviceDeployPosition(location)
            } else {
                view.updateDeviceDeployPosition("-")
            }
            //部署要求图片
            val imgList = ArrayList<MediaData>()
            val requiredMap = it.deployment.requiredPictures
            if (requiredMap != null && requiredMap.isNotEmpty()) {
                for (valueString in requiredMap.values) {
                    val mediaData = MediaData()
                    mediaData.url = valueString
                    imgList.add(mediaData)
                }
            }
            val pictures = it.deployment.pictures
            if (pictures != null && pictures.isNotEmpty()) {
                for (valueString in pictures) {
                    val mediaData = MediaData()
                    mediaData.url = valueString
                    imgList.add(mediaData)
                }
            }
            view.updateDeviceDeployImages(imgList)

            //相关设备
            when (it.relationType) {
                "MASTER" -> {
                    view.updateMainDeviceInfo(false,null)
                    if(relativeDeviceList.isNotEmpty()){
                        view.updateSubDeviceList(true,relativeDeviceList)
                    }else{
                        view.updateSubDeviceList(false,null)
                    }
                }
                "SLAVE" -> {
                    view.updateSubDeviceList(false,null)
                    if(it.masterDeviceInfo != null){
                        view.updateMainDeviceInfo(true,it.masterDeviceInfo.name)
                    }else{
                        view.updateMainDeviceInfo(false,null)
                    }
                }
                else -> {
                    view.updateSubDeviceList(false,null)
                    view.updateMainDeviceInfo(false,null)
                }
            }
        }
        //所属项目
        view.setProjectInfo(deviceInfoBean?.merchant?.name)
        //项目所属
        view.setProjectOwnerInfo(deviceInfoBean?.merchant?.belongTo)
        //编辑
        view.setEditViewVisible(PermissionHelper.getPermission().deviceModify && !PreferenceManager.isMultiLevelView)
    }

    /**
     * Joins name, status and mode into one string and styles each part by offsets. For example,
     * "Hall" + "Alarm" + "Armed" gives the ranges [0,4), [4,9) and [9,14). An empty status gives
     * an empty status range.
     */
    private fun getDeviceTitle(name: String, status: String, model: String,nameColor:Int,statusBgColor:Int):SpannableString {
        val buffer = name + status + model
        val spannableString = SpannableString(buffer)
        spannableString.setSpan(RelativeSizeSpan(0.9f), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        spannableString.setSpan(ForegroundColorSpan(-1), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            RoundBackgroundColorSpan(mActivity,statusBgColor,nameColor),
            name.length,
            (name+status).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The mode text sits on the translucent white c_28ffffff background with white text.
        spannableString.setSpan(
            RoundBackgroundColorSpan(mActivity,toColorInt(R.color.c_28ffffff),-1),
            (name+status).length,
            buffer.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    /**
     * Keeps only operations whose type has an entry in ConfigStatusAnalyzer.operationMap,
     * preserving their order; with no operations, an empty list is sent so the buttons are
     * cleared.
     */
    private fun updateCMDView(operations: MutableList<Operation>?) {
        if (deviceInfoBean != null) {
            val cmdList = ArrayList<Operation>()
            if (operations != null) {
                for (operation in operations) {
                    if(ConfigStatusAnalyzer.operationMap.containsKey(operation.type)){
                        cmdList.add(operation)
                    }
                }
            }
            view.updateDeviceCMD(cmdList)
        }
    }

    /**
     * More than six readings shows the first six with the expander collapsed; six or fewer are
     * shown whole with the expander hidden.
     */
    private fun updateParamsView() {
        deviceInfoBean?.let {
            val appSensorData = deviceInfoBean?.appSensorData
            if (!appSensorData.isNullOrEmpty()) {
                if(appSensorData.size>6){
                    view.setDeviceParamsMoreVisible(true)
                    view.setDeviceParamsMoreExpandState(false)
                    view.updateDeviceParams(appSensorData.subList(0,6))
                }else{
                    view.setDeviceParamsMoreVisible(false)
                    view.updateDeviceParams(appSensorData)
                }
            } else {
                view.setDeviceParamsMoreVisible(false)
                view.updateDeviceParams(ArrayList())
            }
        }
    }

    /**
     * True only when the deployment status flag is true and the device status is ALARM or FAULT.
     */
    private fun needShowMute(): Boolean {
        deviceInfoBean?.let {
            if (deviceInfoBean?.deployment?.status == true) {
                if (deviceInfoBean?.status == "ALARM" || deviceInfoBean?.status == "FAULT") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Converts URLs into remote ImageItems and opens the preview at the tapped position with
     * downloads turned off; an empty list only shows a toast.
     */
    fun toPhotoDetail(position: Int, images: List<MediaData>) {
        if (images.isNotEmpty()) {
            val imgList = ArrayList<ImageItem>()


            for (mediaData in images) {
                val imageItem = ImageItem()
                imageItem.isRecord = false
                imageItem.fromUrl = true
                imageItem.path = mediaData.url
                imgList.add(imageItem)
            }
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", imgList)
            intent.putExtra("extra_image_position", position)
            intent.putExtra("extra_image_download_enabled", false)
            startAC(mActivity, intent)

        } else {
            view.toastShort(mActivity.getString(R.string.no_photos_added) )
        }
    }

    /**
     * Shows every reading and marks the expander open; this is the counterpart of the six-item cut
     * in updateParamsView.
     */
    fun openParamsMore() {
        if (deviceInfoBean != null) {
            if (isAttachedView) {
                view.setDeviceParamsMoreExpandState(true)
                view.updateDeviceParams(deviceInfoBean?.appSensorData)
            }
        }
    }

    /**
     * Returns to the first six readings, matching what updateParamsView showed before expanding.
     */
    fun closeParamsMore() {
        if (deviceInfoBean != null) {
            if (isAttachedView) {
                view.setDeviceParamsMoreExpandState(false)
                view.updateDeviceParams(deviceInfoBean?.appSensorData!!.subList(0,6))
            }
        }
    }

    /**
     * Shows all contacts; the flag pair is the reverse of the truncated state set by freshUI.
     */
    fun openContactMore() {
        if (isAttachedView) {
            val deviceInfoBean = this.deviceInfoBean
            if (deviceInfoBean != null) {
                val contactList = this.deviceInfoBean?.deployment?.contacts
                if (contactList != null) {
                    view.setDeviceContactsMoreVisible(false, true)
                    view.updateDeviceContacts(contactList)
                }
            }
        }
    }

    fun closeContactMore() {
        if (isAttachedView) {
            val deviceInfoBean = this.deviceInfoBean
            if (deviceInfoBean != null) {
                val contactList = this.deviceInfoBean?.deployment?.contacts
                if (contactList != null) {
                    view.setDeviceContactsMoreVisible(true, false)
                    view.updateDeviceContacts(contactList.subList(0, 2))
                }
            }

        }
    }

    /**
     * Copies the SN as plain text to the system clipboard and confirms with a toast; a missing or
     * empty SN does nothing.
     */
    fun doCopySN() {
        deviceInfoBean?.let {
            if (!it.sn.isNullOrEmpty() && it.sn.isNotEmpty()) {
                val clip = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", it.sn)
                clip.setPrimaryClip(clipData)
                view.toastShort( mActivity.getString(R.string.text_copy_success))
            }
        }
    }
    /**
     * Asks before dialing. The dialog object is shared with the command dialogs, so every visible
     * property is set again here rather than trusted from the last use.
     */
    fun doCallContact(phone: String){
        if (!TextUtils.isEmpty(phone)) {
            confirmDialogUtils
                    .setLogoImageResource(R.drawable.icon_vector_service_call)
                    .setLogoVisible(true)
                    .setTitleTextSize(24f)
                    .setCancelText( mActivity.getString(R.string.cancel))
                    .setConfirmText( mActivity.getString(R.string.text_call_now))
                    .setTitle(phone)
                    .setMessageVisible(false)
                    .setClickListener(object: ConfirmDialogUtils.DialogClickListener {
                        override fun onConfirmClick() {
                            confirmDialogUtils.dismiss()
                            AppUtils.diallPhoneNow(phone,mActivity)
                        }

                        override fun onCancelClick() {
                            confirmDialogUtils.dismiss()
                        }

                    })
                    .show()
        }
    }
    /**
     * Picks the title and message for the operation type, then shows the shared confirm dialog;
     * the command is sent only when the user confirms. A type not listed here still gets the
     * dialog, with empty texts.
     */
    fun doUploadCmd(operation: Operation) {
        if(isAttachedView) {
            var title = ""
            var message: CharSequence = ""
            var paramsMap = HashMap<String, Any?>()
            when (operation.type) {
                "check" -> {
                    title = mActivity.getString(R.string.is_device_self_check)
                    message = mActivity.getString(R.string.device_self_check_tip_message)
                }
                "view" -> {
                    title = mActivity.getString(R.string.is_device_query)
                    message = mActivity.getString(R.string.device_query_tip_message)
                }
                "close" -> {
                    title = mActivity.getString(R.string.command_elec_connect_title)
                    message = mActivity.getString(R.string.command_elec_connect_desc)
                }
                "open" -> {
                    title = mActivity.getString(R.string.command_elec_disconnect_title)
                    message = mActivity.getString(R.string.command_elec_disconnect_desc)
                }
                "reset" -> {
                    title = mActivity.getString(R.string.is_device_reset)
                    message = mActivity.getString(R.string.device_reset_tip_message)
                }
                "password" -> {
                    title = mActivity.getString(R.string.is_device_psd)
                    message = mActivity.getString(R.string.device_psd_tip_message)
                }
                "mute" -> {
                    title = mActivity.getString(R.string.is_device_erasure)
                    message = mActivity.getString(R.string.device_erasure_tip_message)
                }
                "long_mute" -> {
                    title = mActivity.getString(R.string.is_device_erasure_long)
                    // Colors the first occurrence of the red-phrase string inside the long-mute
                    // message.
                    var originMessage = mActivity.getString(R.string.device_erasure_long_tip_message)
                    var needAppearStr = mActivity.getString(R.string.device_erasure_long_tip_red)
                    val stringBuffer = SpannableString(originMessage)
                    stringBuffer.setSpan(ForegroundColorSpan(toColorInt(R.color.c_ff0000)), originMessage.indexOf(needAppearStr), originMessage.indexOf(needAppearStr) + needAppearStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    message = stringBuffer
                }
                "low_battery_mute" -> {
                    title = mActivity.getString(R.string.is_device_erasure_low)
                    message = mActivity.getString(R.string.device_mute_low_tip_message)
                }
                "nodeArmedOpen" -> {
                    title = mActivity.getString(R.string.command_title_operation_arm)
                    message = mActivity.getString(R.string.command_operation_arm_desc)
                }
                "nodeArmedClose" -> {
                    title = mActivity.getString(R.string.command_title_operation_disarm)
                    message = mActivity.getString(R.string.command_operation_disarm_desc)
                }
                "config" -> {
                    // A config operation ends here without a dialog or a request.
                    return
                }
                "configSync" -> {
                    title = mActivity.getString(R.string.is_config_sync)
                    message = mActivity.getString(R.string.config_snyc_tip_message)
                }
                "mute_time" -> {
                    title = mActivity.getString(R.string.command_smoke_mute_time_title)
                    message = mActivity.getString(R.string.command_smoke_mute_time_desc)
                    // The key is sent with an empty value.
                    paramsMap["beepMuteTime"] = ""

                }
                "openSoundLight" -> {
                    title = mActivity.getString(R.string.command_title_open_sound_light)
                    message = mActivity.getString(R.string.command_open_sound_light_desc)

                }
                "closeSoundLight" -> {
                    title = mActivity.getString(R.string.command_title_close_sound_light)
                    message = mActivity.getString(R.string.command_close_sound_light_desc)
                }
            }

            // Because the dialog is reused, the input row is hidden explicitly for every other
            // operation; otherwise it would stay visible after a sound-light prompt.
            if(operation.type == "openSoundLight"){
                confirmDialogUtils.setInputVisible(true)
                deviceInfoBean?.extraData?.alarmTime?.apply {
                    // The stored alarm time is in seconds and is shown in whole minutes; 300 shows
                    // "5", and 90 shows "1" because integer division drops the remainder.
                    val time = this.toInt() / 60
                    confirmDialogUtils.setInputValue("${time}")
                }
            }else{
                confirmDialogUtils.setInputVisible(false)
            }
            confirmDialogUtils
                    .setLogoVisible(false)
                    .setTitleTextSize(18f)
                    .setCancelText(mActivity.getString(R.string.cancel))
                    .setConfirmText( mActivity.getString(R.string.determine ))
                    .setTitle(title)
                    .setMessage(message)
                    .setMessageVisible(true)
                    .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                        // The paramsMap was created for this call and is filled here, when the
                        // user confirms, so values typed into the dialog are included.
                        override fun onConfirmClick() {
                            val isOpenSoundLight = operation.type == "openSoundLight"
                            if (isOpenSoundLight) {
                                val inputValue = confirmDialogUtils.getInputValue()
                                if(inputValue.isNullOrEmpty()){
                                    view.toastShort("请输入持续时间")
                                    return
                                }
                                // Converts the minutes back to seconds, so an input of "5" sends
                                // "300"; the sound-light type is fixed at 1.
                                paramsMap["alarmTime"] = "${confirmDialogUtils.getInputValue().toInt() * 60}"
                                paramsMap["soundLightType"] = 1
                            }else if (operation.type == "nodeArmedOpen") {
                                paramsMap["nodeArmed"] = 1
                            } else if (operation.type == "nodeArmedClose") {
                                paramsMap["nodeArmed"] = 0
                            }
                            confirmDialogUtils.dismiss()
                            // Dismissing before the request frees the shared dialog before the
                            // loading dialog appears.
                            requestCMDOperation(operation, paramsMap)
                        }

                        override fun onCancelClick() {
                            confirmDialogUtils.dismiss()
                        }

                    })
                    .show()
        }
    }

    /**
     * Opens the map screen with the stored location text and coordinates, or the last known
     * position when the deployment has none.
     */
    fun doToMap() {
        val infoBean = deviceInfoBean
        if (infoBean != null) {
            val deviceDetailMapIntent = Intent(mActivity, DeviceDetailMapActivity::class.java)
            if (infoBean.deployment != null) {
                val location = infoBean.deployment!!.location
                if (location != null) {
                    deviceDetailMapIntent.putExtra("extra_device_location", location)
                }
            }
            val lnglatList = infoBean.deployment?.lnglat
            if (lnglatList != null && lnglatList.isNotEmpty()) {
                deviceDetailMapIntent.putExtra("extra_device_lnglat", lnglatList)
            } else {
                val lnglatList1 = ArrayList<Double>()
                val baseApplication = mActivity.application as BaseApplication
                if(baseApplication.mLocationClient != null){
                    val mLocationClient = baseApplication.mLocationClient
                    if(mLocationClient.lastKnownLocation != null){
                        val lastKnownLocation = mLocationClient.lastKnownLocation
                        lnglatList1.add(lastKnownLocation.longitude)
                        lnglatList1.add(lastKnownLocation.latitude)
                    }
                }
                // When no position is known at all, an empty list is still passed under the same
                // key.
                deviceDetailMapIntent.putExtra("extra_device_lnglat", lnglatList1)
            }
            startAC(mActivity, deviceDetailMapIntent)
        }
    }

    /**
     * 直接执行设备编辑
     */
    fun doSetting() {
        if(!isAttachedView) return
        if(menuList.size == 1 && menuList[0].type == "menu_detail_modify_deploy_info"){
            //直接执行跳转
            val intent = Intent(mActivity, DeviceBaseSettingActivity::class.java)
            intent.putExtra("extra_device_info", deviceInfoBean)
            startAC(mActivity, intent)
        }else{
            view.showDialog(menuList)
        }

    }

    /**
     * Writes the device's current input, output, switch spec and transformer settings into the
     * cached deploy-check result before passing it on, so the edit screen starts from the live
     * configuration. Empty or null fields keep the deploy-check values.
     */
    fun modifyInitConfig() {
        if (deployCheckResultBean == null) {
            return
        } else {
            deployCheckResultBean?.let {
                it.originPath = DeployInfoOrigin.SensorDetail
                //需要同步当前配置的各种信息 input output switchSpec transformer
                val extraData = deviceInfoBean?.extraData
                if(extraData != null){
                    val configBean = extraData.config
                    if(configBean!=null){
                        if(!configBean.input.isNullOrEmpty()){
                            it.input = configBean.input
                        }
                        if(configBean.inputValue!=null){
                            it.inputValue = configBean.inputValue
                        }
                        if(!configBean.output.isNullOrEmpty()){
                            it.output = configBean.output
                        }
                        if(configBean.switchSpec!=null){
                            it.switchSpec = configBean.switchSpec
                        }
                        if(configBean.transformer!=null){
                            it.transformer = configBean.transformer
                        }
                    }
                }
                val bundle = Bundle()
                bundle.putSerializable("extra_scan_deploy_result_data_bean", it)
                bundle.putString("extra_device_sn", deviceSN)
                // Opened by route path rather than by class, with the result bean and the SN in a
                // Bundle.
                startActivity("/linsDeploy/lins_deploy/ui/activity/InitialConfigurationModifyActivity",bundle,mActivity)
            }

        }
    }

    fun modifyDeployInfo() {
        if (isAttachedView) {
            deviceInfoBean?.let {
                val deployBaseSettingIntent = Intent(mActivity, DeviceBaseSettingActivity::class.java)
                deployBaseSettingIntent.putExtra("extra_device_info", it)
                startAC(mActivity, deployBaseSettingIntent)
            }

        }
    }

    fun doSubDeviceList() {
        if (isAttachedView) {
            deviceInfoBean?.apply {
                val sn = sn
                if (sn != null) {
                    val subDeviceIntent = Intent(mActivity, SubDeviceListActivity::class.java)
                    subDeviceIntent.putExtra("extra_device_sn", sn)
                    startAC(mActivity, subDeviceIntent)
                }

            }
        }
    }

    /**
     * Opens another instance of the same detail activity for the given SN through the new-task
     * launch helper.
     */
    fun doSubDeviceDetail(sn: String) {
        if (isAttachedView) {
            val subDeviceIntent = Intent(mActivity, DeviceDetailActivity::class.java)
            subDeviceIntent.putExtra("extra_device_sn", sn)
            startActivityNewTask(mActivity, subDeviceIntent)
        }
    }

    fun doMainDeviceDetail() {
        if (isAttachedView) {
            deviceInfoBean?.apply {
                if (masterDeviceInfo != null) {
                    val sn = masterDeviceInfo!!.sn
                    if (sn != null) {
                        val subDeviceIntent = Intent(mActivity, DeviceDetailActivity::class.java)
                        subDeviceIntent.putExtra("extra_device_sn", sn)
                        startActivityNewTask(mActivity, subDeviceIntent)
                    }
                }
            }
        }
    }

    /**
     * Lazy because it needs mActivity, which exists only after initData. The result is the
     * external cache directory plus a fixed folder for downloaded firmware.
     */
    private val filePath: String by lazy {
        "${mActivity.externalCacheDir}" + File.separator + "bleDeviceUpdatePackage"
    }

    /**
     * Builds an optional message from the latest version and its publish date, then asks for
     * confirmation. The message row is hidden when both parts are missing.
     */
    fun doFireVersionUpdate() {
        val stringBuilder = StringBuilder()
        deviceInfoBean?.apply {
            val firmwareVersion = this.firmwareVersion
            if (firmwareVersion != null) {
                if (firmwareVersion.latest != null&& firmwareVersion.latest!!.version != null) {
                    val latestVersion = firmwareVersion.latest!!.version
                    if (!latestVersion.isNullOrEmpty() && latestVersion.isNotEmpty()) {
                        stringBuilder.append("最新版本：V").append(latestVersion)

                    }
                }
            }
        }
        deviceInfoBean?.also {
            val firmwareVersion = it.firmwareVersion
            if (firmwareVersion != null) {
                if (firmwareVersion.latest != null&& firmwareVersion.latest!!.publishedTime != null) {
                    val publishedTime = firmwareVersion.latest!!.publishedTime
                    if (publishedTime != null) {
                        val dataString = DateUtil.getDate(publishedTime.toLong())
                        // The newline is added only when the version line was written, so a
                        // date-only message has no blank first line.
                        if (stringBuilder.isNotBlank()) {
                            stringBuilder.append( "\n").append("固件发布日期：").append(dataString)
                        } else {
                            stringBuilder.append("固件发布日期：").append(dataString)
                        }
                    }
                }
            }
        }
        confirmDialogUtils
                .setLogoVisible(false)
                .setTitleTextSize(18f)
                .setCancelText(toStringValue(R.string.cancel))
                .setConfirmText( "固件更新")
                .setTitle("发现新版本")
                .setMessageVisible(stringBuilder.isNotBlank())
                .setMessage(stringBuilder.toString())
                .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onConfirmClick() {
                        confirmDialogUtils.dismiss()
                        val application = BaseApplication.getInstance()
                        val bleDeviceManager = application.bleDeviceManager
                        // The update needs Bluetooth on and a stored BLE password. Without the
                        // password the progress dialog is closed again and a toast explains it.
                        if (bleDeviceManager.isBluetoothEnabled) {
                            updateLoadDialog.updateDialog("正在准备固件更新")
                            val bluetoothBlePassword = deviceInfoBean?.bluetooth?.blePassword
                            if (bluetoothBlePassword == null) {
                                updateLoadDialog.dismiss()
                                view.toastShort("为获取到蓝牙密码")
                            } else {
                                // Downloads the firmware from the latest URL; the BLE password and
                                // SN go along to the download observer.
                                doUpdateVersion(deviceInfoBean?.firmwareVersion?.latest?.url, deviceSN, bluetoothBlePassword)
                            }
                        } else {
                            if (isAttachedView) {
                                view.toastShort("手机蓝牙未开启，请开启后重试")
                            }
                        }
                    }

                    override fun onCancelClick() {
                        confirmDialogUtils.dismiss()
                    }

                })
                .show()
    }

    /**
     * Opens firmware management with the version data, the SN and the BLE password, using an empty
     * string when no password is stored.
     */
    fun goChangeVersion() {
        deviceInfoBean?.also {
            val firmwareVersion = it.firmwareVersion
            if (firmwareVersion != null) {
                val firmwareManagementIntent = Intent(mActivity, FirmwareManagementListActivity::class.java)
                firmwareManagementIntent.putExtra("extra_firmware_data", firmwareVersion)
                firmwareManagementIntent.putExtra("extra_device_sn", deviceSN)
                val blePassword = deviceInfoBean?.bluetooth?.blePassword ?: ""
                firmwareManagementIntent.putExtra("extra_firmware_ble_pwd", blePassword)
                startAC(mActivity, firmwareManagementIntent)
            }
        }
    }

    /**
     * Created on first use because it needs mActivity; it is internal so code outside this class
     * can update or close it during the update.
     */
    internal val updateLoadDialog by lazy {
        DeviceUpdateDialog(mActivity)
                .setTipTitleText("固件更新")
    }

    private fun doUpdateVersion(url: String?, sn: String, blePassword: String?) {
        val tempUrl = url?.replace("://","")?.replace("/","")
        val path = "$filePath${File.separator}${tempUrl}"
        RetrofitServiceHelper.getInstance().downloadDeviceFirmwareFile(url, path, FirmwareDownloadObserver(this, sn, path, blePassword, this))
    }

    /**
     * Reports the new version to the server with the alterFirmwareVersion command. On success it
     * closes the progress dialog, shows a success toast and reloads; on failure it closes the
     * dialog and shows the server's message.
     */
    internal fun firmwareTaskSuccess() {
        updateLoadDialog.updateDialog("正在与服务器同步版本信息")
        val list = ArrayList<String>()
        list.add(deviceSN)
        val sensorFirmwareVersion = deviceInfoBean?.firmwareVersion
        val latest = sensorFirmwareVersion?.latest
        var firVersion = ""
        if (latest != null && latest.version != null) {
            firVersion = latest.version!!
        }
        // If no latest version is known, an empty version string is sent.
        val map = hashMapOf<String, Any?>("firmwareVersion" to firVersion)
        RetrofitServiceHelper.getInstance().doSensorOperationCMD(list, "alterFirmwareVersion", map)
                .compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<OptionsCMDResult>>(this) {
                    override fun onCompleted(t: HttpResult<OptionsCMDResult>) {
                        updateLoadDialog.dismiss()
                        MidarelSuccessToast.getInstance().showToast(mActivity, 0, "升级成功")
                        requestData()
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        updateLoadDialog.dismiss()
                        view.toastShort(errorMsg)
                    }
                })
    }

    /**
     * Resumes the BLE session when a connection exists and draws any MQTT changes that arrived
     * while the screen was away.
     */
    override fun onResume() {
        midarelDeviceConnection?.onSessionResume()
        freshMqttResult()
    }

    override fun onPause() {
        midarelDeviceConnection?.onSessonPause()
    }

    /**
     * Companion state is shared by every presenter instance, so a detail screen opened for a
     * sub-device writes into the same map, and any onDestroy clears it for all of them.
     */
    companion object {
        val bleDeviceMap = HashMap<String,BLEDevice>()
    }
    /**
     * Devices without an SN are not stored; a newer sighting with the same SN replaces the older
     * entry.
     */
    override fun onNewDevice(bleDevice: BLEDevice?) {
        if (bleDevice != null) {
            val sn = bleDevice.sn
            if (sn != null) {
                bleDeviceMap.put(sn,bleDevice)
            }
        }
    }
    override fun onGoneDevice(bleDevice: BLEDevice?) {
        if (bleDevice != null) {
            val sn = bleDevice.sn
        }
    }
    /**
     * Blank SNs are filtered out first, so the non-null assertion cannot fail; later duplicates in
     * the list overwrite earlier ones.
     */
    override fun onUpdateDevices(deviceList: ArrayList<BLEDevice>?) {
        if (deviceList != null) {
            deviceList.filter { !it.sn.isNullOrBlank() }
                    .forEach {
                        bleDeviceMap[it.sn!!] = it
                    }
        }
    }
    /**
     * Runs every 1000 ms on the main Handler. It tries to start the BLE service while Bluetooth is
     * on and logs the result; it reposts itself even when Bluetooth is off, and only onDestroy's
     * handler cleanup stops it.
     */
    private val bleRunnable = object : Runnable {
        override fun run() {
            val bleDeviceManager = BaseApplication.getInstance().bleDeviceManager
            if (bleDeviceManager.isBluetoothEnabled) {
                try {
                    val success = BaseApplication.getInstance().bleDeviceManager.startService()
                    LogUtils.loge("服务开启 ："+success)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            mHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Packs the SN, category, required-picture map and other pictures into a DeployPicInfoBean for
     * the picture editor; devices without a deployment open nothing.
     */
    fun modifyImagesInfo() {
        if (isAttachedView) {
            deviceInfoBean?.let {
                if (it.deployment != null) {
                    val picInfoBean = DeployPicInfoBean()
                    picInfoBean.sn = it.sn
                    picInfoBean.category = it.category
                    picInfoBean.originPath = DeployInfoOrigin.SensorDetail
                    if (it.deployment?.requiredPictures != null) {
                        picInfoBean.requestMap = it.deployment?.requiredPictures
                    }
                    if (it.deployment?.pictures != null) {
                        picInfoBean.otherList.addAll(it.deployment?.pictures!!)
                    }
                    val mPicIntent = Intent(mActivity, ModifyDeployPicsActivity::class.java)
                    mPicIntent.putExtra("extra_deploy_picInfo_bean", picInfoBean)
                    startAC(mActivity, mPicIntent)
                }

            }
        }
    }

    /**
     * Lazy so the popup is built with mActivity only when first used.
     */
    private val deviceLimitValuesPopUtils by lazy {
        DeviceLimitValuesPopUtils(mActivity)
    }
    /**
     * Groups alarm rules by sensor type while keeping first-seen order. For example, rules [temp
     * A, humidity B, temp C] become [temp: A, C] and [humidity: B]. With no rules, the popup is
     * shown with an empty list.
     */
    fun doWarnLimitValuePopUtils() {
        if(isAttachedView) {
            val arrayPopList = ArrayList<AlarmRulePopItem>()
            val rulePopItemMap = LinkedHashMap<String, AlarmRulePopItem>()
            deviceInfoBean?.alarmRules?.also {
                it.forEach {rule->
                    if (rulePopItemMap[rule.sensorType] == null) {
                        val childList = ArrayList<AlarmRule>()
                        childList.add(rule)
                        val item = AlarmRulePopItem(rule.sensorType, childList)
                        rulePopItemMap[rule.sensorType] = item
                        arrayPopList.add(rulePopItemMap[rule.sensorType]!!)
                    } else {
                        rulePopItemMap[rule.sensorType]!!.ruleList.add(rule)
                    }
                }
            }
            deviceLimitValuesPopUtils.show(arrayPopList)
        }
    }
}
