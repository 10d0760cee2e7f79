/*
 * Presenter for the national-standard camera detail screen. It reads the device id and SN from the
 * launching intent, loads the camera detail from the server, keeps it in cameraData, and pushes
 * name, status, type, logo, PTZ availability and up to two stream URLs to the view. Most user
 * actions return early while cameraData is null: capture-to-favorites, alarm, playback, channel
 * refresh and the detail popup. initData must run before anything else because mActivity, cameraId
 * and cameraSN are lateinit. initData registers for EventBus events and onDestroy unregisters, so
 * deletion and edit events from other screens reach this presenter.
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
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.imagepicker.ui.ImagePreviewDelActivity
import com.midarel.common.model.ErrorInfoModel
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmReq
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.MediaData
import com.midarel.common.server.bean.NationalCameraListInfo
import com.midarel.common.server.bean.Stream
import com.midarel.common.server.response.CmdRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.showInLandscapeImmersive
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.getPath
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.constantlib.bean.DevicePlatType
import com.midarel.lingsi.R
import com.midarel.lingsi.model.BaseCameraInfo
import com.midarel.lingsi.model.CameraPopModel
import com.midarel.lingsi.ui.activity.CameraPlaybackActivity
import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity
import com.midarel.lingsi.ui.activity.NationalStandardCameraInfoSettingActivity
import com.midarel.lingsi.ui.imainviews.ICameraNationalDetailActivityView
import com.midarel.lingsi.widget.DirectionView.Direction
import java.io.File
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraNationalDetailActivityPresenter : BasePresenter<ICameraNationalDetailActivityView>() {

    /**
     * Key for every detail, channel, alarm-free and PTZ request in this presenter. It is read from
     * the "extra_device_id" extra and becomes an empty string when that extra is missing or is not
     * a String.
     */
    private lateinit var cameraId: String
    /**
     * Comes only from the launch intent and is copied into the popup model as sn. It is not taken
     * from the server detail.
     */
    private lateinit var cameraSN: String
    /**
     * Null until the first detail response with non-null data arrives. It is replaced by each
     * later requestCameraDetailData success but not by updateCameraDetailPop.
     */
    var cameraData: NationalCameraListInfo? = null
    /**
     * Reading this before initData throws UninitializedPropertyAccessException. This includes the
     * lazy operationDialog, which captures it on first use.
     */
    lateinit var mActivity: AppCompatActivity
    override fun initData(activity: AppCompatActivity?) {
        // A null activity throws here, before EventBus registration, so no events are delivered to
        // a half-initialised presenter.
        this.mActivity = activity!!
        EventBus.getDefault().register(this)
        // The safe cast followed by the elvis operator turns a wrong-typed extra into an empty id
        // instead of a ClassCastException.
        cameraId = getBundleValue(mActivity, "extra_device_id") as? String ?: ""
        cameraSN = getBundleValue(mActivity, "extra_device_sn") as? String ?: ""
        // The first load runs without a progress dialog. Later manual reloads can pass true to
        // show one.
        requestCameraDetailData(false)
    }

    /**
     * Fetches the detail for cameraId and fans it out to the view. On success the page is always
     * switched to normal and the dialog is dismissed, even when the result or its data is null. On
     * error the code picks between the scan-error screen, the fail or network error pages, and a
     * toast.
     */
    fun requestCameraDetailData(needShowProgress: Boolean) {
        if (needShowProgress) {
            view.showProgressDialog()
        }
        RetrofitServiceHelper.getInstance().getNationalCameraDetail(cameraId).subscribe(object : CityObserver<HttpResult<NationalCameraListInfo>>(this) {
            override fun onCompleted(t: HttpResult<NationalCameraListInfo>?) {
                if (t != null) {
                    val data = t.data
                    if (data != null) {
                        cameraData = data
                        // The second player is enabled only for more than one stream. For example,
                        // 2 streams gives initPlayer2(true) and 1 stream gives false. When streams
                        // is null the call is skipped entirely.
                        cameraData?.streams?.size?.let { view.initPlayer2(it > 1) }
                        view.setCameraName(data.name)
                        // TextUtils.equals treats a null status as not equal, so a missing status
                        // shows the device as offline and playback URLs are given offline=false.
                        val deviceOnline = TextUtils.equals(data.status, "online")
                        view.setCameraStatus(deviceOnline)
                        view.setCameraType(data.categoryModel)
                        view.loadCameraLogo(data.logo)
                        // PTZ controls are offered only when the camera supports PTZ and its
                        // merchant id equals the logged-in merchant's id from PreferenceManager.
                        // showCameraDetail and updateCameraDetailPop apply the same rule for
                        // cloudSupport.
                        view.setCameraTypeState(data.isSupportPtz && data.merchant?.id == PreferenceManager.merchantInfo?.id)

                        // Only indexes 0 and 1 are used, mapped to player 1 and player 2. A third
                        // or later stream is ignored.
                        cameraData?.streams?.forEachIndexed { index, stream ->
                            if (index == 0) {
                                view.updateChannel1Info(stream.channelName, stream.channelSerial)
                                view.updatePlayer1Url(stream.rtmpUrl, deviceOnline)
                            } else if (index == 1) {
                                view.updateChannel2Info(stream.channelName, stream.channelSerial)
                                view.updatePlayer2Url(stream.rtmpUrl, deviceOnline)
                            }
                        }
                    }
                }
                // Runs after the null checks, so an empty response still leaves the page in its
                // normal state rather than loading.
                view.showPageNormal()
                view.dismissProgressDialog()
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                // Code 40000002 replaces the error page with the routed ScanErrorResultActivity,
                // carrying an ErrorInfoModel under "extra_scan_has_deploy_error". Codes -4098 and
                // -4097 select the view's fail and network pages. Any other code only shows the
                // server message as a toast.
                if (errorCode == 40000002) {
                    val errorInfoModel = ErrorInfoModel(R.drawable.icon_page_search_empty, "项目下未找到该设备", "设备已从该项目下移除")
                    val bundle = Bundle()
                    bundle.putSerializable("extra_scan_has_deploy_error", errorInfoModel)
                    startActivity("/linsDeploy/lins_deploy/ui/activity/ScanErrorResultActivity", bundle, mActivity)
                } else {
                    when (errorCode) {
                        -4098 -> view.showFailError()
                        -4097 -> view.showNetError()
                        else -> view.toastShort(errorMsg)
                    }
                }
            }
        })
    }

    /**
     * Mirrors the registration in initData. Without it the bus keeps a reference to this presenter
     * after the screen is gone.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the popup model from the cached cameraData. If no detail has loaded yet, an empty
     * CameraPopModel is shown.
     */
    fun showCameraDetail() {
        val cameraPopModel = CameraPopModel()
        cameraData?.apply {
            cameraPopModel.deviceID = gbId
            cameraPopModel.sn = cameraSN
            // manufacturerName keeps the model's default when venderModel is null.
            venderModel?.apply { cameraPopModel.manufacturerName = this }
            cameraPopModel.cloudSupport = isSupportPtz && merchant?.id == PreferenceManager.merchantInfo?.id
            cameraPopModel.period = subscribeInterval
            cameraPopModel.dectorArea = detectionRange
            cameraPopModel.nationDeviceType = categoryModel
            //添加经纬度地址
            val lng = this.lng
            val lat = this.lat
            // Location and coordinates are filled together, and only when the address is
            // non-blank. This gives lnglat two entries in the order longitude then latitude, the
            // same order doToMap builds from the device's last known location.
            if (!address.isNullOrBlank()) {
                cameraPopModel.location = address
                cameraPopModel.lnglat.add(lng)
                cameraPopModel.lnglat.add(lat)
            }
            cameraPopModel.merchant = merchant
        }
        view.showDetailPopUtils(cameraPopModel)
    }

    /**
     * The settings screen receives only cameraId and reloads its own data. The apply block just
     * blocks navigation until a detail has loaded.
     */
    fun doClickDeployInfoSetting() {
        cameraData?.apply {
            val intent = Intent(mActivity, NationalStandardCameraInfoSettingActivity::class.java)
            intent.putExtra("extra_device_id", cameraId)
            startAC(mActivity, intent)
        }
    }

    /**
     * Opens playback for one channel, chosen by channelId. BaseCameraInfo is filled from
     * cameraData, with lat and lng converted to strings, and the platform type is marked
     * NATIONAL_CAMERA.
     */
    fun toPlaybackActivity(channelId: String) {
        cameraData?.let { cameraInfo ->
            val intent = Intent(mActivity, CameraPlaybackActivity::class.java)
            fillIntentArguments(
                intent,
                arrayOf<Pair<String, Any?>>(
                    "extra_device_base_info" to BaseCameraInfo(
                        cameraData?.sn,
                        cameraData?.gbId,
                        cameraData?.name,
                        cameraData?.address,
                        cameraInfo.lat.toString(),
                        cameraInfo.lng.toString()
                    ),
                    "extra_device_plat_type" to DevicePlatType.NATIONAL_CAMERA,
                    "extra_device_channel_id" to channelId
                )
            )
            view.startAC(intent)
        }
    }

    /**
     * Saves a snapshot as a favorite. The bitmap is written as a JPEG in the cache directory and
     * uploaded as "screenshot". Then addMyFavorite is called with type 2, the camera name,
     * captureTime and the returned origin URL. A null bitmap or missing cameraData does nothing
     * and shows no dialog.
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        cameraData ?: return
        bitmap?.apply {
            view.showProgressDialog()
            // The file name is the capture time, for example cacheDir/12345.jpg when captureTime
            // is 12345.
            val imagePath = mActivity.cacheDir.path + File.separator + captureTime + ".jpg"
            // A null result means the file was not written. The dialog is closed, no request is
            // sent, and no message is shown.
            val savePathBitmap = FileUtil.savePathBitmap(imagePath, bitmap)
            if (savePathBitmap != null) {
                val cameraBitmapFile = File(imagePath)
                RetrofitServiceHelper.getInstance().doUploadImg("screenshot", cameraBitmapFile)
                        .flatMap {
                            val uploadResult = it.data
                            uploadResult?.origin?.let { pathUrl ->
                                cameraBitmapFile.delete()
                                RetrofitServiceHelper.getInstance().addMyFavorite(2, null,
                                        cameraData!!.name, captureTime, pathUrl, null, null, null)
                            }
                        }
                        .compose(applySchedulers<HttpResult<CollectionBean>>())
                        .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this@CameraNationalDetailActivityPresenter) {
                            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                                view.toastShort(errorMsg)
                                view.dismissProgressDialog()
                            }

                            override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                view.toastShort(toStringValue(R.string.star_success))
                                view.dismissProgressDialog()
                                // The favorite id given to the view is the value
                                // cancelFavouriteCapture later receives to undo the star.
                                t?.data?.id?.let {
                                    view.updateStarStateSuccess(it)
                                }
                                //更新收藏列表
                                val eventData = EventData()
                                eventData.code = "event_collect_status_changed"
                                eventData.data = true
                                EventBus.getDefault().post(eventData)
                            }
                        })
            } else {
                view.dismissProgressDialog()
            }

        }
    }

    /**
     * Writes a PNG into the "lins" directory on a new background thread, then asks
     * MediaScannerConnection to index it so it appears in the gallery. A null bitmap does nothing.
     */
    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        bitmap?.apply {
            thread(start = true) {
                val cameraBitmapFile = File(getPath("lins"), "$captureTime.png")
                // If saving fails the thread ends here, so no scan and no success toast follow.
                FileUtil.savePathBitmap(cameraBitmapFile.path, this, Bitmap.CompressFormat.PNG) ?: return@thread
                // The scan callback arrives off the main thread, possibly after the screen has
                // closed. The toast is therefore posted to the UI thread and shown only while the
                // view is still attached.
                MediaScannerConnection.scanFile(mActivity, arrayOf(cameraBitmapFile.absolutePath), null) { _, _ ->
                    mActivity.runOnUiThread {
                        if (isAttachedView) {
                            view.toastShort(toStringValue(R.string.image_save_success))
                        }
                    }
                }
            }
        }
    }

    /**
     * Turning the alarm on first asks for confirmation in the shared operationDialog, shown in
     * landscape-immersive mode. Turning it off sends the command at once.
     */
    fun toggleAlarm(alarmOn: Boolean) {
        if (alarmOn) {
            showInLandscapeImmersive(operationDialog.setTitle("操作提醒").setMessage("此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?").setMessageVisible(true).setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                override fun onCancelClick() {
                    operationDialog.dismiss()
                }

                override fun onConfirmClick() {
                    // The dialog is not closed here. doToggleAlarm dismisses it only after a
                    // successful response, so it stays open when the command fails.
                    doToggleAlarm(alarmOn)
                }
            }).getDialog())
        } else {
            doToggleAlarm(alarmOn)
        }
    }

    private fun doToggleAlarm(alarmState: Boolean) {
        cameraData ?: return
        // 1 turns the alarm on, 2 turns it off
        val targetAlarmState = if (alarmState) 1 else 2
        RetrofitServiceHelper.getInstance().sendAlarmCmd(cameraData!!.id, AlarmReq(targetAlarmState)).subscribe(object : CityObserver<HttpResult<CmdRsp>>(this) {
            override fun onCompleted(t: HttpResult<CmdRsp>?) {
                t?.data?.let {
                    // The countdown from the response drives the view's alarm timer. A response
                    // without data leaves both the timer and the dialog untouched.
                    view.doAlarmCountdown(it.countdown)
                    operationDialog.dismiss()
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.toastShort(errorMsg)
            }
        })
    }

    /**
     * Opens the map with the given location. It uses lnglat when that list is non-empty. Otherwise
     * it falls back to the application's last known location, longitude first. If there is neither
     * a client nor a fix, an empty list is passed.
     */
    fun doToMap(location: String?, lnglat: ArrayList<Double>) {
        val intent = Intent(mActivity, DeviceDetailMapActivity::class.java)
        location?.apply {
            intent.putExtra("extra_device_location", location)
        }
        if (lnglat.isNotEmpty()) {
            intent.putExtra("extra_device_lnglat", lnglat)
        } else {
            val localLongLat = ArrayList<Double>()
            val baseApplication = BaseApplication.getInstance()
            if (baseApplication.mLocationClient != null && baseApplication.mLocationClient.lastKnownLocation != null) {
                val lastKnownLocation = baseApplication.mLocationClient.lastKnownLocation
                val longitude = lastKnownLocation.longitude
                val latitude = lastKnownLocation.latitude
                localLongLat.add(longitude)
                localLongLat.add(latitude)

            }
            intent.putExtra("extra_device_lnglat", localLongLat)
        }
        startAC(mActivity, intent)
    }

    /**
     * Created lazily on first use, which requires mActivity to be set. toggleAlarm and
     * onScreenChanged both act on this single instance.
     */
    private val operationDialog by lazy {
        ConfirmDialogUtils(mActivity).setConfirmText("确定").setCancelable(true).setCancelText("取消").setTitleTextSize(20f).setTitle("操作提醒").setMessage("此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?").setMessageVisible(true)
    }

    /**
     * After an orientation change the dialog is rebuilt for the new orientation and its title,
     * message and buttons are set again. It is shown again only if it was visible before the
     * change.
     */
    fun onScreenChanged(newConfig: Configuration) {
        val dialogIsShowing = operationDialog.isShowing()
        operationDialog.onScreenChanged(newConfig.orientation, "操作提醒", "此操作将开启持续10秒的报警，警笛声音较响，确认开启吗?").setMessageVisible(true).setConfirmText("确定").setCancelable(true).setCancelText("取消").setTitleTextSize(20f)
        if (dialogIsShowing) {
            showInLandscapeImmersive(operationDialog.getDialog())
        }
    }

    /**
     * Converts each MediaData into a URL-backed ImageItem and opens the preview in display-only
     * mode, starting at position. An empty list opens nothing.
     */
    fun toPhotoDetail(position: Int, images: List<MediaData>) {
        if (images.isNotEmpty()) {
            val arrayList = ArrayList<ImageItem>()
            for (mediaItem in images) {
                val imageItem = ImageItem()
                imageItem.isRecord = false
                imageItem.fromUrl = true
                imageItem.path = mediaItem.url
                arrayList.add(imageItem)
            }
            val intent = Intent(mActivity, ImagePreviewDelActivity::class.java)
            intent.putExtra("extra_image_items", arrayList)
            intent.putExtra("selected_image_position", position)
            intent.putExtra("extra_from_items", true)
            intent.putExtra("extra_just_display_pic", true)
            startAC(mActivity, intent)
        }
    }

    /**
     * The MAIN thread mode lets the handler finish the activity and call the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            "event_device_detail_has_delete" -> finishAc(mActivity)
            "event_deploy_info_modify_result" -> {
                // Only an edit event whose data is a String equal to cameraId refreshes the popup.
                // Null data, other ids and non-String data are ignored.
                eventData.data ?: return
                if (eventData.data is String) {
                    if (TextUtils.equals(cameraId, eventData.data as String)) {
                        updateCameraDetailPop()
                    }
                } else {
                    return
                }
            }
        }
    }

    /**
     * Fetches the detail again and rebuilds the popup model using the same rules as
     * showCameraDetail. It updates the open popup and the camera name. cameraData is left
     * unchanged, and errors are silently dropped.
     */
    private fun updateCameraDetailPop() {
        RetrofitServiceHelper.getInstance().getNationalCameraDetail(cameraId).subscribe(object : CityObserver<HttpResult<NationalCameraListInfo>>(this) {
            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {

            }

            override fun onCompleted(t: HttpResult<NationalCameraListInfo>?) {
                t?.data?.apply {
                    val cameraPopModel = CameraPopModel()
                    cameraPopModel.deviceID = gbId
                    cameraPopModel.sn = cameraSN
                    venderModel?.apply { cameraPopModel.manufacturerName = this }
                    cameraPopModel.cloudSupport = isSupportPtz && merchant?.id == PreferenceManager.merchantInfo?.id
                    cameraPopModel.period = subscribeInterval
                    cameraPopModel.dectorArea = detectionRange
                    cameraPopModel.nationDeviceType = categoryModel
                    //添加经纬度地址
                    val lng = this.lng
                    val lat = this.lat
                    if (!address.isNullOrBlank()) {
                        cameraPopModel.location = address
                        cameraPopModel.lnglat.add(lng)
                        cameraPopModel.lnglat.add(lat)
                    }
                    cameraPopModel.merchant = merchant
                    view.updateDetailPopUtils(cameraPopModel)
                    view.setCameraName(name)
                }
            }
        })
    }

    /**
     * id is the favorite id that starSapture handed to updateStarStateSuccess. On success the star
     * state is reset by passing an empty id.
     */
    fun cancelFavouriteCapture(id: String) {
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id)
                .subscribe(object : CityObserver<HttpResult<*>>(this) {
                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                        view.dismissProgressDialog()
                    }

                    override fun onCompleted(t: HttpResult<*>?) {
                        view.toastShort(toStringValue(R.string.unstar_success))
                        view.dismissProgressDialog()
                        view.updateStarStateSuccess("")
                    }
                })
    }

    /**
     * Maps each direction to a "ptz" command string for cameraId. DIRECTION_NONE sends "ptzStop",
     * which halts the motion started by an earlier direction. Success responses are ignored and
     * failures are shown as toasts.
     */
    fun doControl(direction: Direction) {
        when (direction) {
            Direction.DIRECTION_NONE -> {
                RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", "ptzStop").subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {

                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })
            }

            Direction.DIRECTION_TOP -> {
                RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", "up").subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {

                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })
            }
            Direction.DIRECTION_BOTTOM -> {
                RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", "down").subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {

                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })
            }
            Direction.DIRECTION_LEFT -> {
                RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", "left").subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {

                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })
            }
            Direction.DIRECTION_RIGHT -> {
                RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", "right").subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {

                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                    }

                })
            }
        }
    }

    /**
     * Periodic channel refresh without a progress dialog. The online flag is taken from the cached
     * status at call time and passed to TimerFreshSourceListObserver. Nothing is sent while the
     * view is detached or no detail has loaded.
     */
    fun timerFreshSourceList() {
        if (isAttachedView) {
            cameraData?.apply {
                val online = TextUtils.equals(status, "online")
                RetrofitServiceHelper.getInstance().updateNationalCameraChannel(cameraId)
                    .subscribe(TimerFreshSourceListObserver(online, this@CameraNationalDetailActivityPresenter, this@CameraNationalDetailActivityPresenter))
            }
        }
    }

    /**
     * User-triggered channel refresh with a progress dialog. showMode is passed through to
     * FreshSourceListObserver, and the guard matches timerFreshSourceList.
     */
    fun doFreshSourceList(showMode: Boolean) {
        if (isAttachedView&& cameraData!=null) {
            view.showProgressDialog()
            RetrofitServiceHelper.getInstance().updateNationalCameraChannel(cameraId).
                subscribe(FreshSourceListObserver(this@CameraNationalDetailActivityPresenter, this@CameraNationalDetailActivityPresenter, showMode))
        }
    }

    /**
     * Switching a source always replaces player 1's URL, using the cached online status. A stream
     * with a null rtmpUrl is ignored.
     */
    fun doSourceSwitch(model: Stream) {
        if (isAttachedView) {
            cameraData?.apply {
                model.rtmpUrl?.let { view.updatePlayer1Url(it, TextUtils.equals(status, "online")) }
            }
        }
    }

    /**
     * Zooms out while pressed and sends "ptzStop" on release. The caller must call this again with
     * false, or the zoom keeps going.
     */
    fun doControlFilSmall(isPress: Boolean) {
        val status = if(isPress) "zoomout" else "ptzStop"
        RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", status).subscribe(object : CityObserver<HttpResult<Any>>(this) {
            override fun onCompleted(t: HttpResult<Any>?) { }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.toastShort(errorMsg)
            }

        })
    }

    /**
     * Same press-and-release pattern as doControlFilSmall, but sends "zoomin" while pressed.
     */
    fun doControlFilLarge(isPress: Boolean) {
        val status = if(isPress) "zoomin" else "ptzStop"
        RetrofitServiceHelper.getInstance().cameraControlPosition(cameraId, "ptz", status).subscribe(object : CityObserver<HttpResult<Any>>(this) {
            override fun onCompleted(t: HttpResult<Any>?) { }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.toastShort(errorMsg)
            }

        })
    }

}
