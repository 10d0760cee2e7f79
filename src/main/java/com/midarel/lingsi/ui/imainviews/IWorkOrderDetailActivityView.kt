/*
 * Declares a view contract that joins three shared widget interfaces and sets each field of a
 * work-order detail through its own update method. It leaves out ISmartRefresh but declares its
 * own finishRefresh. Every parameter is nullable except the two Boolean visibility flags, so an
 * implementation must handle a missing value for each field. Person, dealer and creator info
 * arrive as name and mobile pairs.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.WorkOrderFileBean
import com.midarel.lingsi.model.TimeLineModel

interface IWorkOrderDetailActivityView : IToast, IProgressDialog, IShowErrorPageView {

    fun updateCreateTime(time: String?)
    fun updateDealPersonInfo(name: String?, mobile: String?)
    fun updateAlarmVisible(visibility: Boolean)
    fun updateDealLimitedTime(time: String?)
    fun updateCreatorInfo(name: String?, mobile: String?)
    fun updateProjectInfo(projectName: String?)
    fun updateTimeLine(data: ArrayList<TimeLineModel>?)
    fun updateFileInfo(data: WorkOrderFileBean?)
    fun setBottomBtnVisible(visibility: Boolean)
    fun updateSuggestInfo(alarmNexusGenerated: String?)
    fun updateWorkOrderDesc(desc: String?)
    fun updateWorkOrderName(name: String?)
    fun updateWorkOrderType(type: String?)
    fun updateWorkOrderStatus(statusValue: String?)
    fun updateLevel(alarmLevel: String?)
    fun updateImageList(list: ArrayList<ImageItem>?)
    fun finishRefresh()
    fun updateWorkOrderCode(code: String?)
}
