/*
 * What DeviceContactsPresenter calls on its screen: contact list updates, editing, finishing, plus
 * progress dialog and toasts.
 */
package com.midarel.lins_deploy.ui.iview

import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.Contact

interface IDeviceContactsView : IProgressDialog, IToast {
    fun updateContactList(contacts: ArrayList<Contact>)
    fun editContact(contact: Contact)
    fun finishAc()
}
