/*
 * The view only receives values: the profile comes field by field, and lists, chart data and the
 * privacy state each come through their own call.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.TagModel
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.server.bean.TogetherListBean

/** A person file: profile, recent records, trace, companions, tags and the private-data lock. */
interface IPersonalFilesActivityView : IProgressDialog, IToast, IShowErrorPageView {
    fun finishFresh()

    fun loadHead(url: String)

    fun setTraceVisible(visible: Boolean)

    /**
     * All four lists are nullable: the tags already checked, and the identity, features and
     * customer tag groups.
     */
    fun showCameraTagAddPopUtils(checkList: ArrayList<String>?, identityList: ArrayList<TagModel>?, featuresList: ArrayList<TagModel>?, customerList: ArrayList<TagModel>?)

    fun updateName(name: String)

    fun updateSexView(value: String)

    fun updateIDCardType(type: String)

    fun updateIDCardNumber(number: String)

    fun updateMobile(mobile: String)

    fun updateMarryInfo(marryInfo: String)

    fun updateEduInfo(eduInfo: String)

    fun updateOccupationInfo(occupationInfo: String)

    fun updateNativePlace(nativePlace: String)

    fun updateAddress(address: String)

    fun updateRemark(remark: String)

    fun updateUpdateTime(time: String)

    fun updateIdentityList(list: ArrayList<String>)

    fun updateCustomerTagList(list: ArrayList<TagModel>)

    fun updateFeaturesList(list: List<String>)

    /**
     * One chart line for the given type, as a list of integer points.
     */
    fun updateChartLineData(type: String, list: ArrayList<Int>)

    fun updateRecordCount(total: Long)

    fun updateRecordListView(list: ArrayList<CameraFaceListBean>)

    fun updateTogetherListView(list: ArrayList<TogetherListBean>)

    /**
     * hasPrivacy comes with the authorization state and time, and both of those are display
     * strings.
     */
    fun updatePrivateAuthState(hasPrivacy: Boolean, state: String, time: String)
}
