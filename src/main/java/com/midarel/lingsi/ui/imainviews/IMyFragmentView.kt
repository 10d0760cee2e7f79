/*
 * The "my" page: user name, mobile and logo, three collection counts, and whether work orders and
 * approvals show.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

interface IMyFragmentView : IProgressDialog, IToast {
    fun setName(name: String?)
    fun setMobile(mobile: String)
    fun loadLogo(url: String?)
    fun setCollectCount(face: String, shot: String, alarm: String)
    fun setWorkOrderVisible(visible: Boolean)
    fun setMyApproveVisibility(visible: Boolean)
}
