/*
 * Merchant list view contract. updateData replaces the list, addData appends more entries, and
 * isNoData lets the presenter query the view's state.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.ISmartRefresh
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.MerchantInfo

interface IMerchantListView : IProgressDialog, IToast, ISmartRefresh, IActivityIntent, IShowErrorPageView {


    fun updateData(list: ArrayList<MerchantInfo>)
    fun addData(data: ArrayList<MerchantInfo>)
    /**
     * The presenter reads the admin flag from the view rather than holding it.
     */
    fun isAdmin(): Boolean
    /**
     * The argument may be null, so the view must cope with having no current merchant.
     */
    fun setCurrentMerchant(infoCurrent: MerchantInfo?)
    fun isNoData(): Boolean
}
