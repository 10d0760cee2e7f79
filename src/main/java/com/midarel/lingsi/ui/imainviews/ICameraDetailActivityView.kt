/*
 * Declares what a camera detail screen must provide beyond the toast, progress, intent and
 * error-page contracts. Almost every member is a Unit setter that pushes state in; one is a query.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.lingsi.model.CameraDetailFaceModel
import com.midarel.lingsi.model.CameraPopModel

interface ICameraDetailActivityView : IProgressDialog, IToast, IActivityIntent, IShowErrorPageView {
    fun setCameraName(cameraName: String)

    fun setCameraStatus(online: Boolean)
    fun setCameraType(cameraType: String)
    /**
     * The logo is nullable, so an implementation must handle a missing image.
     */
    fun loadCameraLogo(logo: String?)
    fun updateStarStateSuccess(isFavorite: String)
    fun doAlarmCountdown(extentDay: Int)
    /**
     * The model arrives with a position index, so the implementation updates the item at that
     * index.
     */
    fun changeDataItemNow(cameraDetailFaceModel: CameraDetailFaceModel, position: Int)
    fun addNewPhotoData(cameraDetailFaceModel: CameraDetailFaceModel, position: Int)
    fun updateDetailPopUtils(cameraPopModel: CameraPopModel)
    fun showDetailPopUtils(cameraPopModel: CameraPopModel)
    fun returnToTop()
    fun updatePhotoAdapter(list: List<CameraDetailFaceModel>)
    /**
     * The count is nullable and is passed as a String, not a number.
     */
    fun updateNewPhoto(count: String?)
    /**
     * This is the only member declared here that returns a value, so the caller can base its next
     * step on the view's current state.
     */
    fun firstItemVisible(): Boolean
    fun updateResolution(videoQualitySupport: Int)
    fun updatePlayUrl(playUrl: String, supportPTZ: Boolean)
    fun setMultiLevelMode(multiLevelMode: Boolean)
    fun onRefreshLoadComplete()
}
