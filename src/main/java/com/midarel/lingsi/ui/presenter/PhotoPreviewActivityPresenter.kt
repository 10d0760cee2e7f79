/*
 * Drives a photo and video preview screen. It reads an image list, a start position and display
 * flags from the launching activity's extras and hands them to the view. On request it saves one
 * item: videos (items flagged as records) are fetched as files through DownloadUtil, and images
 * are loaded as bitmaps with Glide, optionally watermarked on a worker thread, and written as PNG.
 * Saved files go to the media scanner, and each outcome ends with a dismissed progress dialog and
 * a toast. initData must run first, because download and playVideo use the activity it stores.
 */
package com.midarel.lingsi.ui.presenter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.midarel.common.base.BasePresenter
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.model.ImageItem
import com.midarel.common.server.download.DownloadListener
import com.midarel.common.server.download.DownloadUtil
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.getPath
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.imainviews.IPhotoPreviewActivityView
import com.midarel.videoplayerui.WaterMarker
import java.io.File
import kotlin.concurrent.thread

class PhotoPreviewActivityPresenter : BasePresenter<IPhotoPreviewActivityView>() {

    var hasWater = true // 标记是否添加水印
    var water = ""
    /**
     * Index of the first item to show. It is not checked against the list size, only against being
     * negative.
     */
    private var position = 0

    private lateinit var mActivity: AppCompatActivity
    private var mDataList = ArrayList<ImageItem>() //图片列表
    private var downloadEnabled = true //下载图片按钮

    override fun initData(activity: AppCompatActivity?) {
        // Throws if the activity is null. Every later call depends on this field.
        mActivity = activity!!
        getBundleValue(
            mActivity,
            "extra_image_list"
        )?.let {
            // The element type is judged by the first element alone. Strings become ImageItems
            // with that path, and ImageItem lists are copied as they are. An empty list or any
            // other element type leaves mDataList empty.
            if (it is List<*> && it.isNotEmpty()) {
                if (it.first() is String) {
                    (it as ArrayList<String>).forEach { url ->
                        mDataList.add(ImageItem().apply { path = url })
                    }
                } else if (it.first() is ImageItem) {
                    mDataList.addAll(it as ArrayList<ImageItem>)
                }
            }
        }
        (getBundleValue(
            mActivity,
            "extra_image_position"
        ) as? Int)?.let {
            position = it
        }

        (getBundleValue(
            mActivity,
            "extra_image_download_enabled"
        ) as? Boolean)?.let {
            downloadEnabled = it
        }

        val userInfo = PreferenceManager.getUserInfo()
        // The watermark text is the user's nickname (empty when no user info is stored) unless the caller gives its own.
        water = userInfo?.nickname ?: ""
        (getBundleValue(mActivity, "extra_image_has_water") as? Boolean)?.let { hasWater = it }
        (getBundleValue(mActivity, "extra_image_water_text") as? String)?.let { water = it }

        // The download button follows the extra and defaults to visible.
        view.setDownloadVisible(downloadEnabled)

        (getBundleValue(
            mActivity,
            "extra_image_progress_enable"
        ) as? Boolean)?.let {
            view.setProgressControllerVisibility(it)
        }
        // For example, a 3-item list with position 0 is shown. An empty list or position -1 leaves
        // the view without images.
        if (mDataList.size > 0 && position >= 0) {
            view.setImageList(position, mDataList)
        }
    }

    override fun onDestroy() {

    }

