/*
 * A hidden-danger detail screen: its request state, street view, grouped videos and images,
 * details and timeline.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.model.ImageItem
import com.midarel.common.model.RequestState
import com.midarel.common.server.bean.HiddenDangerDetailInfo
import com.midarel.common.server.bean.HiddenDangerTimeLineItem
import java.util.TreeMap

interface IHiddenDangerDetailActivityView : IToast, IProgressDialog {
    fun updateViewLayout(state: RequestState)
    fun updateStreetView(url: String)
    /**
     * Videos and images arrive grouped in a TreeMap, so the view receives the groups in key order.
     */
    fun updateVideoList(map: TreeMap<String?, ArrayList<ImageItem?>?>)
    fun updateImageList(map: TreeMap<String?, ArrayList<ImageItem?>?>)
    fun updateData(info: HiddenDangerDetailInfo)
    fun updateTimeLineData(list: ArrayList<HiddenDangerTimeLineItem>)
}
