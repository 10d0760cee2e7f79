/*
 * Screen contract for a vehicle record view. It receives photo and video URLs, vehicle and owner
 * fields, identity records with a total count, chart data, tag lists and collection state. It also
 * inherits progress, toast and error-page calls. Most string setters accept null, so implementers
 * decide what to show for a missing value.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean
import java.util.ArrayList

interface IVehicleIdentificationRecordView : IProgressDialog, IToast, IShowErrorPageView {
    fun loadHeadPhoto(url: String?)
    fun loadScenePhotos(url: String)
    fun loadSceneVideo(placeholderPlayUrl: String, playUrl: String?)
    fun updateIdentityRecord(list: List<CameraFaceListBean>)
    /**
     * authTimeText is non-null here but currentTime may be null;
     * IVehicleSearchDetailActivityView's matching method allows both to be null.
     */
    fun updatePrivateAuthState(authenticated: Boolean, authTimeText: String, currentTime: String?)
    fun updateRecordCount(total: Long)
    fun updateCaptureDate(date: String?)
    fun updateStarStateSuccess(isAll: String)
    fun updateChartLineData(time: String, list: ArrayList<Int>)
    fun setCarType(carType: String?)
    fun setCarNumberName(carNumberName: String?)
    fun setCollectStatus(iscollection: Boolean)
    fun setCarPersonID(carPersonName: String?)
    fun setCarPersonName(carPersonName: String?)
    fun setCarPersonPhone(carPersonName: String?)
    fun setCarUpdateDate(carPersonName: String?)
    fun setCarPlateColor(carPlateColor: String?)
    /**
     * All four list arguments are nullable; customerList is an ArrayList, unlike the other three
     * List parameters.
     */
    fun showCameraTagAddPopUtils(checkList: List<String>?, identityList: List<TagModel>?,
                                 otherList: List<TagModel>?, customerList: ArrayList<TagModel>?)

    fun updateVehicleTagList(tags: List<String>)
    fun updateCustomTagList(tags: ArrayList<TagModel>)
    fun setTraceVisible(visible: Boolean)
    fun finishFresh()
    fun setDeviceName(value: String)
    fun setViewPager(widthAndHeight: String?, rtspUrl: String?)
    fun setDownloadStateComplete()

    fun updateModifyIdentity(list: ArrayList<String>)
}
