/*
 * Declares the calls for a fuller identification record screen: record count and chart line data,
 * head and scene media, personal detail fields, identity, feature and customer tag lists, related
 * records, privacy state, and cover and video download progress and results.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean

interface IIdentificationRecordNewActivityView : IProgressDialog, IToast, IShowErrorPageView {
    fun updateRecordCount(total: Long)

    fun updateChartLineData(type: String, list: java.util.ArrayList<Int>)


    fun loadHead(url: String)

    fun loadScenePhotos(url: String)

    /**
     * Unlike coverUrl, playUrl may be null, so implementations must cope with a cover that has no
     * playable video.
     */
    fun loadSceneVideo(coverUrl: String, playUrl: String?)

    fun setCollectStatus(collected: Boolean)

    fun setDeviceName(deviceName: String)

    fun setDownloadStateComplete()

    fun setViewPager(url: String?, playUrl: String?)

    fun updateName(name: String)

    fun updateSexView(value: String)

    fun updateDate(date: String)

    fun updateAddress(address: String)


    fun updateIdentityList(list: java.util.ArrayList<String>?)

    fun updateMobile(mobile: String)

    fun updateNativePlace(nativePalce: String)

    fun updateIDCardType(type: String)

    fun updateIDCardNumber(number: String)

    fun updateEduInfo(eduInfo: String)

    fun updateOccupationInfo(occupationInfo: String)

    fun updateMarryInfo(marryInfo: String)

    fun updateRemark(remark: String)

    fun updateContentList(list: ArrayList<CameraFaceListBean>)

    fun finishFresh()

    fun updateTogetherList(list: List<CameraFaceListBean>)

    fun updateFeaturesList(list: List<String>)

    fun updateUpdateTime(time: String)

    /**
     * Each of the four lists is nullable; checkList holds strings while the other three hold
     * TagModel entries.
     */
    fun showCameraTagAddPopUtils(checkList: ArrayList<String>?, identityList: ArrayList<TagModel>?, featuresList: ArrayList<TagModel>?, customerList: java.util.ArrayList<TagModel>?)

    fun updateCustomerTagList(list: java.util.ArrayList<TagModel>)

    fun updateStarStateSuccess(it: String)

    fun setTraceVisible(visible: Boolean)


    /**
     * time is nullable while state is not, so a state can be shown without a time.
     */
    fun updatePrivateAuthState(hasPrivacy: Boolean, state: String, time: String?)

    fun downloadCoverResult(filePath: String?)

    /**
     * Progress arrives as an Int percentage; the final outcome comes separately through
     * downloadVideoResult with an optional message.
     */
    fun downloadVideoProgress(percentage: Int)

    fun downloadVideoResult(success: Boolean, message: String?)
}
