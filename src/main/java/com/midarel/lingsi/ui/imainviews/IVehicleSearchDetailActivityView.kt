/*
 * Screen contract for a vehicle detail view that carries photo, plate, owner, auth state, chart,
 * record count, record list and tag data. It also inherits toast, progress and error-page calls.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.CameraFaceListBean
import java.util.ArrayList

interface IVehicleSearchDetailActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun finishFresh()
    fun loadHeadPhoto(url: String?)
    fun setCarNumberName(carNumber: String?)
    fun setCarPlateColor(carPlateColor: String?)
    fun setCarType(carType: String?)
    fun setCarPersonName(carUserName: String?)
    fun setCarPersonPhone(carUserPhone: String?)
    fun setCarPersonID(carUserIdentityCustomerId: String?)
    fun setCarUpdateDate(updateTime: String?)
    fun updatePrivateAuthState(authenticated: Boolean, authTimeText: String?, currentTime: String?)
    /**
     * Both the label and the list are nullable here, unlike
     * IVehicleIdentificationRecordView.updateChartLineData, which requires both.
     */
    fun updateChartLineData(lableDate: String?, list: ArrayList<Int>?)
    fun updateRecordCount(recordAllCount: Long)
    /**
     * The record list may be null, so an implementer must handle a missing list as well as an
     * empty one.
     */
    fun updateIdentityRecord(camera_face_list: List<CameraFaceListBean>?)
    fun updateTags(tags: List<String>?)
}
