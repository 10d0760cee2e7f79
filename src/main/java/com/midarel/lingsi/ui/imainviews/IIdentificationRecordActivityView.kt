/*
 * Declares the calls that fill an identification record screen: photo and feature lists, name,
 * sex, date, address, head image, scene photo or video, download, collect and star state.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.CameraFaceListBean

interface IIdentificationRecordActivityView : IProgressDialog, IToast, IShowErrorPageView {
    fun updatePhotoList(list: MutableList<CameraFaceListBean>)

    fun updateFeaturesList(list: java.util.ArrayList<String>)

    fun updateName(name: String)

    fun updateSexView(content: String)

    fun updateDate(date: String)

    fun updateAddress(address: String)

    fun setCollectStatus(collected: Boolean)

    fun loadHead(url: String)

    fun setDownloadStateComplete()

    fun loadScenePhotos(url: String)

    /**
     * A video needs both a cover URL and a play URL, and neither is nullable here.
     */
    fun loadSceneVideo(coverUrl: String, playUrl: String)

    fun updateStarStateSuccess(it: String)
}
