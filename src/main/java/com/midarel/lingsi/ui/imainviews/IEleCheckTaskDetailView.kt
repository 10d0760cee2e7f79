/*
 * Declares the calls that fill a check-task detail screen: contact person and mobile, normal and
 * abnormal counts, done-of-total progress, point list, dates, status, button visibility, refresh
 * end, title and result details.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.EleCheckPointResult
import com.midarel.common.server.bean.EleCheckTaskPoint

interface IEleCheckTaskDetailView : IToast, IProgressDialog, IShowErrorPageView {
    fun upatePeopleMobile(mobile: String)

    fun upatePeopleView(value: String?)

    fun updateCountView(normalCount: Int, abnormalCount: Int)

    fun updateProgressView(doneCount: Int, total: Int)

    /**
     * Implementations must accept a null list.
     */
    fun updatePointList(list: ArrayList<EleCheckTaskPoint>?)

    fun updateCreateDateView(data: String?)

    /**
     * Status arrives as a raw Int paired with a nullable date string.
     */
    fun updateTaskStatusView(status: Int, date: String?)

    fun setBtnVisible(visible: Boolean)

    fun finishFresh()

    fun setTitle(name: String)

    fun showResultDetail(result: EleCheckPointResult)


}
