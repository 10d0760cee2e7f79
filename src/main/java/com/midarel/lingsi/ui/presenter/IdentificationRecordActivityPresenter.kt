/*
 * Drives the screen for one face identification record. initData reads the record's identifiers
 * from the launch extras, and requestData merges two server calls: the record's details and other
 * captures from the same device around that moment. The results fill shared fields such as
 * coverImage, playUrl and myFavoriteId, and are pushed to the view when the stream ends. Later
 * actions read those fields: playing or downloading the video, toggling the favorite, previewing
 * and saving the scene image, and starring or saving a captured frame. Every method needs initData
 * to have run first, because each one uses mActivity, either directly or through a call it makes.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.model.EventData
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.PersonalFileInfo
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.getPath
import com.midarel.common.utils.toStringValue
import com.midarel.libffmpegcmd.M3u8ToMp4Util
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.IdentificationRecordActivity
import com.midarel.lingsi.ui.activity.PersonalFilesActivity
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IIdentificationRecordActivityView
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

class IdentificationRecordActivityPresenter : BasePresenter<IIdentificationRecordActivityView>() {
    /**
     * Set only in initData, so any call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: AppCompatActivity
    private var personId: String = ""
    private var faceId: String = ""
    /**
     * In milliseconds: the capture query window, the favorite request and the names of the
     * downloaded video all derive from it.
     */
    private var captureTime: Long = 0
    var deviceName: String = ""
    var imageUrl: String = ""
    private var deviceSN: String = ""
    var coverImage = ""
    var playUrl = ""
    /**
     * Null or empty means not collected, and doCollect chooses add or cancel on that basis.
     */
    var myFavoriteId: String? = null
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        // Each field takes the extra only when it has the expected type, so a missing or
        // differently typed extra leaves the default "" or 0 in place.
        var bundleValue = getBundleValue(activity, "extra_person_id")
        if (bundleValue is String) {
            personId = bundleValue
        }
        bundleValue = getBundleValue(mActivity, "extra_device_name")
        if (bundleValue is String) {
            deviceName = bundleValue
        }
        bundleValue = getBundleValue(mActivity, "extra_image_url")
        if (bundleValue is String) {
            imageUrl = bundleValue
        }
        bundleValue = getBundleValue(mActivity, "extra_device_sn")
        if (bundleValue is String) {
            deviceSN = bundleValue
        }
        bundleValue = getBundleValue(mActivity, "extra_face_id")
        if (bundleValue is String) {
            faceId = bundleValue
        }
        bundleValue = getBundleValue(mActivity, "extra_capture_time")
        if (bundleValue is Long) {
            captureTime = bundleValue
        }
        // Loading starts as soon as the extras are read, so the fields above must be set before
        // this call.
        requestData()
    }

    fun requestData() {
        // Holds exactly one serial, which is "" when the extra was absent.
        val snList = arrayListOf<String>()
        snList.add(deviceSN)
        view.showProgressDialog()
        // Starts as an empty object so that onTaskEndComplete can still read it when no
        // PersonalFileInfo arrives, for example when that call fails.
        var personalFileInfo = PersonalFileInfo()
        val cameraFaceListBeanList = arrayListOf<CameraFaceListBean>()
        val o1 = RetrofitServiceHelper.getInstance().getPersonalFileInfo(faceId, deviceSN, personId, captureTime)
        // captures of the same device from 8 s before to 15 s after this record
        val o2 = RetrofitServiceHelper.getInstance().getCameraFaceList(null, null, 1000, snList, captureTime - 8000
                , captureTime + 15 * 1000, null, null, null)
        // merge emits the two responses in arrival order, so onCompleted tells them apart by the
        // type of their data, not by their position. View updates wait for onTaskEndComplete, so
        // both results have been stored by then.
        Observable.merge<HttpResult<*>>(o1, o2).compose(applySchedulers()).subscribe(object : CityObserver<HttpResult<*>>(this) {
            override fun onCompleted(t: HttpResult<*>?) {
                val tData = t?.data
                if (tData is PersonalFileInfo) {
                    personalFileInfo = tData
                    // coverImage is overwritten only when the record has a scene URL, and
                    // otherwise keeps its earlier value.
                    tData.identificationRecord?.sceneUrl?.let { coverImage = it }
                    myFavoriteId = tData.myFavoriteId

                    // Only the first video entry is used, and playUrl stays "" when the list is
                    // null or empty.
                    tData.captureVideoInfo?.list?.firstOrNull()?.let { playUrl = it.objectSignUrl }
                } else if (tData is ResponseListBase<*>) {
                    val cameraFaceList = tData.list
                    // Only a list that is an ArrayList is collected; any other list type is
                    // ignored.
                    if (cameraFaceList is ArrayList<*>) {
                        cameraFaceListBeanList.addAll(cameraFaceList as ArrayList<CameraFaceListBean>)
                    }
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                // The two negative codes are shown on dedicated fail and network error screens,
                // and every other code shows the server message as a toast.
                when (errorCode) {
                    -4098 -> {
                        view.showFailError()
                    }
                    -4097 -> {
                        view.showNetError()
                    }
                    else -> {
                        view.toastShort(errorMsg)
                    }
                }
            }

            override fun onTaskEndComplete() {
                view.dismissProgressDialog()
                // Exactly one capture in the window empties the list, so the photo strip shows
                // nothing; two or more captures pass unchanged.
                if (cameraFaceListBeanList.size == 1) {
                    cameraFaceListBeanList.clear()
                }
                view.updatePhotoList(cameraFaceListBeanList)
                view.showPageNormal()
                personalFileInfo.identificationRecord?.attributeArr?.let {
                    val list = arrayListOf<String>()
                    // Each tag is trimmed and split on "-", and the two parts look up a label in a
                    // nested map. For example, " a-b " becomes ["a","b"] and yields map["a"]["b"].
                    // "a-b-c", an unknown key, or an empty label adds nothing.
                    it.forEach { cameraSuperConfig ->
                        cameraSuperConfig.tag.trim().split("-").let {
                            if (it.size == 2) {
                                ConfigConstants.cameraSuperConfigMap[it[0]]?.get(it[1])?.let { it1 ->
                                    if (it1.isNotEmpty()) {
                                        list.add(it1)
                                    }
                                }
                            }
                        }

                    }
                    view.updateFeaturesList(list)
                }
                view.loadScenePhotos(coverImage)
                // The collected state depends only on myFavoriteId, which the record response may
                // have set.
                view.setCollectStatus(!TextUtils.isEmpty(myFavoriteId))
                view.updateDate(DateUtil.getFullDate(captureTime))
                personalFileInfo.registeredPersonInfo?.let {
                    it.name?.let { it1 -> view.updateName(it1) }
                }
                if (deviceName.isNotEmpty()) {
                    view.updateAddress(deviceName)
                }
                // The head image is chosen in order of priority: the image URL from the extra,
                // then the record's image, then the registered person's image. When all three are
                // empty, loadHead is not called.
                if (imageUrl.isNotEmpty()) {
                    view.loadHead(imageUrl)
                } else {
                    if (!personalFileInfo.identificationRecord?.imageUrl.isNullOrEmpty()) {
                        view.loadHead(personalFileInfo.identificationRecord?.imageUrl!!)
                    } else if (!personalFileInfo.registeredPersonInfo?.image.isNullOrEmpty()) {
                        view.loadHead(personalFileInfo.registeredPersonInfo?.image!!)
                    }
                }
                // Gender and age range are joined as "gender | age". When the record has no
                // attribute, an empty string is passed instead.
                val buffer = StringBuffer()
                personalFileInfo.identificationRecord?.attribute?.let {
                    buffer.append(ConfigConstants.genderMap[it.gender])
                    buffer.append(" | ")
                    buffer.append(ConfigConstants.ageRangeMap[it.ageRange])
                }
                val personalAttributes = buffer.toString()
                view.updateSexView(personalAttributes)
            }

        })
    }

    /**
     * Reopens this same screen for a neighbouring capture, copying its identifiers into the extras
     * that initData reads. When the device is missing, the serial and name are sent as "".
     */
    fun goPersonFiles(data: CameraFaceListBean) {
        val intent = Intent(mActivity, IdentificationRecordActivity::class.java)
        intent.putExtra("extra_person_id", data!!.personId)
        intent.putExtra("extra_device_sn", data!!.device?.sn ?: "")
        intent.putExtra("extra_face_id", data!!.faceId)
        intent.putExtra("extra_capture_time", data.captureTime)
        intent.putExtra("extra_device_name", data.device?.name ?: "")
        intent.putExtra("extra_image_url", data.imageUrl ?: "")
        startActivityNewTask(mActivity, intent)
    }

    override fun onDestroy() {

    }

    /**
     * Uses the values that requestData stored, which are still "" if it has not completed.
     */
    fun getRecordVideo() {
        view.loadSceneVideo(coverImage, playUrl)
    }

    fun doCollect() {
        view.showProgressDialog()
        // The choice between adding and cancelling the favorite follows myFavoriteId.
        if (TextUtils.isEmpty(myFavoriteId)) {
            RetrofitServiceHelper.getInstance().addMyFavorite(1, faceId, deviceName, captureTime, imageUrl, faceId, personId, deviceSN)
                    .compose(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                        override fun onCompleted(t: HttpResult<CollectionBean>?) {
                            // Storing the returned id makes the next doCollect call cancel this
                            // favorite rather than add another.
                            t?.data?.id?.let { myFavoriteId = it }
                            view.setCollectStatus(true)
                            view.dismissProgressDialog()
                            view.toastShort(R.string.star_success.toStringValue())

                            // Other listeners learn about the new state through EventBus; data
                            // true means collected.
                            val eventData = EventData()
                            eventData.code = "event_collect_status_changed"
                            eventData.data = true
                            EventBus.getDefault().post(eventData)
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.dismissProgressDialog()
                            view.toastShort(errorMsg)
                        }
                    })
        } else {
            RetrofitServiceHelper.getInstance().cancelMyFavorite(myFavoriteId).subscribe(object : CityObserver<HttpResult<Any>>(this) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    view.dismissProgressDialog()
                    view.setCollectStatus(false)
                    view.toastShort(R.string.unstar_success.toStringValue())

                    val eventData = EventData()
                    // Clearing the id makes the next doCollect call add a new favorite.
                    myFavoriteId = null
                    eventData.code = "event_collect_status_changed"
                    eventData.data = false
                    EventBus.getDefault().post(eventData)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    view.toastShort(errorMsg)
                }

            })
        }

    }

    fun downloadRecord() {
        // The output goes to the "lins" directory as serial_time.mp4; for example, serial "abc"
        // and time 1000 give "abc_1000.mp4".
        M3u8ToMp4Util.startDownload(mActivity, playUrl, getPath("lins"), deviceSN + "_" + captureTime + ".mp4",
                null, object : M3u8ToMp4Util.OnConvertListener {
            override fun onSuccess(file: String) {
                // The media scanner reports on its own thread, so the toast is posted to the UI
                // thread. It runs only while a view is still attached, since the activity may have
                // been closed during the download.
                MediaScannerConnection.scanFile(mActivity, arrayOf(file), null
                ) { path, uri ->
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

    /**
     * Writes the frame to the cache directory as time.jpg and uploads it, then adds a favorite of
     * type 2 that points at the uploaded URL. If the bitmap is null or cannot be saved, nothing
     * happens and no dialog appears.
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        if (bitmap != null) {
            val tempPath = mActivity.cacheDir.path + File.separator + captureTime + ".jpg"
            val savePathBitmap = FileUtil.savePathBitmap(tempPath, bitmap)
            if (savePathBitmap != null) {
                view.showProgressDialog()
                val file = File(tempPath)
                RetrofitServiceHelper.getInstance().doUploadImg("screenshot", file)
                        .flatMap { hr ->
                            val uploadResult = hr.data
                            // The temporary file is deleted on both branches, whether or not the
                            // upload returned an origin URL.
                            uploadResult?.origin?.let { url ->
                                file.delete()
                                return@flatMap RetrofitServiceHelper.getInstance()
                                        .addMyFavorite(2, null, deviceName, captureTime, url, null, null, null)
                            }
                            file.delete()
                            // A missing URL becomes an error, so addMyFavorite is never called and
                            // the observer's error path runs.
                            return@flatMap Observable.error<HttpResult<CollectionBean>>(IllegalStateException("Upload returned no image URL"))
                        }
                        .compose(applySchedulers())
                        .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this@IdentificationRecordActivityPresenter) {
                            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                                view.dismissProgressDialog()
                                view.toastShort(errorMsg)
                            }

                            override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                view.dismissProgressDialog()
                                view.toastShort(R.string.star_success.toStringValue())

                                // The new favorite id goes to the view, which also receives ""
                                // from cancelFavouriteCapture, so "" stands for not starred.
                                t?.data?.id?.let {
                                    view.updateStarStateSuccess(it)
                                }
                                val eventData = EventData()
                                eventData.code = "event_collect_status_changed"
                                eventData.data = true
                                EventBus.getDefault().post(eventData)
                            }
                        })
            }
        }

    }

    /**
     * Compresses the frame to PNG on a background thread into the "lins" directory as time.png, so
     * two saves of the same capture time write to the same file.
     */
    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        if (bitmap != null) {
            thread {
                val outFile = File(getPath("lins"), "$captureTime.png")
                FileOutputStream(outFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
                // The file is registered with the media scanner so it shows up in the gallery, and
                // the toast is posted back to the UI thread.
                MediaScannerConnection.scanFile(mActivity, arrayOf(outFile.absolutePath), null
                ) { path, uri ->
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
     * Cancels by the id the caller passes, not by myFavoriteId, and reports "" to the view on
     * success.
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
     * Opens the preview with a one-image list at position 0, and only when a scene image has been
     * loaded.
     */
    fun doClickPhoto() {
        if (coverImage.length > 0) {
            val list = arrayListOf<String>()
            list.add(coverImage)
            val intent = Intent(mActivity, PhotoPreviewActivity::class.java)
            intent.putExtra("extra_image_list", list)
            intent.putExtra("extra_image_position", 0)
            startAC(mActivity, intent)
        }
    }

    /**
     * Passes the identifiers of this record to the personal files screen.
     */
    fun goPersonalFilesActivity() {
        val intent = Intent(mActivity, PersonalFilesActivity::class.java)
        intent.putExtra("extra_device_sn", deviceSN)
        intent.putExtra("extra_person_id", personId)
        intent.putExtra("extra_face_id", faceId)
        intent.putExtra("extra_capture_time", captureTime)
        startActivityNewTask(mActivity, intent)
    }

    /**
     * downloadOnly fetches the scene image into Glide's cache file, and preload starts the request
     * without any view displaying it. The listener then copies that file into "lins" under the
     * current time in milliseconds.
     */
    fun downloadImage() {
        Glide.with(mActivity).downloadOnly().load(coverImage)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide carry on with its normal failure handling;
                        // nothing is saved and no toast appears.
                        return false
                    }

                    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        val outFile = File(getPath("lins"), "${System.currentTimeMillis()}.png")
                        resource?.copyTo(outFile)
                        MediaScannerConnection.scanFile(mActivity, arrayOf(outFile.absolutePath), null
                        ) { path, uri ->
                            mActivity.runOnUiThread {
                                if (isAttachedView) {
                                    view.toastShort(R.string.image_save_success.toStringValue())
                                }
                            }
                        }
                        // Returning true marks the result as handled by this listener, so the
                        // target is not notified.
                        return true
                    }
                }).preload()
    }


}
