/*
 * Declares a two-method view that takes an Int status and a list of fragments with the index of
 * the one to select.
 */
package com.midarel.lingsi.ui.imainviews

import androidx.fragment.app.Fragment

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast

import java.util.ArrayList

/**
 *
 * 识别全部接口
 */
interface ICameraIdentifyAllActivityView : IToast, IProgressDialog {
    fun updateStatusBar(status: Int)
    fun updateTabContent(fragList: ArrayList<Fragment>, currentItem: Int)
}
