/*
 * Declares calls for a report detail screen assembled from Views passed to addView, plus title,
 * submit-state and template-completion hooks.
 */
package com.midarel.lingsi.ui.imainviews

import android.view.View
import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast

interface IHiddenDangerReportDetailView : IActivityIntent, IProgressDialog, IToast, IShowErrorPageView {
    fun setTitle(title: String)

    fun updateSubmitState()

    fun addView(view: View)
    fun onCustomTemplateCompleted()
}
