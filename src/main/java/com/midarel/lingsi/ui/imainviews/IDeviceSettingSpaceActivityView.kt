/*
 * Adds place list calls to the toast, progress dialog and error page contracts: supplying and
 * refreshing the list, showing a type and recent place, and enabling confirmation.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.SpaceItem

interface IDeviceSettingSpaceActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun updatePlaceList(list: List<SpaceItem>)
    fun notifyPlaceList()
    fun setCurrentType(string: String)
    fun setConfirmEnabled(canUse: Boolean)
    /**
     * The checked items and size arrive as separate arguments; the interface does not tie them
     * together.
     */
    fun updateCheckedList(list: List<SpaceItem>, size: Int)
    fun setRecentViewVisible(visible: Boolean)
    fun setRecentPlaceName(placeName: String)
}
