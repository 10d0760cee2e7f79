/*
 * Gives alarm-related fragments their shared actions: previewing images, saving watermarked images
 * and screenshots to the "lins" directory, starring or unstarring a screenshot through the server,
 * downloading a recording as MP4, opening the device map and offering to call a contact. initData
 * must run before anything else, because every method reads the lateinit mActivity. Disk writes
 * run on background threads, and the media scanner is then told about each new file. Results go
 * back through the IBaseBusinessView view, and most of those callbacks first check isAttachedView
 * so a detached view isn't touched.
 */
package com.midarel.lingsi.ui.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BasePresenter
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.EventData
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.AppUtils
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
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity
import com.midarel.lingsi.ui.imainviews.IBaseBusinessView
import com.midarel.videoplayerui.WaterMarker

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.io.FileOutputStream

import kotlin.concurrent.thread

open class BaseAlarmBusinessFragmentPresenter<V : IBaseBusinessView> : BasePresenter<V>() {
    /**
     * Set only by initData; any method called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity
    override fun initData(activity: AppCompatActivity?) {
        // A null activity fails here with a NullPointerException rather than later in some other
        // method.
        this.mActivity = activity!!
    }

    override fun onDestroy() {
    }

    /**
     * Opens the preview at the given index of ImageItem objects, passing the download flag, the
     * watermark flag and the user's nickname as watermark text. The nickname is an empty string
     * when no user info is stored.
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
     * Wraps one URL in a one-element String list at position 0. Unlike the other overload, it sets
     * no download flag extra.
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

    /**
     * Loads the URL as a Bitmap through Glide, watermarks it with the nickname and saves it as a
     * PNG. Both failure and success end in setDownloadImageSuccess(tag), so the caller's tag
     * reaches the view either way.
     */
    fun downloadImage(url: String, tag: Int) {
        GlideApp.with(mActivity)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failure after the view detached is dropped silently.
                        if (isAttachedView) {
                            view.setDownloadImageSuccess(tag)
                            view.toastShort(R.string.toast_image_download_failed.toStringValue())
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The watermark callback hands over a new bitmap, and compressing and
                        // writing it happens on a plain background thread.
                        resource.getWaterMarkerBitmap(mActivity, PreferenceManager.userInfo?.nickname
                                ?: "", { bitmap ->
                            thread {
                                // Names the file by the current time in milliseconds, e.g.
                                // 1234567890123.png, so two downloads in the same millisecond
                                // would share a name.
                                val realFileName = "${System.currentTimeMillis()}.png"
                                val file = File(getPath("lins"), realFileName)
                                val fos = FileOutputStream(file)
                                // use closes the stream even if compress throws.
                                fos.use {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                                    it.flush()
                                }
                                // Registers the file with the media scanner so the image shows in
                                // galleries. The scan callback isn't on the main thread, hence
                                // runOnUiThread for the view calls.
                                MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
                                    if (isAttachedView) {
                                        mActivity.runOnUiThread {
                                            view.toastShort(R.string.image_save_success.toStringValue())
                                            view.setDownloadImageSuccess(tag)
                                        }
                                    }
                                }
                            }
                        })
                    }
                })
    }


    /**
     * Does nothing for a null bitmap. Otherwise it writes a JPEG named after captureTime into the
     * cache dir, uploads it, then creates a favorite from the uploaded URL.
     */
    fun starCapture(bitmap: Bitmap?, captureTime: Long, deviceName: String?) {
        if (bitmap != null) {
            // The progress dialog shown here is dismissed on every later path: save failure,
            // upload or favorite success, and error.
            view.showProgressDialog()
            // For captureTime 1000 this gives "<cacheDir>/1000.jpg".
            val filePath = "${mActivity.cacheDir.path}${File.separator}${captureTime}.jpg"
            val fileSavedPath = FileUtil.savePathBitmap(filePath, bitmap)
            // FileUtil.savePathBitmap returns null when the save fails, which skips the upload.
            if (fileSavedPath != null) {
                val file = File(filePath)
                // Upload the screenshot, then add the uploaded image to the favorites
                RetrofitServiceHelper.getInstance().doUploadImg("screenshot", file)
                        .flatMap {
                            // Only the origin URL from the upload result is used. The local cache
                            // copy is deleted once that URL exists, before the favorite request is
                            // made.
                            val originalUrl = it.data?.origin
                            if (originalUrl != null) {
                                file.delete()
                                RetrofitServiceHelper.getInstance().addMyFavorite(2, null, deviceName, captureTime, originalUrl, null, null, null)
                            } else {
                                null
                            }
                        }
                        .compose(applySchedulers())
                        .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                            // Reports the new favorite id to the view when the response has one.
                            // It then posts an EventBus event with code
                            // "event_collect_status_changed" and data true, so other subscribers
                            // can refresh.
                            override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                view.toastShort(R.string.star_success.toStringValue())
                                view.dismissProgressDialog()
                                t?.data?.id?.let { view.updateStarStateSuccess(it) }
                                val data = EventData()
                                data.code = "event_collect_status_changed"
                                data.data = true
                                EventBus.getDefault().post(data)
                            }

                            // Server or network errors show the server message and close the
                            // dialog.
                            override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                                view.toastShort(errorMsg)
                                view.dismissProgressDialog()
                            }
                        })
            } else {
                view.dismissProgressDialog()
            }
        }
    }

    /**
     * Saves a screenshot as a PNG named "<captureTime>.png" in the "lins" directory on a
     * background thread. A null bitmap is ignored.
     */
    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        bitmap?.let { source ->
            thread {
                val realFileName = "${captureTime}.png"
                val file = File(getPath("lins"), realFileName)
                // If the save returns null the thread ends quietly, with no scan and no toast.
                FileUtil.savePathBitmap(file.path, source, Bitmap.CompressFormat.PNG) ?: return@thread
                MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
                    mActivity.runOnUiThread {
                        // Here the attach check runs inside the UI-thread block, at the moment the
                        // toast would show.
                        if (isAttachedView) {
                            view.toastShort(R.string.image_save_success.toStringValue())
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the favorite with the given id. On success it shows a toast, closes the dialog and
     * tells the view to reset its star state.
     */
    fun cancelFavouriteCapture(id: String) {
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().cancelMyFavorite(id)
                .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                    override fun onCompleted(t: HttpResult<Any>) {
                        view.toastShort(R.string.unstar_success.toStringValue())
                        view.dismissProgressDialog()
                        view.updateStarStateSuccess("")
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String) {
                        view.toastShort(errorMsg)
                        view.dismissProgressDialog()
                    }

                })
    }

    /**
     * Downloads the HLS playlist at playUrl and converts it to "<cameraSn>_<captureTime>.mp4" in
     * the "lins" directory, e.g. "ABC_1000.mp4". A null playUrl does nothing and the view gets no
     * callback.
     */
    fun downloadRecord(mCameraSn: String, mCaptureTime: Long, playUrl: String?) {
        val waterMarker = WaterMarker(mActivity)
        waterMarker.waterMarkerText = PreferenceManager.userInfo?.nickname ?: ""
        waterMarker.textColor = R.color.white30.toColorInt()
        waterMarker.textSize = DensityUtil.sp2px(17f)
        waterMarker.textSpacing = DensityUtil.dp2px(30f)
        waterMarker.lineSpacing = DensityUtil.dp2px(32f)
        waterMarker.bold = true
        playUrl?.let {
            M3u8ToMp4Util.startDownload(mActivity, it, getPath("lins"),
                    "${mCameraSn}_${mCaptureTime}.mp4", null, object : M3u8ToMp4Util.OnConvertListener {
                // The new MP4 is scanned so it shows in media apps, and the view is told the
                // download finished.
                override fun onSuccess(file: String) {
                    val fileArray = ArrayList<String>()
                    fileArray.add(file)
                    MediaScannerConnection.scanFile(mActivity, fileArray.toTypedArray(), null) { _, _ ->
                        mActivity.runOnUiThread {
                            if (isAttachedView) {
                                view.toastShort(R.string.video_download_success.toStringValue())
                                view.setDownloadStateComplete()
                            }
                        }
                    }
                }

                // Failure reports through the same setDownloadStateComplete as success, after a
                // failure toast.
                override fun onFailure() {
                    view.toastShort(R.string.video_download_failed.toStringValue())
                    view.setDownloadStateComplete()
                }

            })
        }
    }

    /**
     * Opens the device map only while a view is attached. The location text is added when given,
     * and coordinates always go in as a list ordered longitude then latitude.
     */
    fun doGoLocation(location: String?, lnglat: ArrayList<Double>?) {
        if (isAttachedView) {
            val intent = Intent(mActivity, DeviceDetailMapActivity::class.java)
            if (location != null) {
                intent.putExtra("extra_device_location", location)
            }
            // Without coordinates, the location client's last known location fills the list. Its
            // address then replaces any location text set above.
            if (lnglat == null)
                // Fall back to the last known location of the device
                intent.putExtra("extra_device_lnglat", ArrayList<Double>().apply {
                    val baseApplication = mActivity.application as BaseApplication
                    // With no location client or no last known fix, an empty list is passed.
                    if (baseApplication.mLocationClient != null && baseApplication.mLocationClient.lastKnownLocation != null) {
                        add(baseApplication.mLocationClient.lastKnownLocation.longitude)
                        add(baseApplication.mLocationClient.lastKnownLocation.latitude)
                        intent.putExtra("extra_device_location", baseApplication.mLocationClient.lastKnownLocation.address)
                    }
                })
            else {
                intent.putExtra("extra_device_lnglat", lnglat)
            }
            startAC(mActivity, intent)
        }
    }

    /**
     * Does nothing when no view is attached. An empty or null phone shows a toast, and otherwise a
     * confirm dialog titled with the number appears.
     */
    fun doCallContact(phone: String?) {
        if (isAttachedView) {
            if (!TextUtils.isEmpty(phone)) {
                val confirmDialogUtils = ConfirmDialogUtils(mActivity as Activity)
                confirmDialogUtils.setLogoImageResource(R.drawable.icon_vector_service_call)
                confirmDialogUtils.setTitleTextSize(24f)
                confirmDialogUtils.setCancelText(mActivity.getString(R.string.cancel))
                confirmDialogUtils.setConfirmText(mActivity.getString(R.string.text_call_now))
                confirmDialogUtils.setTitle(phone!!)
                confirmDialogUtils.setMessageVisible(false)
                confirmDialogUtils.show()
                // The listener is set after show(); the dialog calls it only on a button click.
                confirmDialogUtils.setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    override fun onConfirmClick() {
                        confirmDialogUtils.dismiss()
                        // The dialog is dismissed before the dialer starts, so it doesn't stay
                        // open behind the call screen.
                        AppUtils.diallPhoneNow(phone, mActivity as Activity)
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
}
