/*
 * Declares the view for a full capture-recognition history list. Counts, filter and calendar
 * pop-ups, condition items and content rows are all pushed in, and each pop-up kind has its own
 * dismiss call.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.BaseCheckModel
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.lingsi.model.CameraFaceListViewModel
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow

import java.util.ArrayList

/**
 *
 * 抓拍识别全部（历史列表）页面接口
 */
interface ICameraFaceAllIdentifyFragmentView : IProgressDialog, IToast, IShowErrorPageView {
    fun dismissPersonFilterPop()
    fun dismissPersonCalendarPop()
    /**
     * All four counts arrive as Long values in one call, so the totals update together.
     */
    fun updateCount(total: Long, male: Long, female: Long, other: Long)
    /**
     * The calendar pop-up is opened with a start and end time as Long values.
     */
    fun showCalendarPopWindow(startTime: Long, endTime: Long)
    fun showPersonFilterPopWindow(type: DefaultTypeFilterPopWindow.PersonFileFilterPopType, mDeviceTypeList: ArrayList<DeviceTypeChoseModel>)
    fun updateConditionList(conditionModelList: ArrayList<BaseCheckModel>)
    fun setPersonFilterCalendarPopSelectState(isSelect: Boolean)
    /**
     * This takes the same pop-up type as showPersonFilterPopWindow, so selection state is set per
     * filter type, together with a String and a flag.
     */
    fun setPersonFilterPopupSelectState(type: DefaultTypeFilterPopWindow.PersonFileFilterPopType, content: String, isSelector: Boolean)
    fun updateContentList(ageSexList: ArrayList<CameraFaceListViewModel>)
    fun finishFresh()
}
