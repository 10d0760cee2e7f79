/*
 * Declares what an alarm detail screen must provide, on top of the toast, progress-dialog and
 * error-page contracts it extends. Every member declared here returns Unit, so data flows one way:
 * the caller pushes strings, lists, flags and bean objects in, and the implementation decides how
 * to show them. Four dialog kinds come in show/diss pairs that take no arguments to dismiss, so an
 * implementation must keep its own handle to each dialog it shows.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.AlarmDealModel
import com.midarel.common.model.PopMenuItem
import com.midarel.common.server.bean.AlarmAssoDevice
import com.midarel.common.server.bean.AlarmCameras
import com.midarel.common.server.bean.AlarmDetailInfo
import com.midarel.common.server.bean.Contact
import com.midarel.lingsi.model.AlarmTabItem
import com.midarel.lingsi.model.TimeLineModel

import java.util.ArrayList

/**
 *
 * 详情接口
 */
interface IAlarmDetailActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun setDownloadStateComplete()
    fun updateTabType(tabTypeList: ArrayList<AlarmTabItem>)
    /**
     * All four Boolean flags arrive with the first button's text in one call, so the
     * implementation gets the whole bottom-bar state at once rather than through separate setters.
     */
    fun updateBottomBtnView(firstButtonValue: String, hasContactBtn: Boolean, hasOnlineControlBtn: Boolean, hasOrderControlBtn: Boolean, hideOtherBtn: Boolean)
    fun updateContact(list: List<Contact>)
    fun updateTimeLine(list: ArrayList<TimeLineModel>)
    fun updateTime(time: String)
    fun updateAssoDevice(list: List<AlarmAssoDevice>)
    fun setAlarmCardType(alarmDetailInfo: AlarmDetailInfo, cardModel: AlarmCameras)
    fun onRefreshFinished()
    fun setAlarmName(name: String)
    fun updateAlarmStatus(keyValue: String, keyColorValue: Int)
    fun setAlarmType(typeValue: String)
    fun setFavoriteView(myFavoriteId: String)
    fun setFavoriteViewVisible(isMobile: Boolean)
    fun setMoreBtnVisible(isMultiLevelViewMode: Boolean, isMultiLevelMode: Boolean)
    fun setOnlineControlVisible(isShowing: Boolean)

    fun setProjectInfo(alarmProjectValue: String)
    fun setProjectOwnerInfo(alarmOwnerInfo: String)
    /**
     * The signature does not fix the list's size, so an implementation reading coordinates by
     * index must cope with a shorter list.
     */
    fun setPlaceInfo(alarmLocationValue: String, alarmLngLatValue: ArrayList<Double>)
    fun updateBottomBtnVisible(isMonitorVideoPermission: Boolean)
    fun showCameraLivePop()
    fun showMoreBtnDialog(arrayList: ArrayList<PopMenuItem>)
    fun showEventDealDialog(alarmDealModel: AlarmDealModel)
    fun showEventSupplementDialog(alarmDealModel: AlarmDealModel)
    fun showEventDealCameraDialog(alarmDealModel: AlarmDealModel)
    fun showEventFinishDialog(alarmDealModel: AlarmDealModel)
    fun dissEventDealDialog()
    fun dissEventSupplementDialog()
    fun dissEventDealCameraDialog()
    fun dissEventFinishDialog()
}
