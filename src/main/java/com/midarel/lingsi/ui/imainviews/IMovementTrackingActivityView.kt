/*
 * Movement tracking view: the presenter toggles and fills a time label, switches the play state,
 * and sets shot-photo count text together with a play flag.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast

interface IMovementTrackingActivityView : IToast, IProgressDialog, IShowErrorPageView {
    fun  setTimeContent(visible:Boolean,content:String)
    fun  setPlayState(playing:Boolean)
    fun  setShotPhotoCount(isPlay: Boolean,content:String)
}
