/*
 * Screen contract for an alarm list view. It has a top row of per-type counts, time, project and
 * filter popups, summary statistics and an alarm list. Single alarms and count entries can be
 * pushed one at a time, and progress, toast and error-page calls are inherited.
 */
package com.midarel.lingsi.ui.imainviews

import android.view.View
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.AlarmListItem
import com.midarel.common.server.bean.AlarmTypeCountBean
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow

interface IWarnFragmentView : IToast, IProgressDialog, IShowErrorPageView {
    fun updateTopCountAdapter(data: List<AlarmTypeCountBean>)
    fun changeCurrentCountItem(position: Int, title: AlarmTypeCountBean)
    /**
     * The caller supplies textColor and drawable as Int values, so the screen does not pick them
     * itself.
     */
    fun setWarnTimePopSelectState(text: String?, textColor: Int, drawable: Int)
    fun setWarnTopStatistics(topText: String, leftText: String, rightText: String?, bottomText: String?, bottomDesc: String?)
    fun setWarnProjectPopSelectState(text: String?, textColor: Int, drawable: Int)
    fun setWarnFilterPopupSelectState(type: DefaultTypeFilterPopWindow.WarnListFilterPopType, desc: String, color: Int, drawable: Int)
    fun updateData(alarmList: List<AlarmListItem>?)
    fun addNewAlarmDataNow(alarmListItem: AlarmListItem, position: Int)
    /**
     * The listener takes a View argument and returns nothing.
     */
    fun closeAppBarLayout(listener: (View) -> Unit)
    fun setWarnTopStatus(hasWarn: Boolean)
    /**
     * firstItemVisible is the only method here that returns a value, letting the caller read list
     * state from the screen.
     */
    fun firstItemVisible(): Boolean
    fun setNoWarnTopStatistics()
    fun returnToTop()
    fun setProjectVisible(isVisible: Boolean)
    fun addNewAlarmCountDataNow(alarmTypeCountBean: AlarmTypeCountBean)
    fun setLineVisible(visible: Boolean)
    fun recycleViewRefreshComplete()
}
