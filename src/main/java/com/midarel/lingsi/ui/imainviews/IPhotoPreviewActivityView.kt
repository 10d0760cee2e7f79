/*
 * Photo preview: the images and the index to start at, whether download is offered, and whether
 * the progress controls show.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.ImageItem

/**
 * 图片预览接口
 */
interface IPhotoPreviewActivityView : IToast, IProgressDialog {
    fun setImageList(position: Int, urlList: ArrayList<ImageItem>)

    fun setDownloadVisible(downloadEnabled: Boolean)

    fun setProgressControllerVisibility(visible: Boolean)
}
