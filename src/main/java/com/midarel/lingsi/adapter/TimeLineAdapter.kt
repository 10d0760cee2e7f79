/*
 * Nests three lists. Each TimeLineModel row binds its entries through a fresh InnerAdapter, and
 * each entry binds its images through a fresh ImageAdapter in a three-column grid. ImageAdapter is
 * an inner class so its clicks reach the outer onItemClickListener. The date, time, name and icon
 * of a step come from its model.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.databinding.AlarmEventTimeLineInnerItemBinding
import com.midarel.lingsi.databinding.AlarmEventTimeLineInnerItemImageBinding
import com.midarel.lingsi.databinding.ItemAdapterEventTimeLineBinding
import com.midarel.lingsi.model.TimeLineItemDataType
import com.midarel.lingsi.model.TimeLineItemModel
import com.midarel.lingsi.model.TimeLineModel

/**
 * The steps of a time line with their rows and images. The highlighted step is the first one, or
 * the last one after setLastPositionHoloLight(true).
 */
class TimeLineAdapter : BaseAdapter<TimeLineModel, ItemAdapterEventTimeLineBinding>() {
    private var lastPositionHoloLight = false
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Only stores the flag; rows already shown change only when they are bound again.
     */
    fun setLastPositionHoloLight(holoLight: Boolean) {
        lastPositionHoloLight = holoLight
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAdapterEventTimeLineBinding {
        return ItemAdapterEventTimeLineBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterEventTimeLineBinding>, position: Int, mData: MutableList<TimeLineModel>) {
        val model = mData[position]
        // With four steps, only row 0 is selected by default, or only row 3 (itemCount - 1) once
        // the flag is true.
        holder.mBind.root.isSelected = if (lastPositionHoloLight) position == itemCount - 1 else position == 0
        holder.mBind.tvTimeLineDate.text = DateUtil.getStrTime_md(model.time)
        // 24-hour time of day, e.g. 14:05:09.
        holder.mBind.tvTimeLineTime.text = DateUtil.formatDateFromPattern("HH:mm:ss", model.time)
        holder.mBind.tvTimeLineProgressName.text = model.name
        holder.mBind.ivTimeLineProgress.setImageResource(model.drawableRes)
        // A new layout manager and adapter on each bind mean a recycled row doesn't carry over the
        // previous step's entries.
        holder.mBind.rvTimeLineItemContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = InnerAdapter()
        holder.mBind.rvTimeLineItemContent.adapter = adapter
        adapter.updateAdapterDataList(model.list)
        // INVISIBLE hides viewBottom under the last step but keeps its space in the layout; other
        // steps show it.
        holder.mBind.viewBottom.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    private inner class InnerAdapter : BaseAdapter<TimeLineItemModel, AlarmEventTimeLineInnerItemBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): AlarmEventTimeLineInnerItemBinding {
            return AlarmEventTimeLineInnerItemBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun convert(context: Context, holder: BaseHolder<AlarmEventTimeLineInnerItemBinding>, position: Int, mData: MutableList<TimeLineItemModel>) {
            val model = mData[position]
            // An IMAGE entry shows only llImages and any other type shows only llItemText;
            // llReconrd is hidden for all of them, and ivCheck follows showOk.
            val isImage = model.type == TimeLineItemDataType.IMAGE
            holder.mBind.llItemText.visibleOrGone(!isImage)
            holder.mBind.llReconrd.visibleOrGone(false)
            holder.mBind.llImages.visibleOrGone(isImage)
            holder.mBind.ivCheck.visibleOrGone(model.showOk)
            holder.mBind.tvTitle.text = model.tilte
            holder.mBind.tvDesc.text = model.desc
            // The grid and its adapter are built for text entries too, though only IMAGE entries
            // show it.
            holder.mBind.rvImages.layoutManager = GridLayoutManager(context, 3)
            val adapter = ImageAdapter()
            holder.mBind.rvImages.adapter = adapter
            adapter.updateAdapterDataList(model.list)
        }
    }

    private inner class ImageAdapter : BaseAdapter<ImageItem, AlarmEventTimeLineInnerItemImageBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): AlarmEventTimeLineInnerItemImageBinding {
            return AlarmEventTimeLineInnerItemImageBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun convert(context: Context, holder: BaseHolder<AlarmEventTimeLineInnerItemImageBinding>, position: Int, mData: MutableList<ImageItem>) {
            Glide.with(context).load(mData[position].path).into(holder.mBind.ivPic)
            holder.mBind.root.setOnClickListener {
                // data resolves to this ImageAdapter's own list, its innermost receiver, and
                // position is the index bound in this grid, so the listener gets the tapped image
                // within its own entry.
                onItemClickListener?.onImageClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        /**
         * Receives the tapped index together with the list it indexes, e.g. 2 and a three-image
         * list for the last image of a grid.
         */
        fun onImageClick(position: Int, imageList: ArrayList<ImageItem>)
    }
}
