/*
 * A callable that writes a bitmap as a full-quality PNG into the "lins" directory. It then
 * media-scans the file and, on the main thread, toasts success if the view is still attached.
 */
package com.midarel.lingsi.ui.presenter

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.midarel.common.utils.getPath
import com.midarel.common.utils.toStringValue
import com.midarel.lingsi.R
import java.io.File
import java.io.FileOutputStream

internal class SaveCaptureAction(
    private val presenter: IdentificationRecordNewActivityPresenter,
    private val captureTime: Long,
    private val bitmap: Bitmap
) : () -> Unit {

    override fun invoke() {
        val fileDirectory = getPath("lins")
        // The file is named after the capture time, so captureTime 1234 gives 1234.png. Saving the
        // same capture twice overwrites the earlier file, because FileOutputStream truncates it.
        val fileName = captureTime.toString() + ".png"
        val file = File(fileDirectory, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }
        MediaScannerConnection.scanFile(
            presenter.mActivity,
            arrayOf(file.absolutePath),
            null
        ) { path, uri ->
            presenter.mActivity.runOnUiThread {
                if (presenter.isAttachedView) {
                    presenter.view.toastShort(toStringValue(R.string.image_save_success))
                }
            }
        }
    }

}
