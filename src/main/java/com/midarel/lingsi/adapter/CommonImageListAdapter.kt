/*
 * Binds each ImageItem to one image view: createViewBinding inflates the item layout and convert
 * loads the item's path into it.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.ImageItem
import com.midarel.lingsi.databinding.ItemAdapterImageListBinding

/** A grid of images; a click reports the position through setOnItemClickListener. */
class CommonImageListAdapter : BaseAdapter<ImageItem, ItemAdapterImageListBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAdapterImageListBinding {
        return ItemAdapterImageListBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterImageListBinding>, position: Int, mData: MutableList<ImageItem>) {
        // Glide's into cancels any earlier load on the same view, so a recycled cell doesn't end
        // up with the image it held before.
        Glide.with(context).load(mData[position].path).into(holder.mBind.ivImage)
    }
}
