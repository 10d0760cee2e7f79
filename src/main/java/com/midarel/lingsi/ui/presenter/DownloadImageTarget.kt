/*
 * Saves a bitmap delivered by Glide to local storage with the user's nickname stamped on it as a
 * watermark. It then registers the file with the media scanner and shows a confirmation toast. The
 * presenter supplies both the activity context and the view. Each step that touches the UI is
 * skipped once the view is detached.
 */
package com.midarel.lingsi.ui.presenter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.utils.getPath
import com.midarel.common.utils.getWaterMarkerBitmap
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

internal class DownloadImageTarget(private val presenter: IdentificationRecordNewActivityPresenter) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val context = presenter.mActivity
        // The nickname falls back to an empty string when no user info is stored; inside the
        // lambda, it is the watermarked bitmap.
        resource.getWaterMarkerBitmap(context, PreferenceManager.userInfo?.nickname ?: "", {
            if (presenter.isAttachedView) {
                // The PNG is written on a new thread that starts at once, keeping the file I/O off
                // the callback thread.
                thread(true) {
                    val fileDirectory = getPath("lins")
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    val file = File(fileDirectory, fileName)
                    FileOutputStream(file).use { out ->
                        it.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                    }
                    // The scan callback runs off the main thread, so the toast is posted through
                    // runOnUiThread, and attachment is checked again because the view may detach
                    // during the write.
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { _, _ ->
                        context.runOnUiThread {
                            if (presenter.isAttachedView) {
                                presenter.view.toastShort(toStringValue(R.string.image_save_success))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A failed download shows the download-failed toast, but only while the view is attached.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (presenter.isAttachedView) {
            presenter.view.toastShort(toStringValue(R.string.toast_image_download_failed))
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
