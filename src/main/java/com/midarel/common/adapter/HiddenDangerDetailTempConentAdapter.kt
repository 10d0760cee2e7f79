package com.midarel.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.databinding.ItemAlarmDetailMultiImageAdapterBinding

/**
 * The images (or videos) of report template fields: each cell shows one, and the first of each
 * field carries the field's label.
 */
class HiddenDangerDetailTempConentAdapter : BaseAdapter<Pair<String?, ImageItem>, ItemAlarmDetailMultiImageAdapterBinding>() {

    /** Shows the fields of map in key order, each with its images. */
    fun updateTemplates(map: Map<String?, List<ImageItem?>?>) {
        updateAdapterDataList(map.flatMap { (label, images) -> images.orEmpty().filterNotNull().map { label to it } })
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAlarmDetailMultiImageAdapterBinding {
        return ItemAlarmDetailMultiImageAdapterBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAlarmDetailMultiImageAdapterBinding>, position: Int, mData: MutableList<Pair<String?, ImageItem>>) {
        val (label, image) = mData[position]
        holder.mBind.tvTag.text = label
        holder.mBind.tvTag.visibleOrGone(position == 0 || mData[position - 1].first != label)
        Glide.with(context).load(image.thumbUrl ?: image.imageUrl).into(holder.mBind.ivPic)
    }
}
