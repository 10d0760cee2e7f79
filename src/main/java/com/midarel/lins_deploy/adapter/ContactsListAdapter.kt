/*
 * Binds each Contact to one row showing its name and contact value, and passes a tap on the row's
 * delete view to an optional callback that the owner assigns.
 */
package com.midarel.lins_deploy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.Contact
import com.midarel.lins_deploy.databinding.ContactsListItemLayoutBinding

class ContactsListAdapter : BaseAdapter<Contact, ContactsListItemLayoutBinding>() {
    /**
     * Assigned by the owner to handle a delete tap; while it is null, the taps do nothing.
     */
    var mOnContactDeleteListener: ((Contact) -> Unit)? = null
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ContactsListItemLayoutBinding {
        return ContactsListItemLayoutBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ContactsListItemLayoutBinding>, position: Int, mData: List<Contact>) {
        val contact = mData[position] as Contact
        holder.mBind.nameTv.text = contact.name
        holder.mBind.phoneTv.text = contact.contact
        // The click listener is replaced on every bind, so a recycled row always reports the
        // contact at its current position.
        holder.mBind.delTv.setOnClickListener {
            mOnContactDeleteListener?.invoke(contact)
        }
    }
}
