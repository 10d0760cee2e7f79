/*
 * Shows a device's contacts in a list and lets the user add, edit and delete them, while
 * DeviceContactsPresenter does the data work. Tapping a row or the toolbar's right text opens
 * ContactsAddDialog, whose confirm hands the old and new contact to updateContacts. A row's delete
 * action opens a confirm dialog that calls delContact. The presenter answers through
 * updateContactList, which refreshes the adapter and closes both dialogs. onCreateInit hands this
 * view to the presenter before the toolbar and list are set up.
 */
package com.midarel.lins_deploy.ui.activity

import android.os.Bundle
import com.midarel.common.base.BaseActivity
import com.midarel.common.server.bean.Contact
import com.midarel.common.utils.toColorInt
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.common.widgets.SLinearLayoutManager
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.adapter.ContactsListAdapter
import com.midarel.lins_deploy.databinding.ActivityDeviceContactsBinding
import com.midarel.lins_deploy.ui.iview.IDeviceContactsView
import com.midarel.lins_deploy.ui.presenter.DeviceContactsPresenter
import com.midarel.lins_deploy.widgets.ContactsAddDialog

class DeviceContactsActivity :
    BaseActivity<IDeviceContactsView, DeviceContactsPresenter, ActivityDeviceContactsBinding>(),
    IDeviceContactsView {

    /**
     * Built on first use; a row click passes the tapped contact, so the add dialog opens with that
     * contact.
     */
    private val mContactsListAdapter: ContactsListAdapter by lazy {
        ContactsListAdapter().apply {
            mOnContactDeleteListener = {
                showDelContactDialog(it)
            }

            setOnItemClickListener { _, data ->
                showContactAddDialog(data)
            }
        }
    }

    private val mContactAddDialog: ContactsAddDialog by lazy {
        ContactsAddDialog(this).apply {
            // The list is not changed here; it is refreshed only when the presenter later calls
            // updateContactList.
            mOnConfirmClickListener = { oldContact, newContact ->
                mPresenter.updateContacts(oldContact, newContact)
            }
        }
    }


    /**
     * One dialog instance is reused for every delete, and showDelContactDialog sets its message
     * and listener on each call.
     */
    private val mDelConfirmDialog: ConfirmDialogUtils by lazy {
        ConfirmDialogUtils(mActivity)
            .setConfirmText("确定")
            .setCancelable(true)
            .setCancelText("取消")
            .setTitleTextSize(20f)
            .setTitle("操作提醒")
    }

    override fun initViewBinding(): ActivityDeviceContactsBinding {
        return ActivityDeviceContactsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DeviceContactsPresenter {
        return DeviceContactsPresenter()
    }


    override fun onCreateInit(savedInstanceState: Bundle?) {
        mPresenter.initData(this)
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        mBind.toolBar.toolbarTitle.text = "设备联系人"
        mBind.toolBar.toolbarBack.setOnClickListener {
            finishAc()
        }
        mBind.toolBar.toolbarRightTv.text = "新增"
        mBind.toolBar.toolbarRightTv.setTextColor(R.color.c_2b6de5.toColorInt())
        mBind.toolBar.toolbarRightTv.setOnClickListener {
            // When canAddContacts returns false, the tap does nothing in this class.
            if (mPresenter.canAddContacts()) {
                showContactAddDialog(null)
            }
        }
    }

    private fun initRecyclerView() {
        mBind.contactsRv.layoutManager = SLinearLayoutManager(this)
        mBind.contactsRv.adapter = mContactsListAdapter
    }


    /**
     * Dismissing both lazy dialogs here creates either one if it has not been created yet.
     */
    override fun updateContactList(contacts: ArrayList<Contact>) {
        mContactsListAdapter.updateAdapterDataList(contacts)
        mContactAddDialog.dismiss()
        mDelConfirmDialog.dismiss()
    }

    override fun editContact(contact: Contact) {
        mContactAddDialog.show(contact)
    }

    override fun finishAc() {
        mActivity.finish()
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    private fun showContactAddDialog(contact: Contact?) {
        // A non-null contact is passed to the dialog, while null, as the add button sends, opens
        // it with no contact.
        contact?.let {
            mContactAddDialog.show(it)
        } ?: let {
            mContactAddDialog.show()
        }

    }

    private fun showDelContactDialog(contact: Contact) {
        val s = StringBuffer()
        s.append("确定删除联系人")
        s.append(contact.name)
        s.append("吗？")

        // The listener is replaced on each call, so confirm deletes the contact from the latest
        // call, and the dialog closes before delContact runs.
        mDelConfirmDialog.setMessage(s.toString())
            .setMessageVisible(true)
            .setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                override fun onCancelClick() {
                    mDelConfirmDialog.dismiss()
                }

                override fun onConfirmClick() {
                    mDelConfirmDialog.dismiss()
                    mPresenter.delContact(contact)
                }
            })
            .show()
    }
}
