/*
 * Wraps a single Dialog built from dialog_contacts_add. Each show call resets the old contact and
 * both fields before showing, so a confirm reports the mode of the latest show.
 */
package com.midarel.lins_deploy.widgets

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import com.midarel.common.server.bean.Contact
import com.midarel.lins_deploy.R

/**
 * The dialog that adds a contact (show()) or edits one (show(contact)); confirm hands the contact
 * that was edited (null when adding) and the one typed in to mOnConfirmClickListener.
 */
class ContactsAddDialog(activity: Activity) {
    var mOnConfirmClickListener: ((Contact?, Contact) -> Unit)? = null
    private var mOldContact: Contact? = null
    private val mDialog = Dialog(activity).apply { setContentView(R.layout.dialog_contacts_add) }
    private val etName = mDialog.findViewById<EditText>(R.id.et_contact_name)
    private val etPhone = mDialog.findViewById<EditText>(R.id.et_contact_phone)

    init {
        mDialog.findViewById<TextView>(R.id.tv_contact_cancel).setOnClickListener { dismiss() }
        mDialog.findViewById<TextView>(R.id.tv_contact_confirm).setOnClickListener {
            val name = etName.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            // Confirm does nothing while either field is blank after trimming, e.g. a name of only
            // spaces. It never dismisses the dialog itself; the listener decides that.
            if (name.isNotEmpty() && phone.isNotEmpty()) {
                mOnConfirmClickListener?.invoke(mOldContact, Contact(name, phone))
            }
        }
    }

    fun show() {
        // Cleared so a confirm after an earlier edit is reported as an add.
        mOldContact = null
        etName.setText("")
        etPhone.setText("")
        mDialog.show()
    }

    fun show(contact: Contact) {
        mOldContact = contact
        etName.setText(contact.name)
        etPhone.setText(contact.contact)
        mDialog.show()
    }

    fun dismiss() {
        mDialog.dismiss()
    }
}
