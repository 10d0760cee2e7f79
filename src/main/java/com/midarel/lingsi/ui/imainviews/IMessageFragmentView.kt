/*
 * Message list view. updateMessageListAdapter replaces the list and addNewMessageNow inserts one
 * message. firstItemVisible and returnToTop let a presenter check the scroll position and jump
 * back to the top.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.MessageListBean

interface IMessageFragmentView : IToast, IProgressDialog, IShowErrorPageView {
    fun updateMessageListAdapter(data: ArrayList<MessageListBean>)
    fun firstItemVisible(): Boolean
    fun returnToTop()
    fun finishFresh()
    fun addNewMessageNow(messageListBean:MessageListBean)
}
