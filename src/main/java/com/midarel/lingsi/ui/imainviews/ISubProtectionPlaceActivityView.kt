/*
 * Screen contract for area list items, with inherited toast, progress and error-page calls.
 * Adapter data, area data, place name and description may be null, while changeCurrentItem always
 * pairs a position with a non-null item.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.AreaListItem

interface ISubProtectionPlaceActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun onRefreshLoadComplete()
    fun updateAdapter(data: List<AreaListItem>?)
    fun updateAreaData(areaListItem: AreaListItem?)
    fun changeCurrentItem(position: Int, item: AreaListItem)
    fun setPlaceName(name: String?)
    fun setPlaceDesc(desc: String?)
}
