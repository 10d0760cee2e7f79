/*
 * Declares the calls for a reduced identification record screen: photo list, date, scene photo or
 * video, view pager, device name, collect visibility and state, star state and refresh control.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.CameraFaceListBean

interface IIdentificationRecordSimpleActivityView : IProgressDialog, IToast, IShowErrorPageView {
    fun updatePhotoList(list: MutableList<CameraFaceListBean>)

    fun updateDate(date: String)

    fun setCollectStatus(collected: Boolean)

    fun loadScenePhotos(url: String)

    fun loadSceneVideo(coverUrl: String, playUrl: String?)

    fun setDownloadStateComplete()

    fun setViewPager(url: String?, playUrl: String?)

    fun setCollectVisible(visible: Boolean)

    fun finishFresh()

    fun setDeviceName(deviceName: String)

    fun updateStarStateSuccess(it: String)

    /**
     * Separate from finishFresh, this toggles whether refresh is allowed at all.
     */
    fun setEnableFresh(enable: Boolean)


}
