/*
 * Drives the camera detail screen. initData reads the device id and SN from the launching
 * activity, subscribes to a live-capture MQTT topic and loads the camera details together with
 * today's first page of captures. Captures are grouped by hour into dataList, which loadData and
 * updateFaceList rebuild or extend page by page through the searchAfter cursor, and which
 * CameraDetailMessageListener also merges live captures into. Once cameraData has loaded, it feeds
 * the detail popup, the alarm command, screenshot favouriting and the playback, settings, map and
 * picture-editing screens. onDestroy undoes the EventBus registration and the MQTT subscription
 * that initData makes.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.manger.MqttManager
import com.midarel.common.model.ErrorInfoModel
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmReq
import com.midarel.common.server.bean.CameraDetailInfo
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.DeployInfoOrigin
import com.midarel.common.server.bean.MediaData
import com.midarel.common.server.response.CmdRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.getPath
import com.midarel.common.utils.showInLandscapeImmersive
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.model.BaseCameraInfo
import com.midarel.lingsi.model.CameraDetailFaceModel
import com.midarel.lingsi.model.CameraPopModel
import com.midarel.lingsi.model.DeployPicInfoBean
import com.midarel.lingsi.ui.activity.CameraPlaybackActivity
import com.midarel.lingsi.ui.activity.CameraSettingActivity
import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.activity.ModifyDeployPicsActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.activity.VehicleIdentificationRecordActivity
import com.midarel.lingsi.ui.imainviews.ICameraDetailActivityView

import io.reactivex.Observable

import java.io.File
import java.util.Date

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraDetailActivityPresenter : BasePresenter<ICameraDetailActivityView>() {

     /**
      * Tab filter for captures: null means all, or "face" or "vehicle". freshTabContent sets it,
      * every capture query sends it, and the MQTT listener uses it to drop live captures that
      * don't match.
      */
     var type: String? = null
    /**
     * initData fills this before any request. Reading it earlier throws
     * UninitializedPropertyAccessException, and the same holds for cameraSN and mActivity.
     */
    private lateinit var cameraId: String
    /**
     * Public because CameraDetailMessageListener keeps only MQTT items whose sn equals it.
     */
    lateinit var cameraSN: String
    lateinit var mActivity: AppCompatActivity
    /**
     * One CameraDetailFaceModel per hour bucket. updatePhotoAdapter is handed this same list
     * instance, and the MQTT listener inserts into it directly.
     */
    val dataList = ArrayList<CameraDetailFaceModel>()
    /**
     * Paging cursor. null asks for the first page, and after each non-empty page it holds the
     * captureTime of that page's last capture.
     */
    private var searchAfter: Long? = null
    var cameraData: CameraDetailInfo? = null
    /**
     * Stays at its initial value unless merchant info is stored. onDestroy unsubscribes whatever
     * value it holds.
     */
    var topic = ""
    /**
     * Built lazily with mActivity, so it can be used only after initData. toggleAlarm and
     * onScreenChanged set the same title and message again on this one instance.
     */
    private val operationDialog: ConfirmDialogUtils by lazy {
        val confirmDialog = ConfirmDialogUtils(mActivity)
        confirmDialog.setConfirmText("确定")
            .setCancelable(true)
            .setCancelText("取消")
            .setTitleTextSize(20f)
            .setTitle("操作提醒")
            .setMessage("此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?")
            .setMessageVisible(true)
    }

    /**
     * Hour key mapped to captures received over MQTT only, kept apart from dataList.
     * doFirstVisible clears it, and so does the listener when the first item is visible.
     */
    val dataListMap = LinkedHashMap<String, LinkedHashSet<CameraFaceListBean>>()

    /**
     * Created with a null topic; the topic is passed to MqttManager.subscribe in initMqtt instead.
     */
    private val messageListener by lazy {
        CameraDetailMessageListener(this, null)
    }

    /**
     * Gives the MQTT listener access to the attached view.
     */
    internal fun requireView(): ICameraDetailActivityView = getView()

    /**
     * Needs cameraSN, so it must run after initData has read the extras. The topic is built from
     * the stored merchant id and the SN.
     */
    private fun initMqtt() {
        val merchantId = PreferenceManager.getMerchantInfo()?.id
        if (merchantId != null) {
            topic = "merchant/cameraDataStream/$merchantId/realtime/$cameraSN"
        }
        MqttManager.subscribe(topic, messageListener)
    }

    /**
     * A null activity throws at the !! here. A missing or non-String extra leaves the id or SN as
     * "".
     */
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        // Needed for onMessageEvent, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        cameraId = getBundleValue(mActivity, "extra_device_id") as? String ?: ""
        cameraSN = getBundleValue(mActivity, "extra_device_sn") as? String ?: ""
        initMqtt()
        requestAllData()
    }

    /**
     * Fires the detail request and the first capture page together. Each response reaches
     * onCompleted on its own and is told apart by the runtime type of its data. The view is filled
     * once, in onTaskEndComplete.
     */
    fun requestAllData() {
        getView().showProgressDialog()
        val detailObservable = RetrofitServiceHelper.getInstance().getCameraDetailInfo(cameraId)

        val mSNList = ArrayList<String>()
        mSNList.add(cameraSN)
        val selectDate = Date()
        // Resets the cursor so that this is always a first-page query. The same value fills both
        // paging arguments.
        searchAfter = null
        // Asks for 15 captures of this SN, filtered by type, between the start and the end of the
        // current day as given by DateUtil.
        val photoListObservable = RetrofitServiceHelper.getInstance().getCameraCapturesList(
            searchAfter,
            searchAfter,
            mSNList,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            15,
            null,
            DateUtil.getDayStartTime(selectDate).time,
            DateUtil.getDayEndTime(selectDate).time
        )

        // The two responses may arrive in either order, so each branch below updates only its own
        // state.
        Observable.merge(detailObservable, photoListObservable).compose(applySchedulers())
            .subscribe(object : CityObserver<HttpResult<*>>(this) {
                override fun onCompleted(t: HttpResult<*>?) {
                    val any = t?.data
                    if (any is CameraDetailInfo) {
                        cameraData = any
                    } else {
                        if (any is ResponseListBase<*>) {
                            // Captures whose getHourFormatDate strings are equal share a bucket.
                            // LinkedHashMap keeps buckets in the order first seen, and
                            // LinkedHashSet drops beans that are equal to one already in the
                            // bucket. For example, captures at hours 10, 10 and 9 give two
                            // buckets: one with the two hour-10 captures and one with the hour-9
                            // capture.
                            val mData = any.list as? java.util.ArrayList<CameraFaceListBean>

                            if (mData != null) {
                                // Advances the cursor even before grouping, so a following
                                // loadData(true, ...) continues after this page.
                                searchAfter = mData.lastOrNull()?.captureTime
                                val dataMap: LinkedHashMap<String, LinkedHashSet<CameraFaceListBean>> = LinkedHashMap()
                                for (cameraFaceListBean  in mData) {
                                    val date = DateUtil.getHourFormatDate(cameraFaceListBean.captureTime)
                                    var beans = dataMap[date]
                                    if (null == beans) {
                                        beans = linkedSetOf(cameraFaceListBean)
                                        dataMap[date] = beans
                                    } else {
                                        beans.add(cameraFaceListBean)
                                    }
                                }
                                if (dataMap.size > 0) {
                                    // The buckets are appended to dataList in first-seen order.
                                    dataMap.forEach { entry: Map.Entry<String, LinkedHashSet<CameraFaceListBean>> ->
                                        dataList.add(
                                            CameraDetailFaceModel(entry.key, ArrayList(entry.value))
                                        )
                                    }
                                }
                            }
                        }

                    }
                }

                // If some captures are already listed, a toast is enough. Otherwise the code picks
                // the fail page, the network page, nothing at all (40000002) or a toast.
                override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                    getView().dismissProgressDialog()
                    if (dataList.size > 0) {
                        getView().toastShort(errorMsg)
                    } else {
                        when (errorCode) {
                            -4098 -> {
                                getView().showFailError()
                            }
                            -4097 -> {
                                getView().showNetError()
                            }
                            40000002 -> {
                            }
                            else -> {
                                getView().toastShort(errorMsg)
                            }
                        }
                    }
                }

                // Fills the header only if the detail response set cameraData. It always resets
                // the new-photo marker and gives dataList to the adapter.
                override fun onTaskEndComplete() {
                    getView().dismissProgressDialog()

                    cameraData?.let {
                        getView().setCameraName(it.name)
                        // status == 1 is passed as true both to the status display and to the
                        // playback URL update.
                        getView().setCameraStatus(it.status == 1)
                        getView().setCameraType(it.categoryModel)
                        getView().loadCameraLogo(it.logo)
                        getView().updatePlayUrl(it.videoPullUrl, it.status == 1)
                        getView().updateResolution(it.videoQualitySupport)
                        getView().setMultiLevelMode(PreferenceManager.isMultiLevelView())
                    }
                    getView().updateNewPhoto(null)

                    getView().updatePhotoAdapter(dataList)
                    getView().showPageNormal()
                }
            })
    }

    /**
     * Refreshes only the camera details. onMessageEvent calls it after deploy info changes, and it
     * also updates the open detail popup through showCameraDetail(true).
     */
    fun requestCameraDetailData() {
        RetrofitServiceHelper.getInstance().getCameraDetailInfo(cameraId)
            .subscribe(object : CityObserver<HttpResult<CameraDetailInfo>>(this) {
                override fun onCompleted(t: HttpResult<CameraDetailInfo>?) {
                    t?.data?.let {
                        cameraData = it
                        getView().setCameraName(it.name)
                        getView().setCameraStatus(it.status == 1)
                        getView().setCameraType(it.categoryModel)
                        getView().loadCameraLogo(it.logo)
                        getView().updatePlayUrl(it.videoPullUrl, it.status == 1)
                        getView().updateResolution(it.videoQualitySupport)
                        showCameraDetail(true)
                    }
                    getView().dismissProgressDialog()
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                    getView().dismissProgressDialog()
                    // On this code, the route-based scan error screen opens with an ErrorInfoModel
                    // under "extra_scan_has_deploy_error". Any other code only shows a toast.
                    if (errorCode == 40000002) {
                        val infoModel = ErrorInfoModel(
                            R.drawable.icon_page_search_empty,
                            "项目下未找到该设备", "设备已从该项目下移除"
                        )
                        val bundle = Bundle()
                        bundle.putSerializable("extra_scan_has_deploy_error", infoModel)
                        startActivity(
                            "/linsDeploy/lins_deploy/ui/activity/ScanErrorResultActivity",
                            bundle,
                            mActivity
                        )
                    } else {
                        getView().toastShort(errorMsg)
                    }
                }
            })
    }

    /**
     * Merges one capture page into dataList. A refresh clears the list first, so a null or
     * list-less refresh leaves it empty. A load-more with no items shows the no-more-data toast.
     * The cursor moves only when the page produced at least one bucket.
     */
    fun updateFaceList(isLoadMore: Boolean, needToTop: Boolean, it: HttpResult<ResponseListBase<CameraFaceListBean>>?) {
        if (!isLoadMore) {
            dataList.clear()
        }
        if (it == null || it.data?.list == null) {
            if (isLoadMore)
                getView().toastShort(R.string.no_more_data.toStringValue())
        } else {

            val data = it.data!!.list!!
            // Uses the same hour grouping as requestAllData, so buckets from both paths have
            // matching keys.
            val dataMap =LinkedHashMap<String, LinkedHashSet<CameraFaceListBean>>()
            for (cameraFaceListBean  in data) {
                val date = DateUtil.getHourFormatDate(cameraFaceListBean.captureTime)
                var beans = dataMap[date]
                if (null == beans) {
                    beans = linkedSetOf(cameraFaceListBean)
                    dataMap[date] = beans
                } else {
                    beans.add(cameraFaceListBean)
                }
            }
            if (dataMap.size > 0) {
                dataMap.forEach { entry: Map.Entry<String, LinkedHashSet<CameraFaceListBean>> ->
                    dataList.add(CameraDetailFaceModel(entry.key, ArrayList(entry.value)))
                }
                searchAfter = data.lastOrNull()?.captureTime
            } else {
                if (isLoadMore)
                    getView().toastShort(R.string.no_more_data.toStringValue())
            }
        }
        // Only on refresh: clears the new-photo marker and, if asked, scrolls the list back to the
        // top.
        if (!isLoadMore) {
            getView().updateNewPhoto(null)
            if (needToTop) {
                getView().returnToTop()
            }
        }
        getView().updatePhotoAdapter(dataList)
    }

    /**
     * Undoes the registration and subscription made in initData and initMqtt.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        MqttManager.unSubscribe(topic)
    }

    /**
     * Does nothing until cameraData has loaded. Only the vehicle tab adds extra_type; all and face
     * open the screen without it.
     */
    fun goAllPhoto() {
        cameraData?.let {
            val bundle = Bundle()
            bundle.putString("extra_device_sn", it.sn)
            when (type) {
                "face" -> {
                }
                "vehicle" -> bundle.putString("extra_type", "vehicle")
            }
            startActivity("/app/lingsi/ui/activity/CameraIdentifyAllActivity", bundle, mActivity)
        }
    }

    /**
     * 加载识别图
     */
    fun loadData(isLoadMore: Boolean, needShowProgress: Boolean, needToTop: Boolean) {
        // isLoadMore keeps the cursor and appends; otherwise the query restarts from the first
        // page. needToTop takes effect only on a refresh.
        if (needShowProgress) {
            getView().showProgressDialog()
        }
        val mSNList = ArrayList<String>()
        mSNList.add(cameraSN)
        val selectDate = Date()
        // For example, the first call sends null, and the next load-more sends the captureTime of
        // the last capture received.
        if (!isLoadMore) {
            searchAfter = null
        }
        RetrofitServiceHelper.getInstance().getCameraCapturesList(
            searchAfter,
            searchAfter,
            mSNList,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            15,
            null,
            DateUtil.getDayStartTime(selectDate).time,
            DateUtil.getDayEndTime(selectDate).time
        ).subscribe(object : CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>>>(this) {
            // Dismisses the progress dialog even when it was not shown; the merge step is left to
            // updateFaceList.
            override fun onCompleted(t: HttpResult<ResponseListBase<CameraFaceListBean>>?) {
                getView().dismissProgressDialog()
                updateFaceList(isLoadMore, needToTop, t)
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                getView().dismissProgressDialog()
                getView().toastShort(errorMsg)
            }
        })
    }

    /**
     * Opens the record screen that matches the capture type. Any type other than "face" or
     * "vehicle" is ignored. Face records pass person and face ids, vehicle records pass the
     * vehicle id and plate text.
     */
    fun doClickPhoto(cameraFaceListBean: CameraFaceListBean) {
        when (cameraFaceListBean.type) {
            "face" -> {
                val intent = Intent(mActivity, IdentificationRecordNewActivity::class.java)
                intent.putExtra("extra_person_id", cameraFaceListBean.personId)
                intent.putExtra("extra_device_sn", cameraData?.sn ?: "")
                intent.putExtra("extra_face_id", cameraFaceListBean.faceId)
                intent.putExtra("extra_capture_time", cameraFaceListBean.captureTime)
                intent.putExtra("extra_device_name", cameraData?.name ?: "")
                intent.putExtra("extra_image_url", cameraFaceListBean.imageUrl ?: "")
                startActivityNewTask(mActivity, intent)
            }
            "vehicle" -> {
                val intent = Intent(mActivity, VehicleIdentificationRecordActivity::class.java)
                intent.putExtra("extra_device_sn", cameraData?.sn ?: "")
                intent.putExtra("extra_capture_time", cameraFaceListBean.captureTime)
                intent.putExtra("extra_device_name", cameraData?.name ?: "")
                intent.putExtra("extra_image_url", cameraFaceListBean.imageUrl ?: "")
                intent.putExtra("extra_vehicle_files_id", cameraFaceListBean.motorVehicleId
                    ?: "")
                intent.putExtra("extra_vehicle_car_no", cameraFaceListBean.plateText
                    ?: "")
                startAC(mActivity, intent)
            }
        }
    }

    /**
     * Builds the popup model from cameraData. If cameraData is still null, an empty CameraPopModel
     * is shown anyway. isUpdate chooses between refreshing an open popup and showing a new one.
     */
    fun showCameraDetail(isUpdate: Boolean) {
        val data = CameraPopModel()
        cameraData?.let {
            data.sn = cameraSN
            data.deployTime = DateUtil.getFullDate(it.createTime)
            data.ip = it.ip
            it.sdCard?.let { sd ->
                data.sdState = ConfigConstants.sdCardStatus[sd.status]
            }

            data.location = it.address
            data.netType = ConfigConstants.netTypeMap[it.networkType]
            data.firmwareVersion = it.firmwareVersion
            data.deviceType = it.deviceType
            // Deploy images are added in a fixed order: device, scene, shop, then every other
            // image. Blank URLs are skipped.
            if (!it.deviceImg.isNullOrBlank()) {
                val mediaData = MediaData()
                mediaData.url = it.deviceImg!!
                data.deployImageList.add(mediaData)
            }
            if (!it.sceneImg.isNullOrBlank()) {
                val mediaData = MediaData()
                mediaData.url = it.sceneImg!!
                data.deployImageList.add(mediaData)
            }
            if (!it.shopImg.isNullOrBlank()) {
                val mediaData = MediaData()
                mediaData.url = it.shopImg!!
                data.deployImageList.add(mediaData)
            }
            if (!it.otherImages.isNullOrEmpty()) {
                for (url in it.otherImages!!) {
                    val mediaData = MediaData()
                    mediaData.url = url
                    data.deployImageList.add(mediaData)
                }
            }
            if (!it.lnglat.isNullOrEmpty()) {
                data.lnglat.addAll(it.lnglat!!)
            }
            if (!it.tags.isNullOrEmpty()) {
                data.tagList.addAll(it.tags!!)
            }
            if (!it.spaces.isNullOrEmpty()) {
                data.spaces.addAll(it.spaces!!)
            }
            if (!it.contacts.isNullOrEmpty()) {
                data.contacts.addAll(it.contacts!!)
            }
            data.merchant = it.merchant
        }
        if (isUpdate) {
            getView().updateDetailPopUtils(data)
        } else {
            getView().showDetailPopUtils(data)
        }
    }

    /**
     * The camera type id may be null here if the details have not loaded yet.
     */
    fun doClickSetting() {
        val intent = Intent(mActivity, CameraSettingActivity::class.java)
        intent.putExtra("extra_device_sn", cameraSN)
        intent.putExtra("extra_device_id", cameraId)
        intent.putExtra("extra_camera_type_id", cameraData?.deviceType)
        startAC(mActivity, intent)
    }

    fun doClickDeployInfoSetting() {
        val bundle = Bundle()
        bundle.putString("extra_device_sn", cameraSN)
        bundle.putString("extra_device_id", cameraId)
        startActivity("/app/lingsi/ui/activity/CameraDeoployInfoSettingActivity", bundle, mActivity)
    }

    /**
     * lnglat is read as [longitude, latitude] and used only when it holds exactly two values.
     * Otherwise the separate latitude and longitude fields are used. For example, lnglat [120.1,
     * 30.2] gives latitude 30.2 and longitude 120.1.
     */
    fun toPlaybackActivity() {
        cameraData?.let {
            var cameraLAT = it.latitude
            var cameraLNG = it.longitude
            if (it.lnglat != null && it.lnglat!!.size == 2) {
                cameraLAT = it.lnglat!![1]
                cameraLNG = it.lnglat!![0]
            }
            val intent = Intent(mActivity, CameraPlaybackActivity::class.java)
            intent.fillIntentArguments(arrayOf(Pair("extra_device_base_info",
                BaseCameraInfo(cameraData?.sn, cameraData?.cid, cameraData?.name, cameraData?.address, cameraLAT.toString(),
                    cameraLNG.toString()))))
            getView().startAC(intent)
        }
    }


    /**
     * Saves the frame to the cache directory as <captureTime>.jpg, uploads it and deletes the
     * local file once the upload returns an origin. It then adds a favourite with that origin, the
     * camera name and the capture time. If saving fails, only the progress dialog is dismissed.
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        if (cameraData == null) return
        if (bitmap == null) return
        getView().showProgressDialog()
        val mBasePath = "${mActivity.cacheDir.path}${File.separator}$captureTime.jpg"
        FileUtil.savePathBitmap(mBasePath, bitmap)?.let {
            val file = File(mBasePath)
            RetrofitServiceHelper.getInstance().doUploadImg("screenshot", file).flatMap {
                it.data?.origin?.let {
                    file.delete()
                    RetrofitServiceHelper.getInstance().addMyFavorite(2, null,
                        cameraData!!.name, captureTime, it, null, null, null)
                }
            }.compose(applySchedulers()).subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                    getView().toastShort(errorMsg)
                    getView().dismissProgressDialog()
                }

                override fun onCompleted(t: HttpResult<CollectionBean>?) {
                    getView().toastShort(R.string.star_success.toStringValue())
                    getView().dismissProgressDialog()
                    t?.data?.id?.let {
                        getView().updateStarStateSuccess(it)
                    }
                    // Broadcasts the change so that other EventBus subscribers can refresh their
                    // favourite state.
                    val eventData = EventData()
                    eventData.code = "event_collect_status_changed"
                    eventData.data = true
                    EventBus.getDefault().post(eventData)
                }
            })
        } ?: getView().dismissProgressDialog()

    }

    /**
     * Writes a PNG on a worker thread under getPath("lins"), then asks the media scanner to index
     * it. The scanner callback is not on the UI thread, so the toast is posted to it and shown
     * only while the view is attached.
     */
    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        if (bitmap != null) {
            thread {
                val saveDir = File(getPath("lins"), "$captureTime.png")
                FileUtil.savePathBitmap(saveDir.path, bitmap, Bitmap.CompressFormat.PNG) ?: return@thread
                MediaScannerConnection.scanFile(mActivity, arrayOf(saveDir.absolutePath), null) { _, _ ->
                    mActivity.runOnUiThread {
                        if (isAttachedView) {
                            getView().toastShort(R.string.image_save_success.toStringValue())
                        }
                    }
                }
            }
        }
    }

    /**
     * Switching on needs confirmation in the dialog, while switching off sends the command at
     * once. The dialog stays open until doToggleAlarm succeeds.
     */
    fun toggleAlarm(alarmOn: Boolean) {
        if (alarmOn) {
            operationDialog.setTitle("操作提醒")
                .setMessage("此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?")
                .setMessageVisible(true)
                .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onCancelClick() {
                        operationDialog.dismiss()
                    }

                    override fun onConfirmClick() {
                        doToggleAlarm(alarmOn)
                    }

                }).getDialog().showInLandscapeImmersive()
        } else {
            doToggleAlarm(alarmOn)
        }
    }


    /**
     * Needs cameraData for its id. AlarmReq carries 1 for on and 2 for off, and the countdown from
     * the response goes to the view.
     */
    private fun doToggleAlarm(alarmState: Boolean) {
        if (cameraData == null) return
        val alarm = AlarmReq(if (alarmState) 1 else 2)
        RetrofitServiceHelper.getInstance().sendAlarmCmd(cameraData!!.id, alarm)
            .subscribe(object : CityObserver<HttpResult<CmdRsp>>(this) {
                override fun onCompleted(t: HttpResult<CmdRsp>?) {
                    t?.data?.let {
                        getView().doAlarmCountdown(it.countdown)
                        operationDialog.dismiss()
                    }
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                    getView().toastShort(errorMsg)
                }


            })
    }

    fun getNewPhoto() {
        loadData(false, true, true)
    }

    /**
     * Records whether the dialog was open before it is rebuilt for the new orientation, and
     * reopens it if so. Any orientation other than landscape clears the list and reloads the first
     * page, without a progress dialog and without scrolling.
     */
    fun onScreenChanged(newConfig: Configuration) {
        val processing = operationDialog.isShowing()
        operationDialog.onScreenChanged(newConfig.orientation, "操作提醒", "此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?")
            .setMessageVisible(true)
            .setConfirmText("确定")
            .setCancelable(true)
            .setCancelText("取消")
            .setTitleTextSize(20f)
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            dataList.clear()
            getView().updatePhotoAdapter(dataList)
            loadData(false, false, false)
        }
        if (processing) {
            operationDialog.dialog.showInLandscapeImmersive()
        }
    }

    /**
     * Without given coordinates, the last known location of the app's location client is sent in
     * the same [longitude, latitude] order. If there is none, an empty list is sent.
     */
    fun doToMap(location: String?, lnglat: ArrayList<Double>) {
        val intent = Intent(mActivity, DeviceDetailMapActivity::class.java)
        if (location != null) {
            intent.putExtra("extra_device_location", location)
        }
        if (lnglat.isNotEmpty()) {
            intent.putExtra("extra_device_lnglat", lnglat)
        } else {
            val apply = ArrayList<Double>()
            val baseApplication = BaseApplication.getInstance()
            if (baseApplication.mLocationClient != null) {
                if (baseApplication.mLocationClient.lastKnownLocation != null) {
                    val aMapLocation = baseApplication.mLocationClient.lastKnownLocation
                    apply.add(aMapLocation.longitude)
                    apply.add(aMapLocation.latitude)
                }
            }
            intent.putExtra("extra_device_lnglat", apply)
        }

        startAC(mActivity, intent)
    }

    /**
     * Wraps each URL as a URL-sourced ImageItem and opens the preview at position with downloading
     * disabled. An empty list opens nothing.
     */
    fun toPhotoDetail(position: Int, images: List<MediaData>) {
        if (images.isNotEmpty()) {
            val imageItems = ArrayList<ImageItem>()
            images.forEach {
                val imageItem = ImageItem()
                imageItem.isRecord = false
                imageItem.fromUrl = true
                imageItem.path = it.url
                imageItems.add(imageItem)
            }
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", imageItems)
            intent.putExtra("extra_image_position", position)
            intent.putExtra("extra_image_download_enabled", false)
            startAC(mActivity, intent)
        }
    }

    /**
     * Runs on the main thread. A deploy-info change refreshes the details only when its String
     * payload equals this cameraSN. The delete event closes the activity without checking any
     * payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventData) {
        when (event.code) {
            "event_deploy_info_modify_result" -> {
                if (event.data is String && TextUtils.equals(cameraSN, event.data as String)) {
                    requestCameraDetailData()
                }
            }
            "event_device_detail_has_delete" -> {
                finishAc(mActivity)
            }
        }
    }

    /**
     * On success, updateStarStateSuccess gets "", whereas starCapture gives it the new favourite
     * id.
     */
    fun cancelFavouriteCapture(id: String) {
        getView().showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id)
            .subscribe(object : CityObserver<HttpResult<Any?>>(this) {
                override fun onCompleted(t: HttpResult<Any?>?) {
                    getView().toastShort(R.string.unstar_success.toStringValue())
                    getView().dismissProgressDialog()
                    getView().updateStarStateSuccess("")
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                    getView().toastShort(errorMsg)
                    getView().dismissProgressDialog()
                }
            })
    }

    /**
     * Clears the MQTT buckets so that later live captures start new groups. The view update is
     * skipped when no view is attached.
     */
    fun doFirstVisible() {
        dataListMap.clear()
        if (isAttachedView()) {
            getView().updateNewPhoto(null)
        }

    }

    /**
     * Opens the picture editor with the current images. sceneImg goes under the "envImg" key, and
     * blank single images are left out.
     */
    fun doClickDeployPicsModify() {
        if (isAttachedView()) {
            cameraData?.let {
                val detailPicInfoBean = DeployPicInfoBean()
                detailPicInfoBean.sn = it.sn
                detailPicInfoBean.category = it.category
                detailPicInfoBean.originPath = DeployInfoOrigin.CameraDetail
                it.deviceImg?.let { img ->
                    if (img.isNotBlank()) {
                        detailPicInfoBean.requestMap["deviceImg"] = img
                    }
                }
                it.shopImg?.let { img ->
                    if (img.isNotBlank()) {
                        detailPicInfoBean.requestMap["shopImg"] = img
                    }
                }
                it.sceneImg?.let { img ->
                    if (img.isNotBlank()) {
                        detailPicInfoBean.requestMap["envImg"] = img
                    }
                }
                cameraData?.let {
                    it.otherImages?.let { otherImgs ->
                        detailPicInfoBean.otherList.addAll(otherImgs)
                    }
                }
                val intent = Intent(mActivity, ModifyDeployPicsActivity::class.java)
                intent.putExtra("extra_deploy_picInfo_bean", detailPicInfoBean)
                startAC(mActivity, intent)
            }
        }
    }

    /**
     * Positions 0, 1 and 2 select all, face and vehicle. Any other position keeps the current type
     * but still reloads the first page with a progress dialog and scrolls to the top.
     */
    fun freshTabContent(position: Int) {
        when (position) {
            0 -> this.type = null
            1 -> this.type = "face"
            2 -> this.type = "vehicle"
        }
        loadData(false, true, true)
    }
}
