/*
 * Fills each duty row from a ServiceDutyPeopleModel: the avatar is loaded from model.avatar as a
 * circle and the name is shown as text.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.ServiceDutyPeopleModel
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemServiceDutyListBinding

/** The people on duty: avatar and name. */
class ServiceDutyListAdapter : BaseAdapter<ServiceDutyPeopleModel, ItemServiceDutyListBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemServiceDutyListBinding.inflate(inflater, parent, attachToRoot)

    override fun convert(context: Context, holder: BaseHolder<ItemServiceDutyListBinding>, position: Int, mData: List<ServiceDutyPeopleModel>) {
        val model = mData[position]
        // circleCrop crops the loaded picture to a circle, and the same default header drawable
        // shows while loading and stays if the load fails, so a recycled row doesn't show the
        // previous person's avatar meanwhile.
        Glide.with(context).load(model.avatar)
            .apply(RequestOptions().circleCrop().placeholder(R.drawable.icon_header_default_service_page).error(R.drawable.icon_header_default_service_page))
            .into(holder.mBind.ivAvatar)
        holder.mBind.tvName.text = model.name
    }
}
