/*
 * Shows a single identification record (a face, vehicle or bicycle capture) and handles its photo,
 * video, screenshot and favourite actions for the attached view. `initData` reads the record and
 * its type from the activity's extras, then calls `requestData`. That call fills the shared fields
 * `coverImage`, `playUrl`, `personalFileInfo` and `myFavoriteId`, which the click, download,
 * capture and collect methods read afterwards. Favourite changes are posted on EventBus with the
 * record's `faceId`, and `onMessageEvent` applies the same events, so every registered instance
 * showing that face keeps one collect state.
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
import com.midarel.common.base.BasePresenter
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.PersonalFileInfo
import com.midarel.common.server.bean.PlaybackRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.getPath
import com.midarel.common.utils.getWaterMarkerBitmap
import com.midarel.common.utils.toStringValue
import com.midarel.libffmpegcmd.M3u8ToMp4Util
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.IdentificationRecordNewActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IIdentificationRecordSimpleActivityView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import kotlin.concurrent.thread

class IdentificationRecordSimpleActivityPresenter : BasePresenter<IIdentificationRecordSimpleActivityView>() {
    /**
     * Set in `initData`, and every method that builds intents, saves files or scans media uses it,
     * so calling any of those earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * The record passed in through the extras; its `sn`, `faceId`, `personId`, `captureTime` and
     * `sceneUrl` feed every request, so a null here turns every argument into null.
     */
    var cameraFaceListBean: CameraFaceListBean? = null
    /**
     * Stays on the identity branch unless the extras supply another type; `requestData` and
     * `starCapture` branch on it.
     */
    private var recordType = "record_type_identity"
    /**
     * Filled from the first video item of a request; `downloadRecord` does nothing while it is
     * null.
     */
    var playUrl: String? = ""
    /**
     * Scene image URL; `doClickPhoto` opens a preview only when it is non-empty.
     */
    var coverImage: String = ""
    /**
     * Stored during the identity request; `starCapture` refuses identity screenshots until it is
     * set.
     */
    var personalFileInfo: PersonalFileInfo? = null
    /**
     * A non-empty value means the record is collected; `doCollect` adds or cancels based on it.
     */
    var myFavoriteId: String? = null
    override fun initData(activity: AppCompatActivity?) {
        // A null activity throws `NullPointerException` here, before any registration happens.
        mActivity = activity!!
        // Registered before the first request so that collect events posted while loading still
        // reach `onMessageEvent`; `onDestroy` must unregister it.
        EventBus.getDefault().register(this)
        (getBundleValue(mActivity, "extra_record_data") as? CameraFaceListBean)?.let {
            cameraFaceListBean = it
        }
        (getBundleValue(mActivity, "extra_identification_record_type") as? String)?.let {
            recordType = it
            // The vehicle type hides the collect button and disables pull-to-refresh; the other
            // types show collect unless the multi-level view preference is on. If the type extra
            // is missing, neither call is made.
            if (recordType == "record_type_vehicle") {
                getView().setCollectVisible(false)
                getView().setEnableFresh(false)
            } else {
                getView().setCollectVisible(!PreferenceManager.isMultiLevelView)
            }
        }
        // The device name comes from the record extra alone, so it can be shown before any request
        // returns.
        initView()
        requestData(true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Leaves the device name untouched when the record, its device info or its name is null.
     */
    private fun initView() {
        cameraFaceListBean?.deviceInfo?.name?.let {
            getView().setDeviceName(it)
        }
    }


    /**
     * Loads the screen for the current `recordType`; the dialog only appears when a view is
     * attached and `isShowDialog` is true, so a refresh can pass false. The bicycle type makes no
     * request.
     */
    fun requestData(isShowDialog: Boolean) {
        if (isAttachedView() && isShowDialog) {
            getView().showProgressDialog()
        }
        when (recordType) {
            "record_type_identity" -> {
                // Declared outside the observer and cleared on each completion, so a result
                // replaces the previous list instead of adding to it.
                val resultList = ArrayList<CameraFaceListBean>()
                val sns = ArrayList<String>()
                // `sns` holds at most one serial; it stays empty when the record has no device
                // serial.
                cameraFaceListBean?.deviceInfo?.sn?.let {
                    sns.add(it)
                }
                RetrofitServiceHelper.getInstance().getPersonalFileInfo(cameraFaceListBean?.faceId, cameraFaceListBean?.deviceInfo?.sn, cameraFaceListBean?.personId, cameraFaceListBean?.captureTime)
                        .compose(applySchedulers())
                        .flatMap {
                            it.data?.let { personalFileInfo ->
                                this.personalFileInfo = personalFileInfo
                            }
                            // Both the personal file call and this list call use the record's own
                            // `faceId`, `personId` and `captureTime`, with `captureTime` given as
                            // two adjacent arguments.
                            RetrofitServiceHelper.getInstance().getCameraFaceList(cameraFaceListBean?.personId, null, 1000, sns, cameraFaceListBean?.captureTime, cameraFaceListBean?.captureTime, null, null, null, true, cameraFaceListBean?.faceId)
                        }
                        .subscribe(object : CityObserver<HttpResult<ResponseListBase<CameraFaceListBean>>>(this) {
                            override fun onCompleted(t: HttpResult<ResponseListBase<CameraFaceListBean>>?) {
                                getView().dismissProgressDialog()
                                getView().finishFresh()
                                getView().showPageNormal()
                                resultList.clear()
                                t?.data?.list?.let {
                                    resultList.addAll(it)
                                }
                                // Cover, favourite id and video URL are only refreshed when the
                                // first request returned data; otherwise the fields keep their
                                // earlier values and the photo list is still updated.
                                this@IdentificationRecordSimpleActivityPresenter.personalFileInfo?.let { result ->
                                    result.identificationRecord?.let { identificationRecord ->
                                        identificationRecord.sceneUrl?.let { imageUrl ->
                                            coverImage = imageUrl
                                        }
                                    }
                                    myFavoriteId = result.myFavoriteId
                                    // Only the first video entry is used; an empty list leaves
                                    // `playUrl` as it was.
                                    result.captureVideoInfo?.list?.firstOrNull()?.let { item ->
                                        playUrl = item.objectSignUrl
                                    }
                                    getView().loadScenePhotos(coverImage)
                                    // Collect status is derived from the id, so an empty string
                                    // counts as not collected.
                                    getView().setCollectStatus(!TextUtils.isEmpty(myFavoriteId))
                                    getView().setViewPager(coverImage, playUrl)
                                }
                                getView().updatePhotoList(resultList)
                                // Requires a non-null `captureTime`; a null value throws
                                // `NullPointerException` after the list is already shown.
                                getView().updateDate(DateUtil.getFullDate(cameraFaceListBean?.captureTime!!))
                            }

                            override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                                getView().dismissProgressDialog()
                                getView().finishFresh()
                                // Error code -4097 shows the network-error page, -4098 shows the
                                // fail page, and any other code shows the server message as a
                                // toast.
                                when (errorCode) {
                                    -4097 -> {
                                        getView().showNetError()
                                    }
                                    -4098 -> {
                                        getView().showFailError()
                                    }
                                    else -> {
                                        getView().toastShort(errorMsg)
                                    }
                                }
                            }
                        })
            }
            "record_type_vehicle" -> {
                // Asks for the playback recorded by this device at the capture time; only the
                // first returned item's signed URL is used.
                RetrofitServiceHelper.getInstance().getRecordByTime(cameraFaceListBean?.deviceInfo?.sn, cameraFaceListBean?.captureTime)
                        .subscribe(object : CityObserver<HttpResult<PlaybackRsp>>(this) {
                            override fun onCompleted(t: HttpResult<PlaybackRsp>?) {
                                getView().dismissProgressDialog()
                                t?.data?.list?.firstOrNull()?.let {
                                    it.objectSignUrl?.let { url ->
                                        playUrl = url
                                    }
                                }
                                handleResult()
                            }

                            // A failed playback lookup still calls `handleResult`, so the scene
                            // photo and date appear without a video and `playUrl` keeps its
                            // previous value.
                            override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                                getView().dismissProgressDialog()
                                handleResult()
                            }
                        })
            }
            "record_type_bicycle" -> {

            }
        }


    }

    /**
     * Shared end step for the vehicle path. The cover comes from the record's own `sceneUrl`
     * instead of `personalFileInfo`, and a null `captureTime` throws as in the identity path.
     */
    private fun handleResult() {
        getView().finishFresh()
        cameraFaceListBean?.sceneUrl?.let {
            coverImage = it
        }
        getView().loadScenePhotos(coverImage)
        getView().setViewPager(coverImage, playUrl)
        getView().updateDate(DateUtil.getFullDate(cameraFaceListBean?.captureTime!!))
    }

    /**
     * Passes whatever cover and URL the last request stored; calling it before a request finishes
     * hands over the initial values.
     */
    fun getRecordVideo() {
        getView().loadSceneVideo(coverImage, playUrl)
    }

    /**
     * Opens the preview with a one-item list at position 0 and watermarking turned on.
     */
    fun doClickPhoto() {
        if (coverImage.isNotEmpty()) {
            val photoList = ArrayList<String>()
            photoList.add(coverImage)
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", photoList as Serializable)
            intent.putExtra("extra_image_position", 0)
            intent.putExtra("extra_image_has_water", true)
            // The watermark text is the user's nickname, or an empty string when there is no user
            // info or nickname.
            intent.putExtra("extra_image_water_text", PreferenceManager.userInfo?.nickname
                    ?: "")
            startActivityNewTask(mActivity, intent)
        }
    }

    fun downloadImage() {
        // The bitmap is watermarked and then written to disk on a worker thread. Media scanning
        // makes the file visible in the gallery, and the success toast waits for the scan to
        // finish. A failed load shows a failure toast.
        GlideApp.with(mActivity).asBitmap().load(coverImage).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                resource.getWaterMarkerBitmap(mActivity, PreferenceManager.userInfo?.nickname
                        ?: "", { bitmap ->
                    if (isAttachedView()) {
                        thread {
                            val dir = getPath("lins")
                            // Named by the current time in milliseconds, so two saves only collide
                            // when they happen in the same millisecond.
                            val file = File(dir, "${System.currentTimeMillis()}.png")
                            FileOutputStream(file).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                out.flush()
                            }
                            MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
                                mActivity.runOnUiThread {
                                    if (isAttachedView) {
                                        getView().toastShort(R.string.image_save_success.toStringValue())
                                    }
                                }
                            }
                        }
                    }
                })
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (isAttachedView()) {
                    getView().toastShort(R.string.toast_image_download_failed.toStringValue())
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Downloads the playlist at `playUrl` and converts it to MP4 in the same directory the image
     * saves use.
     */
    fun downloadRecord() {
        playUrl?.let {
            // The name joins the serial and capture time, for example serial "A1" and time 1234
            // give "A1_1234.mp4"; a null part becomes the text "null" through the string template.
            M3u8ToMp4Util.startDownload(mActivity, it, getPath("lins"), "${cameraFaceListBean?.deviceInfo?.sn}_${cameraFaceListBean?.captureTime}.mp4", null, object : M3u8ToMp4Util.OnConvertListener {
                override fun onSuccess(file: String) {
                    // As with the image save, the success toast and the state reset wait for the
                    // media scan and run on the UI thread.
                    MediaScannerConnection.scanFile(mActivity, arrayOf(file), null) { _, _ ->
                        mActivity.runOnUiThread {
                            if (isAttachedView) {
                                getView().toastShort(R.string.video_download_success.toStringValue())
                                getView().setDownloadStateComplete()
                            }
                        }
                    }
                }

                // Both outcomes call `setDownloadStateComplete`, so the view's download state is
                // reset whether or not the conversion worked.
                override fun onFailure() {
                    getView().toastShort(R.string.video_download_failed.toStringValue())
                    getView().setDownloadStateComplete()
                }
            })
        }
    }

    /**
     * Collects a video screenshot as a type-2 favourite in three steps: write the bitmap to a
     * temporary cache file, upload it, then add the favourite with the uploaded `origin`. A null
     * bitmap does nothing, and the bicycle type is not handled.
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        when (recordType) {
            "record_type_identity" -> {
                // Returns silently until the identity request has stored `personalFileInfo`.
                personalFileInfo ?: return
                if (bitmap != null) {
                    getView().showProgressDialog()
                    // The temporary name is the capture time, for example 1234 gives
                    // "<cacheDir>/1234.jpg".
                    var path = mActivity.cacheDir.path + File.separator + captureTime + ".jpg"
                    // The elvis branch runs only when saving returns null and closes the dialog.
                    // After a successful save the observer closes it instead.
                    FileUtil.savePathBitmap(path, bitmap)?.let {
                        val file = File(path)

                        RetrofitServiceHelper.getInstance().doUploadImg("screenshot", file)
                                .flatMap {
                                    // The temporary file is deleted only when the upload returned
                                    // an `origin`.
                                    it.data?.origin?.let { origin ->
                                        file.delete()
                                        // The device name and capture time label the favourite;
                                        // the uploaded `origin` is the image it stores.
                                        RetrofitServiceHelper.getInstance().addMyFavorite(2, null, cameraFaceListBean?.deviceInfo?.name, captureTime, origin, null, null, null)
                                    }
                                }
                                .compose(applySchedulers())
                                .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                                        getView().toastShort(errorMsg)
                                        getView().dismissProgressDialog()
                                    }

                                    override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                        getView().toastShort(R.string.star_success.toStringValue())
                                        getView().dismissProgressDialog()
                                        t?.data?.id?.let { id ->
                                            getView().updateStarStateSuccess(id)
                                        }
                                    }
                                })
                    } ?: getView().dismissProgressDialog()
                }
            }
            "record_type_vehicle" -> {

                // Same steps as the identity branch, but without waiting for `personalFileInfo`.
                if (bitmap != null) {
                    getView().showProgressDialog()
                    var path = mActivity.cacheDir.path + File.separator + captureTime + ".jpg"
                    FileUtil.savePathBitmap(path, bitmap)?.let {
                        val file = File(path)

                        RetrofitServiceHelper.getInstance().doUploadImg("screenshot", file)
                                .flatMap {
                                    it.data?.origin?.let { origin ->
                                        file.delete()
                                        RetrofitServiceHelper.getInstance().addMyFavorite(2, null, cameraFaceListBean?.deviceInfo?.name, captureTime, origin, null, null, null)
                                    }
                                }
                                .compose(applySchedulers())
                                .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                                        getView().toastShort(errorMsg)
                                        getView().dismissProgressDialog()
                                    }

                                    override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                        getView().toastShort(R.string.star_success.toStringValue())
                                        getView().dismissProgressDialog()
                                        t?.data?.id?.let { id ->
                                            getView().updateStarStateSuccess(id)
                                        }
                                    }
                                })
                    } ?: getView().dismissProgressDialog()
                }
            }
            "record_type_bicycle" -> {

            }
        }
    }

    /**
     * Writes the screenshot as PNG to the shared save directory on a worker thread, named by
     * capture time, for example 1234 gives "1234.png".
     */
    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        if (bitmap != null) {
            thread {
                val dir = getPath("lins")
                val file = File(dir, "$captureTime.png")
                // When saving returns null the thread ends with no scan and no toast.
                FileUtil.savePathBitmap(file.path, bitmap, Bitmap.CompressFormat.PNG) ?: return@thread
                MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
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
     * Cancels a screenshot favourite by its id. `myFavoriteId` and the collect button are left as
     * they are, because they track the record itself.
     */
    fun cancelFavouriteCapture(id: String) {
        getView().showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id).subscribe(object : CityObserver<HttpResult<Any>>(this) {
            override fun onCompleted(t: HttpResult<Any>?) {
                getView().toastShort(R.string.unstar_success.toStringValue())
                getView().dismissProgressDialog()
                // An empty id tells the view that the screenshot is no longer starred.
                getView().updateStarStateSuccess("")
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                getView().toastShort(errorMsg)
                getView().dismissProgressDialog()
            }

        })
    }

    /**
     * Toggles the record's favourite: an empty `myFavoriteId` adds a type-1 favourite, and any
     * other value cancels that id. Both results are posted on EventBus.
     */
    fun doCollect() {
        getView().showProgressDialog()
        if (TextUtils.isEmpty(myFavoriteId)) {
            // The record is stored with its face, person and device identifiers and its image URL,
            // unlike the type-2 screenshot favourites.
            RetrofitServiceHelper.getInstance().addMyFavorite(1, cameraFaceListBean?.faceId, cameraFaceListBean?.deviceInfo?.name, cameraFaceListBean?.captureTime, cameraFaceListBean?.imageUrl, cameraFaceListBean?.faceId, cameraFaceListBean?.personId, cameraFaceListBean?.deviceInfo?.sn)
                    .compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                        override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                            getView().dismissProgressDialog()
                            getView().toastShort(errorMsg)
                        }

                        override fun onCompleted(t: HttpResult<CollectionBean>?) {
                            t?.data?.id?.let {
                                myFavoriteId = it
                            }
                            getView().setCollectStatus(true)
                            getView().dismissProgressDialog()
                            getView().toastShort(R.string.star_success.toStringValue())
                            // Two events are posted: a general status change carrying a Boolean,
                            // and a confirm event that `onMessageEvent` matches by face id.
                            val eventData = EventData()
                            eventData.code = "event_collect_status_changed"
                            eventData.data = true
                            EventBus.getDefault().post(eventData)
                            val eventData2 = EventData()
                            eventData2.code = "event_collect_confirm"
                            // Throws `NullPointerException` if the record has no `faceId`. The
                            // pair carries the face id and the new favourite id, which stays null
                            // if the response had no id.
                            eventData2.data = Pair<String?, String?>(cameraFaceListBean?.faceId!!, myFavoriteId)
                            EventBus.getDefault().post(eventData2)
                        }
                    })
        } else {
            // After a successful cancel, `myFavoriteId` is cleared, so the next `doCollect` adds a
            // new favourite.
            RetrofitServiceHelper.getInstance().cancelMyFavorite(myFavoriteId)
                    .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                        override fun onCompleted(t: HttpResult<Any>?) {
                            getView().dismissProgressDialog()
                            getView().setCollectStatus(false)
                            getView().toastShort(R.string.unstar_success.toStringValue())
                            val eventData = EventData()
                            myFavoriteId = null
                            eventData.code = "event_collect_status_changed"
                            eventData.data = false
                            EventBus.getDefault().post(eventData)
                            val eventData2 = EventData()
                            eventData2.code = "event_collect_cancel"
                            eventData2.data = cameraFaceListBean?.faceId
                            EventBus.getDefault().post(eventData2)
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                            getView().dismissProgressDialog()
                            getView().toastShort(errorMsg)
                        }
                    })
        }

    }


    fun doIdentificationRecordDetail(item: CameraFaceListBean) {

    }


    /**
     * Opens the person's record screen for the given item; missing ids and serials are sent as
     * empty strings, and nothing happens when no view is attached.
     */
    fun goPersonFiles(data: CameraFaceListBean) {
        if (isAttachedView()) {
            val intent = Intent(mActivity, IdentificationRecordNewActivity::class.java)
            intent.putExtra("extra_person_id", data.personId ?: "")
            intent.putExtra("extra_device_sn", data.deviceInfo?.sn
                    ?: "")
            intent.putExtra("extra_face_id", data.faceId ?: "")
            intent.putExtra("extra_capture_time", data.captureTime)
            startActivityNewTask(mActivity, intent)
        }
    }

    /**
     * Runs on the main thread for every `EventData` posted while this presenter is registered,
     * including the events its own `doCollect` posts. It only acts on events about the record
     * shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {

        when (eventData.code) {
            "event_collect_confirm" -> {
                if (isAttachedView() && eventData.data is Pair<*, *>) {
                    val data: Pair<*, *> = eventData.data as Pair<*, *>
                    // Matches only when both pair values are strings and the first equals this
                    // record's `faceId`. For example, ("f1", "9") on the screen for face "f1" sets
                    // `myFavoriteId` to "9", while ("f1", null) is ignored.
                    if (data.first is String && data.first == cameraFaceListBean?.faceId && data.second is String) {
                        myFavoriteId = data.second as String?
                        getView().setCollectStatus(true)
                    }
                }
            }
            "event_collect_cancel" -> {
                // A cancel for this face clears the favourite id and the button state, so the next
                // `doCollect` adds a favourite again.
                if (isAttachedView() && eventData.data is String && eventData.data == cameraFaceListBean?.faceId) {
                    myFavoriteId = null
                    getView().setCollectStatus(false)
                }
            }
        }
    }

}
