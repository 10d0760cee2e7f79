/*
 * Drives one screen that shows a single vehicle capture record. initData reads the launch extras,
 * fills the header and starts three parallel requests: record detail, recent captures of the same
 * plate, and an hourly trace chart. A shared counter closes the loading dialog once all three
 * succeed. The rest of the class reacts to view actions: editing tags, opening related screens,
 * saving or favoriting images and video, and showing the private-data authorisation dialogs. The
 * authorisation state comes from getAuthState and is used later by doChangeState. The presenter is
 * registered on EventBus from initData until onDestroy.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midarel.common.base.BasePresenter
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.model.MessageData
import com.midarel.common.model.TagModel
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AdminUserInfo
import com.midarel.common.server.bean.AuthDataQueryInfo
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.CommonCustomerTags
import com.midarel.common.server.bean.PersonalFileTraceBean
import com.midarel.common.server.bean.UploadResult
import com.midarel.common.server.bean.VehicleIdentifyRecordDetailInfo
import com.midarel.common.server.bean.VehicleTagsInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.getPath
import com.midarel.common.utils.getWaterMarkerBitmap
import com.midarel.common.utils.notNull
import com.midarel.common.utils.toStringValue
import com.midarel.libffmpegcmd.M3u8ToMp4Util
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.IdentificationRecordSimpleActivity
import com.midarel.lingsi.ui.activity.MovementTrackingActivity
import com.midarel.lingsi.ui.activity.PersonalFilesIdentifyRecordListActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IVehicleIdentificationRecordView
import com.midarel.lingsi.widget.ApproveResultPopUtil
import com.midarel.lingsi.widget.UnlockPrivateDataPopUtils
import com.midarel.lingsi.widget.UnlockingPrivateDataPopUtils

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.io.File
import java.io.FileOutputStream

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VehicleIdentificationRecordPresenter : BasePresenter<IVehicleIdentificationRecordView>() {
    /**
     * Set only in initData. Every intent, file path, Glide call and lazily built popup below uses
     * it, so nothing else may run before initData.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Stays 0 when the launch extra is missing or not a Long; 0 is then formatted as the capture
     * date and sent to the detail request.
     */
    private var captureTime: Long = 0
    private var deviceSN: String? = null
    private var deviceName: String? = null
    private var imageUrl: String? = null
    private var vehicleCarNo: String? = null
    private var vehicleFilesId: String? = null
    /**
     * Holds the last successful detail response. Its tags list is passed as the current selection
     * to every tag popup.
     */
    internal var mVehicleIdentificationDetailInfo: VehicleIdentifyRecordDetailInfo? = null
    /**
     * Filled from the extra named "extra_vehicle_files_id" and used only as the detail request's
     * id. vehicleFilesId is a separate field, taken from the detail response.
     */
    private var vehicleCaptureId: String? = null
    /**
     * Overwritten with the first capture video's signed URL when the detail has one. Otherwise it
     * keeps its previous value, which starts as an empty string.
     */
    private var playUrl: String? = ""
    /**
     * Scene image URL from the detail response. The photo preview, image download, scene pager and
     * record list all read it, so they only show something after the detail has loaded.
     */
    private var coverImage: String = ""
    private var myFavoriteId: String? = null
    /**
     * Entry point and must be called first. It stores the activity, subscribes to events, copies
     * the typed extras into fields and then loads data with the loading dialog shown.
     */
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        // Paired with unregister in onDestroy, so onMessageEvent is called only between these two
        // calls.
        EventBus.getDefault().register(this)
        val captureTimeObj = getBundleValue(mActivity, "extra_capture_time")
        if (captureTimeObj is Long) {
            captureTime = captureTimeObj
        }
        val deviceSNObj = getBundleValue(mActivity, "extra_device_sn")
        if (deviceSNObj is String) {
            deviceSN = deviceSNObj
        }
        val deviceNameObj = getBundleValue(mActivity, "extra_device_name")
        if (deviceNameObj is String) {
            deviceName = deviceNameObj
        }
        val imageUrlObj = getBundleValue(mActivity, "extra_image_url")
        if (imageUrlObj is String) {
            imageUrl = imageUrlObj
        }
        val vehicleCaptureIdObj = getBundleValue(mActivity, "extra_vehicle_files_id")
        // With the safe cast, a missing extra or one that is not a String becomes null rather than
        // throwing.
        vehicleCaptureId = vehicleCaptureIdObj as? String
        val vehicleCarNoObj = getBundleValue(mActivity, "extra_vehicle_car_no")
        vehicleCarNo = vehicleCarNoObj as? String
        // initView only needs the extras, so it runs before the network requests that fill the
        // rest of the page.
        initView()
        requestData(true)
    }

    /**
     * Undoes initData's EventBus registration and tears down the three popups. Because they are
     * lazy properties, touching them here creates any popup that was never shown.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unlockPrivateDataPopUtils.onDestroy()
        unlockingPrivateDataPopUtils.onDestroy()
        mApproveResultDialog.cancel()
    }

    private fun initView() {
        deviceName?.let { view.setDeviceName(it) }
        // Shows the capture time from the extras right away, before any request returns.
        view.updateCaptureDate(DateUtil.getFullDate(captureTime))
    }

    //三个请求都返回后才关闭加载框
    private var mRequestCount = 3
    /**
     * Sends three independent requests. Each success decrements mRequestCount, and whichever
     * finishes third closes the dialog. Refreshing without the loading dialog leaves the counter
     * as it was.
     */
    fun requestData(needShowLoading: Boolean) {
        // The authorisation state is refreshed on every load and every pull-to-refresh, separately
        // from the three counted requests.
        getAuthState()
        if (needShowLoading) {
            // The counter is reset only together with showing the dialog, because only then is
            // there a dialog waiting on all three callbacks.
            mRequestCount = 3
            view.showProgressDialog()
        }
        // The detail is looked up by capture id, capture time and device serial number. Its
        // success handler fills most of the page and supplies vehicleFilesId, coverImage and
        // playUrl.
        RetrofitServiceHelper.getInstance().getVehicleIdentifyRecordDetail(vehicleCaptureId, captureTime, deviceSN).subscribe(object : CityObserver<HttpResult<VehicleIdentifyRecordDetailInfo>>(this) {
            override fun onCompleted(t: HttpResult<VehicleIdentifyRecordDetailInfo>?) {
                // For example, if the detail arrives second, the counter goes from 2 to 1 and the
                // dialog stays open until the third reply.
                mRequestCount--
                if (mRequestCount <= 0) {
                    view.dismissProgressDialog()
                }
                view.showPageNormal()
                view.finishFresh()
                val detailInfo = t?.data
                if (detailInfo != null) {
                    mVehicleIdentificationDetailInfo = detailInfo
                    // Later calls to modifyVehicleTags need this id, so tag edits depend on the
                    // detail having loaded.
                    notNull(detailInfo.id) {
                        vehicleFilesId = it
                    }
                    detailInfo.sceneUrl?.let {
                        coverImage = it
                    }
                    view.loadHeadPhoto(detailInfo.primaryImage)
                    // The plate color code is looked up in a map from preferences. A code missing
                    // from that map passes null to the view.
                    view.setCarPlateColor(PreferenceManager.vehiclePlateColorConfig[detailInfo.plateColor])
                    view.setCarNumberName(detailInfo.plateText)
                    // Joins the known parts with " | ". For example, color name "red", blank brand
                    // and class "sedan" give "red | sedan". The color name is looked up from the
                    // color code.
                    val typeBuilder = StringBuilder()
                    if (!PreferenceManager.vehicleColorConfig[detailInfo.vehicleColor].isNullOrBlank()) {
                        typeBuilder.append(
                            PreferenceManager.vehicleColorConfig[detailInfo.vehicleColor]!!
                        )
                    }
                    if (!detailInfo.brand.isNullOrBlank()) {
                        if (typeBuilder.isNotEmpty()) {
                            typeBuilder.append(" | ")
                        }
                        typeBuilder.append(detailInfo.brand)
                    }
                    if (!detailInfo.vehicleClass.isNullOrBlank()) {
                        if (typeBuilder.isNotEmpty()) {
                            typeBuilder.append(" | ")
                        }
                        typeBuilder.append(detailInfo.vehicleClass)
                    }
                    // If color, brand and class are all unknown, a single "-" is shown instead of
                    // an empty label.
                    if (typeBuilder.isEmpty()) {
                        typeBuilder.append("-")
                    }
                    view.setCarType(typeBuilder.toString())
                    view.setCarUpdateDate(DateUtil.getFullDate(detailInfo.updatedTime))
                    // Owner name, phone and ID number are each set only when present. Absent ones
                    // leave the view's previous text in place.
                    detailInfo.registeredVehicleInfo.let { info ->
                        info?.principal?.let { pInfo ->
                            notNull(pInfo.name) {
                                view.setCarPersonName(it)
                            }
                            notNull(pInfo.contact) {
                                view.setCarPersonPhone(it)
                            }
                            notNull(pInfo.identityNumber) {
                                view.setCarPersonID(it)
                            }
                        }
                    }
                    // A null tag list is turned into an empty one, so the tag area is always
                    // refreshed, even if only to clear it.
                    detailInfo.tags.let {
                        if (it != null) {
                            view.updateVehicleTagList(it)
                        } else {
                            view.updateVehicleTagList(ArrayList())
                        }
                    }
                    // Only the first entry in the video list is used as the playable clip.
                    detailInfo.captureVideoInfo?.list?.firstOrNull()?.objectSignUrl?.let {
                        playUrl = it
                    }
                    // Must run after coverImage and playUrl are set above, because handleResult
                    // builds the scene pager from those two fields.
                    handleResult()
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.finishFresh()
                // Code -0x1002 shows the failure page, -0x1001 shows the network-error page, and
                // any other code only shows the server message as a toast.
                when (errorCode) {
                    -0x1002 -> {
                        view.showFailError()
                    }
                    -0x1001 -> {
                        view.showNetError()
                    }
                    else -> {
                        view.toastShort(errorMsg)
                    }
                }
            }
        })
        // The same window, from DateUtil.getPastDate(29) to the end of today, is passed to the
        // movement tracking screen in goTracker.
        val pastDate = DateUtil.getPastDate(29).time
        val dayEnd = DateUtil.getDayEnd().time
        // Loads this plate's captures within the window. The total drives the record count and
        // whether the trace entry is visible, and the list fills the record strip.
        RetrofitServiceHelper.getInstance().getCameraVehicleList(vehicleCarNo, null, 15, null, pastDate, dayEnd).subscribe(object : CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>>>(this) {
            override fun onCompleted(t: HttpResult<ResponseListBase<CameraFaceListBean>>?) {
                mRequestCount--
                if (mRequestCount <= 0) {
                    view.dismissProgressDialog()
                }
                val responseBase = t?.data
                if (responseBase != null) {
                    // The trace entry is shown only when the total is greater than 0.
                    view.updateRecordCount(responseBase.total)
                    view.setTraceVisible(responseBase.total > 0)
                }
                t?.data?.let {
                    val list = it.list
                    list?.let { it->
                        view.updateIdentityRecord(it)
                    }
                }
            }

            // Failures here and in the trace request close the dialog directly without
            // decrementing the counter.
            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
            }
        })

        // Trace type 0 is the hourly view, which switchChartType also uses for "filter_hour", so
        // the chart starts in hourly mode.
        RetrofitServiceHelper.getInstance().getVehicleTraceInfo(vehicleCarNo,0).compose(applySchedulers()).subscribe(object :CityObserver<HttpResult<ResponseListBase<PersonalFileTraceBean>>>(this){
            override fun onCompleted(t: HttpResult<ResponseListBase<PersonalFileTraceBean>>?) {
                mRequestCount--
                if(mRequestCount<=0){
                    view.dismissProgressDialog()
                }
                t?.data?.let { data->
                    data.list?.let {
                        dealTraceInfo(0,it)
                    }
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
            }

        })
    }

    /**
     * Built on first use from mActivity, so these popups can exist only after initData.
     */
    internal val unlockPrivateDataPopUtils: UnlockPrivateDataPopUtils by lazy { UnlockPrivateDataPopUtils(mActivity) }
    private val unlockingPrivateDataPopUtils: UnlockingPrivateDataPopUtils by lazy { UnlockingPrivateDataPopUtils(mActivity) }
    private val mApproveResultDialog: ApproveResultPopUtil by lazy { ApproveResultPopUtil(mActivity) }


    /**
     * Turns off pull-to-refresh and puts the scene photo and, when playUrl is set, the video into
     * the pager.
     */
    internal fun handleResult() {
        view.finishFresh()
        view.loadScenePhotos(coverImage)
        view.setViewPager(coverImage, playUrl)
    }

    /**
     * Sends the same cover and play URL to the view's video player. If no video was found, the
     * play URL is whatever it held before.
     */
    fun getRecordVideo() {
        view.loadSceneVideo(coverImage, playUrl)
    }

    /**
     * Opens the simple record screen for a tapped capture, marked as a vehicle record. Taps after
     * the view has detached do nothing.
     */
    fun doIdentificationRecordDetail(item: CameraFaceListBean) {
        if (isAttachedView()) {
            val intent = Intent(mActivity, IdentificationRecordSimpleActivity::class.java)
            intent.putExtra(
                "extra_identification_record_type",
                "record_type_vehicle"
            )
            intent.putExtra(
                "extra_record_data",
                item
            )
            startActivityNewTask(mActivity, intent)
        }
    }

    /**
     * Hands the plate number to the tracking screen under the person-id key, with the same time
     * window as the capture list and time description 2.
     */
    fun goTracker() {
        val pastDate = DateUtil.getPastDate(29).time
        val dayEnd = DateUtil.getDayEnd().time
        val intent = Intent(mActivity, MovementTrackingActivity::class.java)
        intent.putExtra("extra_person_id", vehicleCarNo)
        intent.putExtra("extra_start_time", pastDate)
        intent.putExtra("extra_end_time", dayEnd)
        intent.putExtra("extra_time_desc", 2)
        intent.putExtra(
            "extra_identification_record_type",
            "record_type_vehicle"
        )
        startActivityNewTask(mActivity, intent)
    }

    /**
     * Factory that builds a fresh observer for each addTag call. It captures the caller's custom
     * tag list and the new tag name, so the server reply can be merged into that same list.
     */
    private val addTagObserver = { customerList: ArrayList<TagModel>, tag: String, presenter: VehicleIdentificationRecordPresenter ->
        object : CityObserver<HttpResult<CommonCustomerTags>>(presenter) {
            override fun onCompleted(t: HttpResult<CommonCustomerTags>?) {
                view.dismissProgressDialog()
                val result = t?.data
                if (result != null) {
                    val commonList: List<TagModel> =
                        result.commonList ?: ArrayList()
                    val customerListText = result.customerList
                    // The tag is added unless the server returned a custom list and the caller's
                    // list already has a tag with that name. For example, adding "night" to an
                    // empty list inserts it at index 0.
                    val notExist = customerListText == null || customerList.none {
                        return@none it.name == tag
                    }
                    if (notExist) {
                        // New custom tags go to the front. TagModel is built with the tag name and
                        // 1.
                        customerList.add(0, TagModel(tag, 1))
                    }
                    if (!commonList.isNullOrEmpty()) {
                        // The common tags are appended after the custom ones in the caller's own
                        // list, which is then passed to the popup.
                        commonList.toCollection(customerList)
                    }
                    // Reopens the tag popup with the detail's current tags as the selection, the
                    // common list and the merged custom list.
                    view.showCameraTagAddPopUtils(
                        mVehicleIdentificationDetailInfo?.tags,
                        commonList,
                        null, customerList
                    )
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }

        }
    }

    /**
     * 新增自定义标签
     */
    fun addTag(tag: String, customerList: ArrayList<TagModel>) {
        if (isAttachedView()) {
            view.showProgressDialog()
        }
        // The tag name alone is sent. The observer then updates the caller's customerList in
        // place.
        RetrofitServiceHelper.getInstance().addVehicleCustomerTag(tag).subscribe(addTagObserver(customerList, tag, this))
    }

    /**
     * Factory for removeTag replies. It rebuilds the caller's list from the server's common tags
     * and then drops the removed tag.
     */
    private val removeTagObserver = { customerList: ArrayList<TagModel>, tagModel: TagModel, presenter: VehicleIdentificationRecordPresenter ->
        object : CityObserver<HttpResult<CommonCustomerTags>>(presenter) {
            override fun onCompleted(t: HttpResult<CommonCustomerTags>?) {
                view.dismissProgressDialog()
                val result = t?.data
                if (result != null) {
                    val commonList: List<TagModel> =
                        result.commonList ?: ArrayList()
                    // Clearing first makes the list hold only the server's common tags, then
                    // tagModel is removed by equality if it is present.
                    customerList.clear()
                    if (!commonList.isNullOrEmpty()) {
                        commonList.toCollection(customerList)
                    }
                    customerList.remove(tagModel)
                    view.showCameraTagAddPopUtils(
                        mVehicleIdentificationDetailInfo?.tags,
                        commonList, null, customerList
                    )
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }

        }
    }

    /**
     * 移除自定义标签
     */

    fun removeTag(tagModel: TagModel, customerList: ArrayList<TagModel>) {
        if (isAttachedView()) {
            view.showProgressDialog()
        }
        // Only the tag's name goes to the server. The full TagModel is kept so the observer can
        // remove it from the list.
        RetrofitServiceHelper.getInstance().removeVehicleCustomerTag(tagModel.name)
            .subscribe(removeTagObserver(customerList, tagModel, this))
    }

    /**
     * On success the view receives the same checked list that was sent, not any data from the
     * server.
     */
    private val doModifyIdentityObserver = { identityList: ArrayList<String>, presenter: VehicleIdentificationRecordPresenter ->
        object : CityObserver<HttpResult<Any>>(presenter) {
            override fun onCompleted(t: HttpResult<Any>?) {
                view.dismissProgressDialog()
                view.updateModifyIdentity(identityList)
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }
        }
    }

    /**
     * 修改车辆标签
     */

    fun doModifyIdentity(checkedList: ArrayList<String>) {
        if (isAttachedView()) {
            view.showProgressDialog()
        }
        // Sends the record id from the detail response and the plate number with the chosen tag
        // names.
        RetrofitServiceHelper.getInstance()
            .modifyVehicleTags(vehicleFilesId, vehicleCarNo, checkedList).subscribe(doModifyIdentityObserver(checkedList, this))

    }

    /**
     * Opens the tag popup from the server's tag configuration, with the common and custom lists
     * exactly as returned.
     */
    fun getVehicleTagConfig() {
        if (isAttachedView()) {
            view.showProgressDialog()
        }
        RetrofitServiceHelper.getInstance().getVehicleTagConfig().subscribe(object : CityObserver<HttpResult<VehicleTagsInfo>>(this) {
            override fun onCompleted(t: HttpResult<VehicleTagsInfo>?) {
                view.dismissProgressDialog()
                val result = t?.data
                if (result != null) {
                    view.showCameraTagAddPopUtils(
                        mVehicleIdentificationDetailInfo?.tags,
                        result.common, null, result.custom
                    )
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }

        })
    }

    /**
     * Opens the preview only once a scene image URL is known. It shows a one-image list at
     * position 0 with a watermark made from the user's nickname.
     */
    fun doClickPhoto() {
        if (coverImage.isNotEmpty()) {
            val imageList = ArrayList<String>()
            imageList.add(coverImage)
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", imageList)
            intent.putExtra("extra_image_position", 0)
            intent.putExtra("extra_image_has_water", true)
            // A missing user or nickname gives an empty watermark text.
            val nickname = PreferenceManager.userInfo?.nickname ?: ""
            intent.putExtra("extra_image_water_text", nickname)
            startActivityNewTask(mActivity, intent)
        }
    }

    /**
     * 下载图片
     */
    fun downloadImage() {
        // Glide decodes coverImage into a Bitmap, adds the nickname watermark and writes it as a
        // PNG. The media scan then makes the file visible to the gallery.
        GlideApp.with(mActivity).asBitmap().load(coverImage).into(object : CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (isAttachedView()) {
                    view.toastShort(R.string.toast_image_download_failed.toStringValue())
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The watermark callback runs only while the view is attached, and file writing
                // happens on a new background thread.
                resource.getWaterMarkerBitmap(mActivity, PreferenceManager.userInfo?.nickname
                        ?: "", { bitmap: Bitmap ->
                    if (isAttachedView()) {
                        thread {
                            // Named with the current time in milliseconds. For example, 1000 gives
                            // "1000.png" inside getPath("lins").
                            val file = File(
                                    getPath("lins"), System.currentTimeMillis().toString() + ""
                                    + ".png"
                            )
                            FileOutputStream(file).use { stream ->
                                //将bitmap压缩成png格式，如果要将bitmap保存在本地就需要用到文件输出流
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                stream.flush()
                            }
                            // The scan callback runs off the main thread, so the toast is posted
                            // back through runOnUiThread, with the attachment checked again.
                            MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
                                mActivity.runOnUiThread {
                                    if (isAttachedView) {
                                        view.toastShort(R.string.image_save_success.toStringValue())
                                    }
                                }
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Receives EventBus posts on the main thread. It only handles "event_mqtt_message_info"
     * messages addressed to the "applicant" role while the view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            "event_mqtt_message_info" -> {
                val messageData = eventData.data as? MessageData
                if (messageData != null) {
                    // Reloads the authorisation state for the data id carried in the message.
                    if (isAttachedView() && "applicant" == messageData.dataReceiverRole) {
                        getAuthState(messageData.dataId)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when playUrl is null. Otherwise the m3u8 stream is converted to an MP4 file in
     * getPath("lins").
     */
    fun downloadVideo() {
        playUrl?.let {
            // The file name joins the device serial and capture time. For example, serial "A1" and
            // time 1700 give "A1_1700.mp4".
            M3u8ToMp4Util.startDownload(
                    mActivity, it, getPath("lins"), "${deviceSN}_${captureTime}.mp4", null,
                    object : M3u8ToMp4Util.OnConvertListener {
                        override fun onSuccess(file: String) {
                            MediaScannerConnection.scanFile(mActivity, arrayOf(file), null) { _, _ ->
                                mActivity.runOnUiThread {
                                    if (isAttachedView) {
                                        view.toastShort(R.string.video_download_success.toStringValue())
                                        view.setDownloadStateComplete()
                                    }
                                }
                            }
                        }

                        // Failure and success both reset the view's download state, so the
                        // download control can be used again.
                        override fun onFailure() {
                            view.toastShort(R.string.video_download_failed.toStringValue())
                            view.setDownloadStateComplete()
                        }
                    })
        }
    }

    /**
     * Opens the identification list for this plate, with the cover image and the vehicle record
     * type as arguments.
     */
    fun doRecordListPage() {
        val pairs = arrayOf<Pair<String, Any?>>(
            "extra_person_id" to vehicleCarNo,
            "extra_camera_face_url" to coverImage,
            "extra_identification_record_type" to "record_type_vehicle"
        )
        val intent = Intent(mActivity, PersonalFilesIdentifyRecordListActivity::class.java)
        fillIntentArguments(intent, pairs)
        startAC(mActivity, intent)
    }

    fun doCollect() {
    }

    /**
     * Shows the unlock popup, creating it lazily on first use.
     */
    fun doShowPop() {
        unlockPrivateDataPopUtils.show()
    }

    /**
     * Builds an observer for a chart switch that passes the requested type on to dealTraceInfo, so
     * the chart label matches the request.
     */
    private fun getTraceInfoObserver(type:Int,presenter: VehicleIdentificationRecordPresenter): CityObserver<HttpResult<ResponseListBase<PersonalFileTraceBean>>> {
        return object : CityObserver<HttpResult<ResponseListBase<PersonalFileTraceBean>>>(presenter) {
            override fun onCompleted(t: HttpResult<ResponseListBase<PersonalFileTraceBean>>?) {
                view.dismissProgressDialog()
                t?.data?.let { data->
                    data.list?.let {
                        dealTraceInfo(type,it)
                    }
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }

        }
    }

    /**
     * The request is skipped entirely when the view is detached, so no loading dialog is shown in
     * that case.
     */
    private fun getTraceInfo(type:Int){
        if(isAttachedView()){
            view.showProgressDialog()
            RetrofitServiceHelper.getInstance().getVehicleTraceInfo(vehicleCarNo,type).compose(
                applySchedulers()
            ).subscribe(getTraceInfoObserver(type,this))
        }
    }

    /**
     * Maps a filter key to trace type 0, 1 or 2. Any other key leaves the chart unchanged.
     */
    fun switchChartType(type: String) {
        when (type) {
            "filter_hour" -> {
                getTraceInfo(0)
            }
            "filter_week" -> {
                getTraceInfo(1)
            }
            "filter_day" -> {
                getTraceInfo(2)
            }
        }
    }

    /**
     * With no argument it asks for the current state. onMessageEvent passes a message's data id
     * instead.
     */
    private fun getAuthState(authApproverId: String? = null) {
        RetrofitServiceHelper.getInstance().getAuthDataDetailInfo(authApproverId)
            .subscribe(object : CityObserver<HttpResult<AuthDataQueryInfo?>>(this) {
                override fun onCompleted(t: HttpResult<AuthDataQueryInfo?>?) {
                    // Stored for doChangeState, which reads latestRecord and setting from it.
                    authDataQueryInfo = t?.data
                    val hasPrivacy = t?.data?.hasPrivacy ?: false
                    var passingTimeText = ""
                    val latestRecord = t?.data?.latestRecord
                    // With no latest record, or one without an approver id, the user is offered
                    // the request action.
                    if (latestRecord == null) {
                        state = "enum_auth_data_private_request"
                    } else {
                        val authApproverId1 = latestRecord.authApproverId
                        if (authApproverId1.isNullOrBlank()) {
                            state = "enum_auth_data_private_request"
                        } else {
                            // These checks run one after another and do not exit early, so a later
                            // match overrides an earlier one. If none match, state keeps its value
                            // from the previous call.
                            if (latestRecord.isUsed == 1 || latestRecord.isUsed == 3 || latestRecord.isUsed == 4 || latestRecord.isUsed == 5) {
                                state = "enum_auth_data_private_request"
                            }
                            //继续申请中
                            if (latestRecord.status == 0 && latestRecord.isUsed == 0) {
                                state = "enum_auth_data_private_locking"
                            }
                            //申请通过
                            if (latestRecord.status == 1 && latestRecord.isUsed == 0) {
                                state = "enum_auth_data_private_has_pass"
                            }
                            //申请拒绝
                            if (latestRecord.status == 2 && latestRecord.isUsed == 0) {
                                state = "enum_auth_data_private_has_refuse"
                            }
                            // 在授权时间内，显示查看
                            if (latestRecord.status == 1 && latestRecord.isUsed == 2) {
                                // Only this branch sets passingTimeText, from the record's end
                                // time. In every other case an empty string is sent.
                                state = "enum_auth_data_private_has_passing_time"
                                passingTimeText = DateUtil.getHourFormatDate(latestRecord.endTime)
                            }
                        }
                    }
                    // Sends the privacy flag, the chosen state key and the end-time text to the
                    // view.
                    view.updatePrivateAuthState(hasPrivacy, state, passingTimeText)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {

                }
            })
    }

    /**
     * Opens the dialog that fits the last state from getAuthState. It shows the approver and user
     * list while locking, and the approval result after a pass or a refusal.
     */
    fun doChangeState() {
        when (state) {
            "enum_auth_data_private_locking" -> {
                // Requires a latest record, which the locking state implies, because that state is
                // set only from a non-null latestRecord.
                authDataQueryInfo?.let { info ->
                    val latestRecord = info.latestRecord
                    val adminUserInfo =
                        AdminUserInfo(
                            latestRecord!!.approverId,
                            latestRecord.approverNickname,
                            latestRecord.approverMobile
                        )
                    val setting = info.setting
                    unlockingPrivateDataPopUtils.show(adminUserInfo, setting?.users)
                }
            }
            "enum_auth_data_private_has_refuse" -> {
                mApproveResultDialog.show(false, authDataQueryInfo)
            }
            "enum_auth_data_private_has_pass" -> {
                mApproveResultDialog.show(true, authDataQueryInfo)
            }
            "enum_auth_data_private_has_passing_time" -> {
            }
            else -> {
            }
        }
    }

    /**
     * Written only by getAuthState. It stays null until the first authorisation reply arrives.
     */
    private var authDataQueryInfo: AuthDataQueryInfo? = null

    /**
     * Turns the trace rows into a list of counts for the chart and picks the filter key that
     * matches the type.
     */
    private fun dealTraceInfo(type: Int,list:ArrayList<PersonalFileTraceBean>) {
        val listCount = arrayListOf<Int>()
        list.forEach {
            listCount.add(it.count)
        }
        val timeType = when (type) {
            // In hourly mode the first count is repeated at the end. For example, counts [3, 5, 2]
            // become [3, 5, 2, 3].
            0 -> {
                list.firstOrNull()?.let {
                    listCount.add(it.count)
                }
                "filter_hour"
            }
            1 -> {
                "filter_week"
            }
            2 -> {
                "filter_day"
            }
            else -> {
                "filter_hour"
            }
        }
        // Types other than 0, 1 and 2 fall back to the hourly key without repeating the first
        // count.
        view.updateChartLineData(timeType, listCount)
    }

    /**
     * Starts as the request state and is updated only by getAuthState.
     */
    private var state = "enum_auth_data_private_request"

    /**
     * Favorites a screenshot. It writes a temporary JPEG in the cache directory, uploads it, adds
     * a favorite for the uploaded URL and then reports the new favorite id.
     */
    fun starCapture(captureBitmap: Bitmap?,captureTime:Long){
        captureBitmap?.let {
            view.showProgressDialog()
            // For example, capture time 1700 gives "<cacheDir>/1700.jpg".
            val storePath = StringBuilder().append(mActivity.cacheDir.path).append(File.separator).append(captureTime).append(".jpg")
                .toString()
            val bitmapPath = FileUtil.savePathBitmap(storePath, captureBitmap)
            bitmapPath?.let {
                val imgFile = File(storePath)

                // The upload and the favorite request are chained, so the favorite is created only
                // after the upload reply.
                RetrofitServiceHelper.getInstance().doUploadImg("screenshot", imgFile)
                    .flatMap(object : Function<HttpResult<UploadResult>, ObservableSource<out HttpResult<CollectionBean>>?> {
                        override fun apply(t: HttpResult<UploadResult>): ObservableSource<out HttpResult<CollectionBean>>? {
                            val uploadScreenShotUrl = t.data?.origin
                            if (uploadScreenShotUrl != null) {
                                // The temporary file is deleted only when the upload returned a
                                // URL.
                                imgFile.delete()
                                return RetrofitServiceHelper.getInstance().addMyFavorite(2, null, deviceName, captureTime, uploadScreenShotUrl, null, null, null)
                            }
                            return null
                        }

                    }).compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                        // After success, other screens are told with an
                        // "event_collect_status_changed" event carrying true.
                        override fun onCompleted(t: HttpResult<CollectionBean>?) {
                            view.toastShort(R.string.star_success.toStringValue())
                            view.dismissProgressDialog()
                            t?.data?.id?.let {
                                view.updateStarStateSuccess(it)
                            }
                            val eventData = EventData()
                            eventData.code = "event_collect_status_changed"
                            eventData.data = true
                            EventBus.getDefault().post(eventData)
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.toastShort(errorMsg)
                            view.dismissProgressDialog()
                        }

                    })
            } ?: view.dismissProgressDialog()
        }
    }

    /**
     * Saves the given frame as a PNG named after the capture time in getPath("lins") on a
     * background thread. If saving fails, the thread ends without a toast.
     */
    fun saveCapture(captureBitmap: Bitmap?,captureTime:Long){
        captureBitmap?.let {
            thread {
                val file = File(getPath("lins"), captureTime.toString() + ".png")
                //将bitmap压缩成png格式，如果要将bitmap保存在本地就需要用到文件输出流
                FileUtil.savePathBitmap(file.path, captureBitmap, Bitmap.CompressFormat.PNG) ?: return@thread
                // The success toast is posted to the UI thread after the media scan and only while
                // the view is attached.
                MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
                    mActivity.runOnUiThread {
                        if (isAttachedView) {
                            view.toastShort(R.string.image_save_success.toStringValue())
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the favorite with the given id. On success the view gets an empty id, unlike
     * starCapture, which passes the new favorite id.
     */
    fun cancelFavouriteCapture(id:String){
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id).subscribe(object : CityObserver<HttpResult<Any>>(this) {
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
}
