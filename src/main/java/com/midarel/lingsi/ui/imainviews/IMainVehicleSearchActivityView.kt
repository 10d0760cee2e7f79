/*
 * Declares a vehicle search screen whose only own call updates its tags, which may be null.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast

interface IMainVehicleSearchActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun updateTags(tags: MutableList<String>?)
}
