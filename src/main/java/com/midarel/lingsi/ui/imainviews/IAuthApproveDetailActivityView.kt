/*
 * Declares a view for an approval detail screen; every member declared here returns Unit and takes
 * plain values or a timeline list, with status as a raw Int.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.lingsi.model.TimeLineModel

import java.util.ArrayList

/**
 *
 * 详情接口
 */
interface IAuthApproveDetailActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun setBottomBtnVisible(approve: Boolean)
    fun updateStatus(status: Int)
    fun updateTimeLong(timeLong: String)
    fun updateProjectName(projectName: String)
    fun updateApplyTime(applyTime: String)
    /**
     * Name and phone are set together in one call.
     */
    fun updateApplyPeopleInfo(applyPeopleName: String, applyPeoplePhone: String)
    fun updateTimeLine(timeLineList: ArrayList<TimeLineModel>)
}
