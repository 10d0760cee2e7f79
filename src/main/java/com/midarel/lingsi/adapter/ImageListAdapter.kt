/*
 * Shows each MediaData item as a rounded image loaded from its url, with no other fields bound.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.MediaData
import com.midarel.common.utils.loadCornerImage
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemAdapterImageListBinding

class ImageListAdapter : BaseAdapter<MediaData, ItemAdapterImageListBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemAdapterImageListBinding {
        // Inflated with the parent, so the root's layout_* attributes are resolved against
        // the RecyclerView.
        return ItemAdapterImageListBinding.inflate(inflater, parent, attachToRoot)
    }

    /**
     * Passes a 4f corner radius and the same ic_default_image as both drawable arguments, so every
     * fallback case shows one image.
     */
    override fun convert(context: Context, holder: BaseHolder<ItemAdapterImageListBinding>, position: Int, mData: List<MediaData>) {
        holder.mBind.ivImage.loadCornerImage(
            mData[position].url,
            4f,
            R.drawable.ic_default_image,
            R.drawable.ic_default_image
        )
    }
}
