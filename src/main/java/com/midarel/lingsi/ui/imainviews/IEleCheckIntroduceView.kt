/*
 * Declares the calls a screen accepts to show a description and a list of sample image strings.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast

interface IEleCheckIntroduceView : IProgressDialog, IToast, IShowErrorPageView {
    /**
     * Implementations must handle a null value.
     */
    fun updateDescription(value: String?)

    fun loadSampleImage(list: ArrayList<String>)

}