    /**
     * Shows the progress dialog when a view is attached, then branches on isRecord. Records go to
     * the file downloader, and other items are decoded by Glide into a Bitmap for saving.
     */
    fun download(item: ImageItem) {
        if (isAttachedView()) {
            view.showProgressDialog()
        }
        if (item.isRecord) {
            downFromNet(item)
        } else {
            GlideApp.with(mActivity)
                .asBitmap().load(item.path)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // If the view is gone, the bitmap is dropped and nothing is written.
                        if (isAttachedView()) {
                            download(resource)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (isAttachedView()) {
                            view.dismissProgressDialog()
                            // A Glide load failure is reported as a network problem.
                            view.toastShort(toStringValue(R.string.text_please_check_network))
                        }
                    }
                })
        }
    }

    /**
     * Runs as a started thread, so watermarking and PNG compression stay off the main thread.
     * Every UI call is posted back with runOnUiThread.
     */
    private fun download(bitmap: Bitmap) {

        thread(true) {
            // Watermarked with the water text unless the caller asked for none.
            (if (hasWater) WaterMarker(mActivity).apply { setWaterMarkerText(water) }.mark(bitmap) else bitmap).let { bitmap ->
                val file =
                    File(getPath("lins"), "${System.currentTimeMillis()}.png")
                // The file is named by the current time in milliseconds inside the "lins"
                // directory. A null result from savePathBitmap counts as failure, and
                // return@thread then ends the thread without scanning.
                if (FileUtil.savePathBitmap(file.absolutePath, bitmap, Bitmap.CompressFormat.PNG) == null) {
                    mActivity.runOnUiThread {
                        if (isAttachedView()) {
                            view.dismissProgressDialog()
                            view.toastShort(toStringValue(R.string.toast_image_download_failed))
                        }
                    }
                    return@thread
                }
                // Scanning makes the saved file visible to other apps. The view check runs in the
                // scanner callback before the toast is posted to the UI thread.
                MediaScannerConnection.scanFile(
                    mActivity,
                    arrayOf(file.absolutePath),
                    null
                ) { path, uri ->
                    if (isAttachedView()) {
                        mActivity.runOnUiThread {
                            view.dismissProgressDialog()
                            view.toastShort(toStringValue(R.string.image_save_success))
                        }
                    }
                }
            }
        }
    }

    private fun downFromNet(item: ImageItem) {
        // The extension follows isRecord: .mp4 for records, .png otherwise. In the shown code,
        // download only calls this for records.
        val file = if (item.isRecord) {
            File(getPath("lins"), "${System.currentTimeMillis()}.mp4")
        } else {
            File(getPath("lins"), "${System.currentTimeMillis()}.png")
        }
        DownloadUtil(object : DownloadListener {
            // Progress reports are ignored, so the dialog stays up until onFinish or onFailed.
            override fun onProgress(progress: Int, totalBytesRead: String, fileSize: String) {

            }

            // The dialog is dismissed first. A null destination file is reported like onFailed,
            // and a real file is scanned before the success toast.
            override fun onFinish(destinationFile: File?) {
                if (isAttachedView()) {
                    view.dismissProgressDialog()
                    if (destinationFile != null) {
                        MediaScannerConnection.scanFile(
                            mActivity,
                            arrayOf(destinationFile.absolutePath),
                            null
                        ) { path, uri ->
                            mActivity.runOnUiThread {
                                if (isAttachedView()) {
                                    // The toast text depends on whether the item is a video or an
                                    // image.
                                    if (item.isRecord) {
                                        view.toastShort(toStringValue(R.string.image_save_video_success))
                                    } else {
                                        view.toastShort(toStringValue(R.string.image_save_success))
                                    }
                                }
                            }
                        }
                    } else {
                        if (item.isRecord) {
                            view.toastShort(toStringValue(R.string.toast_video_download_failed))
                        } else {
                            view.toastShort(toStringValue(R.string.toast_image_download_failed))
                        }
                    }
                }
            }

            // Uses the same failure messages as the null-file case in onFinish.
            override fun onFailed(errMsg: String) {
                if (isAttachedView()) {
                    view.dismissProgressDialog()
                    if (item.isRecord) {
                        view.toastShort(toStringValue(R.string.toast_video_download_failed))
                    } else {
                        view.toastShort(toStringValue(R.string.toast_image_download_failed))
                    }
                }
            }

        }).downloadFile(item.path, file.absolutePath)
    }

    /**
     * Opens the video player route with the whole item under "path_record", "video_del" set to
     * true, and slide animations. It navigates from mActivity, so initData must have run.
     */
    fun playVideo(item: ImageItem) {
        val postcard = ARouter.getInstance()
            .build("/app/activity/VideoPlayActivity")
            .withSerializable("path_record", item)
            .withBoolean("video_del", true)
            .withTransition(R.anim.slide_left, R.anim.slide_out)
        postcard.navigation(mActivity)
    }
}
