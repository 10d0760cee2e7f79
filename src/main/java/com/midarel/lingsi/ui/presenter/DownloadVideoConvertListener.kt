/*
 * Handles the result of an m3u8-to-mp4 conversion. A success media-scans the output file before
 * telling the view, a failure shows a failure toast, and both paths end with
 * setDownloadStateComplete.
 */
package com.midarel.lingsi.ui.presenter

import android.media.MediaScannerConnection
import com.midarel.common.utils.toStringValue
import com.midarel.libffmpegcmd.M3u8ToMp4Util
import com.midarel.lingsi.R

internal class DownloadVideoConvertListener(private val presenter: IdentificationRecordNewActivityPresenter) :
    M3u8ToMp4Util.OnConvertListener {
    override fun onSuccess(file: String) {
        MediaScannerConnection.scanFile(
            presenter.mActivity,
            arrayOf(file),
            null
        ) { path, uri ->
            presenter.mActivity.runOnUiThread {
                if (presenter.isAttachedView) {
                    presenter.view.toastShort(toStringValue(R.string.video_download_success))
                    presenter.view.setDownloadStateComplete()
                }
            }
        }
    }

    override fun onFailure() {
        presenter.view.toastShort(toStringValue(R.string.video_download_failed))
        presenter.view.setDownloadStateComplete()
    }
}
