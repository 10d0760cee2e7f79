/*
 * Shows the picked images followed by an add cell. getItemCount adds one extra position while the
 * data is below maxCount, and convert treats any position past the data as that cell. Clicks go to
 * the DeployPicClickListener: the add cell asks for a photo, an image asks for a preview, and its
 * delete button asks for removal.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.databinding.ItemAdapterAlarmDealImageListBinding

/**
 * The images picked for handling, each with a delete button, followed by an add cell while fewer
 * than maxCount are picked.
 */
class AlarmDealImageListAdapter : BaseAdapter<ImageItem, ItemAdapterAlarmDealImageListBinding>() {
    private var maxCount = 1
    private var listener: DeployPicClickListener? = null

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setDeployPicClickListener(listener: DeployPicClickListener) {
        this.listener = listener
    }

    /**
     * With maxCount 3, two images give three cells, the last being the add cell, and three images
     * give exactly three; setMaxCount doesn't refresh the list itself.
     */
    override fun getItemCount(): Int = if (data.size < maxCount) data.size + 1 else data.size

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAdapterAlarmDealImageListBinding {
        return ItemAdapterAlarmDealImageListBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterAlarmDealImageListBinding>, position: Int, mData: MutableList<ImageItem>) {
        val isAdd = position >= mData.size
        holder.mBind.llPicAdd.visibleOrGone(isAdd)
        holder.mBind.flPic.visibleOrGone(!isAdd)
        if (isAdd) {
            holder.mBind.llPicAdd.setOnClickListener { listener?.onTakePhotoClick(0) }
        } else {
            Glide.with(context).load(mData[position].path).into(holder.mBind.ivDevicePic)
            // Preview and delete read adapterPosition at click time, so they name the row's
            // current place even after earlier rows are removed.
            holder.mBind.ivDevicePic.setOnClickListener { listener?.onPreviewPhoto(holder.adapterPosition) }
            holder.mBind.ivDeviceDel.setOnClickListener { listener?.onDeletePhotoClick(holder.adapterPosition) }
        }
    }

    interface DeployPicClickListener {
        fun onTakePhotoClick(type: Int)
        fun onDeletePhotoClick(position: Int)
        fun onPreviewPhoto(position: Int)
    }
}
