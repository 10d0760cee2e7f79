/*
 * Fills each service entry row from its ServiceContentModel, one view per field, with the row
 * layout inflated by createViewBinding.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.lingsi.databinding.ItemServiceContentListBinding
import com.midarel.lingsi.model.ServiceContentModel

/** The fixed service entries: icon, title and text. */
class ServiceContentListAdapter : BaseAdapter<ServiceContentModel, ItemServiceContentListBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemServiceContentListBinding.inflate(inflater, parent, attachToRoot)

    override fun convert(context: Context, holder: BaseHolder<ItemServiceContentListBinding>, position: Int, mData: List<ServiceContentModel>) {
        val model = mData[position]
        // icon is a drawable resource id, so it is set directly rather than loaded, while title
        // and text go to the text views as they are.
        holder.mBind.ivIcon.setImageResource(model.icon)
        holder.mBind.tvTitle.text = model.title
        holder.mBind.tvText.text = model.text
    }
}
