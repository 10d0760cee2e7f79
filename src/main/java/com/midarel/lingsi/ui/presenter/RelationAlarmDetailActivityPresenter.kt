/*
 * Backs the alarm detail screen for a work order. initData reads the alarm and work order ids from
 * the launching bundle and calls requestData, which fetches the alarm detail and its camera info
 * together; buildUI then fills the view according to the alarm's card type. Other methods act on
 * view events: opening the map, identification record or photo preview, calling a contact, saving
 * watermarked images, saving or starring screenshots, and converting a recorded stream to mp4.
 * mActivity, set in initData, must be assigned before any of them runs, and alarmDetailInfo stays
 * null until the detail request returns.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.internal.LinkedTreeMap
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AlarmCameras
import com.midarel.common.server.bean.AlarmDetailInfo
import com.midarel.common.server.bean.AlarmSimpleRecordResult
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.Merchant
import com.midarel.common.server.bean.Template
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.AppUtils
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.getPath
import com.midarel.common.utils.getWaterMarkerBitmap
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.libffmpegcmd.M3u8ToMp4Util
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IRelationAlarmDetailActivityView
import com.midarel.lingsi.widget.WarnPositionPopUtils
import com.midarel.videoplayerui.WaterMarker
import io.reactivex.Observable
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class RelationAlarmDetailActivityPresenter : BasePresenter<IRelationAlarmDetailActivityView>() {
    private lateinit var confirmDialogUtils: ConfirmDialogUtils
    /**
     * Filled by requestData when the camera response arrives. That response is stored
     * independently of the detail response and does not trigger buildUI.
     */
    var alarmCameras: AlarmCameras? = null
    private var alarmId = ""
    private var mWorkOrderId = ""
    var coverImage = ""
    /**
     * recordUrl and liveUrl are read by getRecordVideo and getLiveUrl, which do nothing while they
     * are null.
     */
    var recordUrl: String? = null
    var liveUrl: String? = null
    lateinit var mActivity: AppCompatActivity
    /**
     * buildUI passes these three lists to the multi-capture card exactly as they stand when it
     * runs.
     */
    val coverImageList = ArrayList<ImageItem>()
    val videoList = ArrayList<ImageItem>()
    val liveList = ArrayList<ImageItem>()
    var alarmDetailInfo: AlarmDetailInfo? = null
    /**
     * Passed to loadLiveVideo together with liveUrl.
     */
    var isCameraOnLine = true

    /**
     * mCameraSn and mCaptureTime form the mp4 file name in downloadRecord. mCaptureTime defaults
     * to the moment the presenter was created.
     */
    var mCameraSn = ""
    var mCaptureTime: Long = System.currentTimeMillis()
    /**
     * Built lazily with mActivity, so it must not be touched before initData has assigned
     * mActivity. Its click handler opens the device map with the given location text and
     * coordinates.
     */
    private val warnPositionPopUtils: WarnPositionPopUtils by lazy {
        WarnPositionPopUtils(mActivity).apply {
            setOnWarnPositionPopUtilsClickListener(object : WarnPositionPopUtils.OnWarnPositionPopUtilsClickListener {
                override fun onViewClick(location: String?, lnglat: ArrayList<Double>) {
                    val intent = Intent(mActivity, DeviceDetailMapActivity::class.java)
                    if (location != null) {
                        intent.putExtra("extra_device_location", location)
                    }
                    intent.putExtra("extra_device_lnglat", lnglat)
                    startAC(mActivity, intent)
                }

                override fun onDismissIt() {
                }
            })
        }
    }

    var isFirst = true

    override fun initData(activity: AppCompatActivity?) {
        // activity must be non-null; the !! throws otherwise. Everything below depends on
        // mActivity.
        mActivity = activity!!
        confirmDialogUtils = ConfirmDialogUtils(mActivity)
        // 报警id
        getBundleValue(mActivity, "extra_alarm_id")?.let {
            // Only String extras are accepted. Any other type leaves the id as an empty string,
            // and that empty string is still sent with the requests.
            if (it is String) {
                alarmId = it
            }
        }

        // 工单id
        getBundleValue(mActivity, "extra_work_order_id")?.let {
            if (it is String) {
                mWorkOrderId = it
            }
        }
        // Passing true shows the progress dialog while the first load runs.
        requestData(true)
    }

    fun requestData(isShowProgressDialog: Boolean) {
        // The dialog is shown only while a view is attached. The requests are sent either way.
        if (isAttachedView()) {
            if (isShowProgressDialog) {
                view.showProgressDialog()
            }
        }
        val alarmDetailInfO = RetrofitServiceHelper.getInstance().getRelationAlarmDetail(mWorkOrderId)
        val alarmCamera = RetrofitServiceHelper.getInstance().getAlarmCameras(alarmId)
        // Both requests run concurrently through merge, so their responses can arrive in either
        // order. The shared CityObserver tells them apart by the runtime type of data.
        Observable.merge(alarmDetailInfO, alarmCamera)
                .compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<out Any>>(this@RelationAlarmDetailActivityPresenter) {
                    override fun onCompleted(t: HttpResult<out Any>?) {
                        when (val data = t?.data) {
                            is AlarmDetailInfo -> {
                                alarmDetailInfo = data
                                // The detail screen is rendered only from the detail response. The
                                // camera response is just stored.
                                buildUI()
                            }
                            is AlarmCameras -> {
                                alarmCameras = data
                            }
                        }
                        // Runs after each response, not only once both have arrived. The dialog
                        // can therefore close before the second result comes in.
                        view.dismissProgressDialog()
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.dismissProgressDialog()
                        view.toastShort(errorMsg)
                    }
                })
    }

    override fun onDestroy() {
        warnPositionPopUtils.onDestroy()
    }


    /**
     * 渲染界面
     */
    internal fun buildUI() {
        // If the detail is still null, the whole block is skipped and only the merchant section
        // below can be filled.
        alarmDetailInfo?.let {
            view.showPageNormal()
            view.setAlarmName(it.name)
            val status = ConfigStatusAnalyzer.getWarnHandleStatus(it.status)
            // Inside this let, it refers to the status config, not to the alarm. The same
            // shadowing happens in the logo lookup further down.
            status?.let {
                view.updateAlarmStatus(it.name, it.textColor)
            }

            it.rule?.actionType?.let { actionType ->
                val alarmType = ConfigStatusAnalyzer.getAlarmStatusConfig(actionType)
                alarmType?.let {
                    view.setAlarmType(it)
                }
            }

            // 设置 alarmCardView
            view.setAlarmCardType(it.card.type)
            // Matches the card type string exactly. An unrecognised type gets only the
            // setAlarmCardType call above, with no card content.
            when (it.card.type) {
                "MultiCaptureCard" -> {
                    view.updateMultiVideoCardView(coverImageList, videoList, liveList)
                }

                "CaptureTargetCard" -> {
                    view.updateCaptureTargetCardView(it.triggerEvent.metadata, it.card)

                }

                "CaptureSceneCard" -> {
                    view.updateCaptureSceneCardView(it.triggerEvent.metadata, it.card)
                }

                "SimpleCard" -> {
                    view.updateSensorCardView(it.triggerEvent.metadata, it.card)
                    // The sensor logo comes from the cached device config, keyed by the alarm
                    // device's category. Any null link in this chain leaves the logo unchanged.
                    PreferenceManager.sensorDeviceConfig?.let { deviceConfig ->
                        deviceConfig.deviceCategory?.let { deviceCategory ->
                            deviceCategory[it.device?.category]?.let { deviceTypeInfo ->
                                deviceTypeInfo.logo?.let {
                                    view.updateSensorLogo(it)
                                }
                            }
                        }
                    }
                }

                "CaptureContrastCard" -> {
                    view.updateCaptureContrastCardView(it.triggerEvent.metadata, it.card)
                }

                "SimpleReportCard" -> {
                    view.updateSimpleRecordCardView(it.triggerEvent.metadata, it.card)
                    view.updateSimpleRecordLogo(R.drawable.icon_vector_alarm_type_simple_record)
                }
            }

            // 设置设备contact
            it.device?.let { device ->
                view.updateDeviceContact(device.contacts)
                // The device type name is looked up through the same category map used for the
                // sensor logo.
                view.updateDeviceNum(device.sn)
                //更新类型
                PreferenceManager.sensorDeviceConfig?.let { deviceConfig ->
                    deviceConfig.deviceCategory?.let { deviceCategory ->
                        deviceCategory[device.category]?.let { deviceTypeInfo ->
                            view.updateDeviceType(deviceTypeInfo.name)
                        }
                    }
                }
            }
            view.updateDeviceLocation(it.location)
        }
        // The merchant section comes from the launching bundle rather than the server response. It
        // is filled only when that extra is a Merchant.
        val bundleValue = getBundleValue(mActivity, "extra_work_order_merchant_info")
        if (bundleValue is Merchant) {
            view.updateMerchantName(bundleValue.name)
            // The merchant type code is mapped through ConfigConstants.merchantType and cast to a
            // String. A code with no entry gives null.
            view.updateMerchantType(ConfigConstants.merchantType[bundleValue.type] as String?)
            view.updateMerchantAddress(bundleValue.address)
            view.updateMerchantContact(bundleValue.contacts)
        }
    }

    /**
     * Loads a defense event record and hands only its video templates to the simple record card.
     * The first argument is always null here.
     */
    internal fun getAlarmGroupDefenseEventInfo(id: String) {
        RetrofitServiceHelper.getInstance().getAlarmGroupDefenseEventInfo(id)
                .compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<AlarmSimpleRecordResult>>(this@RelationAlarmDetailActivityPresenter) {
                    override fun onCompleted(t: HttpResult<AlarmSimpleRecordResult>?) {
                        view.updateSimpleRecordCardTempleView(null, getVideoList(t?.data))
                    }

                    // Errors are ignored. The card keeps whatever it showed before.
                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    }
                })
    }

    private fun getTempList(data: AlarmSimpleRecordResult?): ArrayList<Template> {
        val templates = ArrayList<Template>()
        data?.template?.apply {
            val findAll: Collection<Template> = this.filter { template ->
                template.type != "videos" && checkNotBlank(template.value)
            }
            templates.addAll(findAll)
        }
        data?.description?.let {
            templates.add(Template("", "描述", emptyList(), 1, "inputs", it))
        }
        data?.apply {
            if (this.createdTime > 0) { //发生时间
                templates.add(Template("", "发生时间", emptyList(), 1, "inputs", DateUtil.getFullDate(this.common.dates)))
            }

            if (!this.lnglat.isNullOrEmpty()) { //位置
                val metadata = LinkedTreeMap<String, Any?>()
                metadata["location"] = this.location
                metadata["lnglat"] = this.lnglat
                templates.add(Template("", "发现地点", emptyList(), 1, "locations", metadata))
            }

            this.contact?.let {
                //报警联系人
                templates.add(Template("", "报警联系人", emptyList(), 1, ConfigConstants.TEMPLATE_INPUT_TYPE_CONTACT, it))
            }
        }

        data?.apply {
            this.commonTemplate?.let {
                if (it.size >= 8) {
                    if (it[7].type != "videos" && checkNotBlank(it[7].value)) {
                        templates.add(it[7])
                    }
                }
            }
        }
        return templates
    }

    /**
     * Video templates from commonTemplate come first, then those from template. Example: if
     * commonTemplate holds one video and template holds two, the result is 3 items in that order,
     * with non-video and empty entries left out.
     */
    private fun getVideoList(data: AlarmSimpleRecordResult?): ArrayList<Template> {
        val templates = ArrayList<Template>()
        data?.commonTemplate?.let { template ->
            run {
                templates.addAll(template.filter { it.type == "videos" && checkNotBlank(it.value) })
            }
        }
        data?.template?.apply {
            templates.addAll(this.filter { template ->
                template.type == "videos" && checkNotBlank(template.value)
            })
        }
        return templates
    }

    /**
     * Only an empty String, an empty ArrayList or an empty LinkedTreeMap counts as blank. A
     * whitespace-only string, or a List that is not an ArrayList such as emptyList(), passes as
     * long as it is non-null.
     */
    private fun checkNotBlank(value: Any?): Boolean {
        return when (value) {
            is String -> {
                value.isNotEmpty()
            }
            is ArrayList<*> -> {
                value.isNotEmpty()
            }
            is LinkedTreeMap<*, *> -> {
                value.isNotEmpty()
            }
            else -> {
                value != null
            }
        }
    }

    /**
     * Uses the alarm's own coordinates when present. Otherwise it falls back to the app's last
     * known location, which also replaces the address extra. If neither exists, an empty
     * coordinate list is sent.
     */
    fun doGoLocation() {
        if (isAttachedView()) {
            val intent = Intent(mActivity, DeviceDetailMapActivity::class.java)
            val address = alarmDetailInfo?.location
            if (null != address) {
                intent.putExtra("extra_device_location", address)
            }
            val location = alarmDetailInfo?.lnglat
            if (null == alarmDetailInfo || null == location) {
                val lngLatList = ArrayList<Double>()
                val app = mActivity.application as BaseApplication
                if (null != app.mLocationClient
                        && null != app.mLocationClient!!.lastKnownLocation) {
                    // Longitude is added before latitude, matching the order of the list passed in
                    // the other branch.
                    lngLatList.add(app.mLocationClient!!.lastKnownLocation.longitude)
                    lngLatList.add(app.mLocationClient!!.lastKnownLocation.latitude)
                    intent.putExtra("extra_device_location", app.mLocationClient!!.lastKnownLocation.address)
                }
                intent.putExtra("extra_device_lnglat", lngLatList)
            } else {
                intent.putExtra("extra_device_lnglat", location)
            }
            startAC(mActivity, intent)
        }
    }

    /**
     * Same fallback as the no-argument overload, but with a caller-supplied address and
     * coordinates. A null lngLat, not an empty one, triggers the last-known-location fallback.
     */
    fun doGoLocation(location: String?, lngLat: ArrayList<Double>?) {
        if (isAttachedView()) {
            val intent =
                Intent(mActivity, DeviceDetailMapActivity::class.java)
            if (null != location) {
                intent.putExtra("extra_device_location", location)
            }
            if (null == lngLat) {
                val lngLatList = ArrayList<Double>()
                val app = mActivity.application as BaseApplication
                if (null != app.mLocationClient
                        && null != app.mLocationClient!!.lastKnownLocation) {
                    lngLatList.add(app.mLocationClient!!.lastKnownLocation.longitude)
                    lngLatList.add(app.mLocationClient!!.lastKnownLocation.latitude)
                    intent.putExtra("extra_device_location", app.mLocationClient!!.lastKnownLocation.address)
                }
                intent.putExtra("extra_device_lnglat", lngLatList)
            } else {
                intent.putExtra("extra_device_lnglat", lngLat)
            }
            startAC(mActivity, intent)
        }
    }

    fun doCallContact(phone: String?) {
        if (isAttachedView()) {
            // An empty or null phone number shows a toast instead of the dialog.
            if (!TextUtils.isEmpty(phone)) {
                confirmDialogUtils.setLogoImageResource(R.drawable.icon_vector_service_call)
                confirmDialogUtils.setTitleTextSize(24f)
                val cancelText = mActivity.getString(R.string.cancel)
                confirmDialogUtils.setCancelText(cancelText)
                val confirmText = mActivity.getString(R.string.text_call_now)
                confirmDialogUtils.setConfirmText(confirmText)
                // phone is non-null here because TextUtils.isEmpty returned false. It is shown as
                // the dialog title.
                confirmDialogUtils.setTitle(phone!!)
                confirmDialogUtils.setMessageVisible(false)
                confirmDialogUtils.show()
                // The listener is attached after show(), but before any click can reach it.
                // Confirm dials at once, and both buttons dismiss the dialog.
                confirmDialogUtils.setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onConfirmClick() {
                        confirmDialogUtils.dismiss()
                        AppUtils.diallPhoneNow(phone, mActivity)
                    }

                    override fun onCancelClick() {
                        confirmDialogUtils.dismiss()
                    }
                })

            } else {
                view.toastShort("暂无联系人信息")
            }

        }
    }

    fun getRecordVideo() {
        recordUrl?.apply {
            view.loadSceneVideo(coverImage, this)
        }
    }

    fun getLiveUrl() {
        liveUrl?.apply {
            view.loadLiveVideo(this, isCameraOnLine)
        }
    }

    /**
     * downTag and hasWater go into the intent as nullable Booleans. The watermark text is the
     * user's nickname, or an empty string when no user info is stored.
     */
    fun previewImage(position: Int, imageList: ArrayList<ImageItem>, downTag: Boolean? = false, hasWater: Boolean? = false) {
        val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
        intent.putExtra("extra_image_list", imageList)
        intent.putExtra("extra_image_position", position)
        intent.putExtra("extra_image_download_enabled", downTag)
        intent.putExtra("extra_image_has_water", hasWater)
        val nickname = PreferenceManager.userInfo?.nickname ?: ""
        intent.putExtra("extra_image_water_text", nickname)
        startAC(mActivity, intent)
    }

    /**
     * Sends a one-element list of plain String URLs under the same key that the other overload
     * uses for ImageItem objects. No download flag is set.
     */
    fun previewImage(url: String, hasWater: Boolean? = false) {
        val imageList = ArrayList<String>()
        imageList.add(url)
        val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
        intent.putExtra("extra_image_list", imageList)
        intent.putExtra("extra_image_position", 0)
        intent.putExtra("extra_image_has_water", hasWater)
        val nickname = PreferenceManager.userInfo?.nickname ?: ""
        intent.putExtra("extra_image_water_text", nickname)
        startAC(mActivity, intent)
    }

    fun downloadImage(url: String?, tag: Int) {
        // Glide decodes the URL to a Bitmap, getWaterMarkerBitmap stamps the nickname on it, and
        // the result is written as a PNG off the main thread.
        GlideApp.with(mActivity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap,
                                         transition: Transition<in Bitmap>?) {
                val nickname = PreferenceManager.userInfo?.nickname ?: ""
                resource.getWaterMarkerBitmap(mActivity, nickname, { bitmap: Bitmap ->
                    thread(true) {
                        // Named by the current time in milliseconds, so saves made in the same
                        // millisecond would share a file name.
                        val filePath = File(getPath("lins"), "${System.currentTimeMillis()}.png")
                        FileOutputStream(filePath).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                        }
                        // The media scan makes the file visible to the gallery. Its callback is
                        // not on the main thread, which is why the toast is posted through
                        // runOnUiThread.
                        MediaScannerConnection.scanFile(mActivity, arrayOf(filePath.absolutePath), null) { _, _ ->
                            if (isAttachedView) {
                                mActivity.runOnUiThread {
                                    view.toastShort(R.string.image_save_success.toStringValue())
                                    // The tag is echoed back on both the success and the failed
                                    // path, so the caller can reset the matching item either way.
                                    view.setDownloadImageSuccess(tag)
                                }
                            }
                        }
                    }
                })
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (isAttachedView) {
                    // On failure the view is notified through the same callback as on success,
                    // followed by a failure toast.
                    view.setDownloadImageSuccess(tag)
                    view.toastShort(R.string.toast_image_download_failed.toStringValue())
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Writes the bitmap to the cache dir as captureTime.jpg, uploads it, then adds the uploaded
     * origin URL as a favorite named by deviceName.
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        bitmap?.let {
            view.showProgressDialog()
            val filePath = "${mActivity.cacheDir.path}${File.separator}${captureTime}.jpg"
            // A null result from savePathBitmap skips the upload and closes the dialog through the
            // elvis branch below.
            FileUtil.savePathBitmap(filePath, it)?.let { _ ->
                File(filePath).let { imgFile ->
                    RetrofitServiceHelper.getInstance().doUploadImg("screenshot", imgFile)
                            .flatMap { data ->
                                data.data?.origin?.let { origin ->
                                    //删除缓存图片
                                    imgFile.delete()
                                    // The cached jpg is deleted only once the upload has returned
                                    // an origin URL.
                                    RetrofitServiceHelper.getInstance().addMyFavorite(2, null, deviceName, captureTime, origin, null, null, null)
                                }
                            }
                            .compose(applySchedulers())
                            .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this@RelationAlarmDetailActivityPresenter) {
                                override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                    view.toastShort(R.string.star_success.toStringValue())
                                    view.dismissProgressDialog()
                                    // Gives the view the new favorite's id when the server returns
                                    // one.
                                    t?.data?.id?.let { id -> view.updateStarStateSuccess(id) }
                                    //发布通知
                                    val data = EventData()
                                    data.code = "event_collect_status_changed"
                                    data.data = true
                                    // Broadcasts the change so other subscribers to this event
                                    // code can refresh their favorite state.
                                    EventBus.getDefault().post(data)
                                }

                                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                                    view.toastShort(errorMsg)
                                    view.dismissProgressDialog()
                                }
                            })
                }
            } ?: view.dismissProgressDialog()
        }
    }

    /**
     * Used as the favorite name in starCapture. It is null unless set from outside.
     */
    var deviceName: String? = null
    /**
     * Saves the bitmap as captureTime.png in the shared "lins" directory on a background thread. A
     * second save with the same captureTime writes to the same path.
     */
    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        bitmap?.let {
            thread(true) {
                val filePath = File(getPath("lins"), "${captureTime}.png")
                // If saving fails, the thread ends without scanning or any message to the user.
                FileUtil.savePathBitmap(filePath.path, bitmap, Bitmap.CompressFormat.PNG) ?: return@thread
                MediaScannerConnection.scanFile(mActivity, arrayOf(filePath.absolutePath), null) { _, _ ->
                    mActivity.runOnUiThread {
                        // Attachment is checked on the UI thread itself, just before the toast is
                        // shown.
                        if (isAttachedView) {
                            view.toastShort(R.string.image_save_success.toStringValue())
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the m3u8 stream at playUrl into an mp4 under "lins", named
     * cameraSn_captureTime.mp4. A null playUrl starts nothing.
     */
    fun downloadRecord(playUrl: String?) {
        val marker = WaterMarker(mActivity)
        val nickname = PreferenceManager.userInfo?.nickname ?: ""
        marker.setWaterMarkerText(nickname)
        marker.setTextColor(R.color.white30.toColorInt())
        marker.setTextSize(DensityUtil.sp2px(17F))
        marker.setTextSpacing(DensityUtil.dp2px(30F))
        marker.setLineSpacing(DensityUtil.dp2px(32F))
        marker.setBold(true)
        playUrl?.let {
            M3u8ToMp4Util.startDownload(mActivity, it, getPath("lins"), "${mCameraSn}_${mCaptureTime}.mp4", null, object : M3u8ToMp4Util.OnConvertListener {
                override fun onSuccess(file: String) {
                    // The finished file is scanned into the gallery before the view is told that
                    // the download is complete.
                    MediaScannerConnection.scanFile(mActivity, arrayOf(file), null) { _, _ ->
                        mActivity.runOnUiThread {
                            if (isAttachedView) {
                                view.toastShort(R.string.video_download_success.toStringValue())
                                view.setDownloadStateComplete()
                            }
                        }
                    }
                }

                override fun onFailure() {
                    view.toastShort(R.string.video_download_failed.toStringValue())
                    view.setDownloadStateComplete()
                }
            })
        }
    }

    /**
     * Removes the favorite with this id. On success it passes an empty id to
     * updateStarStateSuccess, where starCapture passes the new favorite's id.
     */
    fun cancelFavouriteCapture(id: String) {
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id)
                .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>?) {
                        view.toastShort(R.string.unstar_success.toStringValue())
                        view.dismissProgressDialog()
                        view.updateStarStateSuccess("")
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                        view.dismissProgressDialog()
                    }
                })
    }

    /**
     * Opens the identification record for the alarm's capture, using empty strings for missing
     * ids, names and image URL.
     */
    fun doViewIdentifyRecord() {
        if (isAttachedView()) {
            val intent = Intent(mActivity, IdentificationRecordNewActivity::class.java)
            //人员id
            intent.putExtra(
                    "extra_person_id",
                    alarmDetailInfo?.triggerEvent?.metadata?.capture?.personId ?: ""
            )
            //设备sn
            intent.putExtra("extra_device_sn", alarmDetailInfo?.device?.sn ?: "")
            //人脸id
            intent.putExtra(
                    "extra_face_id",
                    alarmDetailInfo?.triggerEvent?.metadata?.capture?.faceId ?: ""
            )
            //抓取时间
            intent.putExtra(
                    "extra_capture_time",
                    alarmDetailInfo?.triggerEvent?.metadata?.capture?.captureTime
            )
            //设备名称
            intent.putExtra("extra_device_name", alarmDetailInfo?.device?.name ?: "")
            //imgUrl
            intent.putExtra(
                    "extra_image_url",
                    alarmDetailInfo?.triggerEvent?.metadata?.capture?.imageUrl ?: ""
            )
            // The capture time extra is put without a default, so it stays null when the capture
            // has no time.
            startAC(mActivity, intent)
        }
    }
}
