/*
 * Keeps a local copy of the device's contacts in step with the server. initData reads sn from the
 * screen's bundle and fetches the list. Every add, edit or delete sends a whole new list built
 * from a copy. Each reply, whether to the fetch or to a save, replaces the local list and redraws
 * it.
 */
package com.midarel.lins_deploy.ui.presenter

import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.Contact
import com.midarel.common.server.response.HttpResult
import com.midarel.lins_deploy.ui.iview.IDeviceContactsView

/** The contacts of the device given in extra_device_sn: listed, added, edited and deleted on the server. */
class DeviceContactsPresenter : BasePresenter<IDeviceContactsView>() {
    private var sn: String? = null
    /**
     * Changes only when a reply arrives, so a failed save leaves it as it was.
     */
    private val contacts = ArrayList<Contact>()

    override fun initData(activity: AppCompatActivity?) {
        sn = getBundleValue(activity, "extra_device_sn") as? String
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().getDeviceContacts(sn)
            .subscribe(ContactsObserver())
    }

    fun canAddContacts(): Boolean {
        // Only a check for callers: updateContacts itself adds without it, so three contacts
        // refuse a fourth only here.
        if (contacts.size >= MAX_CONTACTS) {
            view.toastShort("最多添加${MAX_CONTACTS}个联系人")
            return false
        }
        return true
    }

    /** A null oldContact adds newContact; else newContact takes oldContact's place. */
    fun updateContacts(oldContact: Contact?, newContact: Contact) {
        val list = ArrayList(contacts)
        // indexOf compares with equals; a null oldContact, or one no longer present, gives -1 and
        // newContact is appended.
        val index = list.indexOf(oldContact)
        if (index >= 0) list[index] = newContact else list.add(newContact)
        save(list)
    }

    fun delContact(contact: Contact) {
        save(ArrayList(contacts).apply { remove(contact) })
    }

    private fun save(list: ArrayList<Contact>) {
        view.showProgressDialog()
        RetrofitServiceHelper.getInstance().updateDeviceContacts(sn, list)
            .subscribe(ContactsObserver())
    }

    private inner class ContactsObserver : CityObserver<HttpResult<ArrayList<Contact>?>>(this@DeviceContactsPresenter) {
        override fun onCompleted(t: HttpResult<ArrayList<Contact>?>?) {
            view.dismissProgressDialog()
            contacts.clear()
            // A reply without data leaves the list empty.
            t?.data?.let { contacts.addAll(it) }
            view.updateContactList(contacts)
        }

        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
            view.dismissProgressDialog()
            view.toastShort(errorMsg)
        }
    }

    override fun onDestroy() {
    }

    companion object {
        const val MAX_CONTACTS = 3
    }
}
