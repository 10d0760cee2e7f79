/*
 * Renders an alarm event timeline as nested lists: each outer row shows a date header, time,
 * progress name and icon, and hosts an inner list of entries, and each entry can host a
 * three-column image grid. Each level builds a fresh child adapter on every bind and fills it
 * through updateAdapterDataList. The outer row at position 0 is marked selected, and that flag is
 * passed to its inner entries. Image taps reach the outer adapter's onItemClickListener.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.databinding.AlarmEventTimeLineInnerItemBinding
import com.midarel.lingsi.databinding.AlarmEventTimeLineInnerItemImageBinding
import com.midarel.lingsi.databinding.ItemAdapterAlarmEventTimeLineBinding
import com.midarel.lingsi.model.TimeLineItemDataType
import com.midarel.lingsi.model.TimeLineItemModel
import com.midarel.lingsi.model.TimeLineModel

class AlarmTimeLineAdapter : BaseAdapter<TimeLineModel, ItemAdapterAlarmEventTimeLineBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemAdapterAlarmEventTimeLineBinding {
        return ItemAdapterAlarmEventTimeLineBinding.inflate(inflater)
    }

    /**
     * Several rows are grouped under one date: the month-day string decides the grouping, and the
     * hour-minute-second string is shown per row.
     */
    override fun convert(
        context: Context,
        holder: BaseHolder<ItemAdapterAlarmEventTimeLineBinding>,
        position: Int,
        mData: MutableList<out TimeLineModel>
    ) {
        val model = mData[position]
        // Only position 0 gets the selected state; every other row is cleared, so recycled holders
        // do not keep a stale selection.
        holder.mBind.root.isSelected = position == 0
        val time = DateUtil.getStrTime_md(model.time)
        // A position owns its date header when the item before it has a different date; later
        // positions with the same date hide it.
        val isFirstOfDate = position == 0 || DateUtil.getStrTime_md(mData[position - 1].time) != time
        holder.mBind.tvTimeLineDate.visibleOrGone(isFirstOfDate)
        // The header text is set even when the header is hidden, so a recycled holder always holds
        // this row's date.
        holder.mBind.tvTimeLineDate.text = DateUtil.getStrTime_md(model.time)
        holder.mBind.tvTimeLineTime.text = DateUtil.getStrTime_hms(model.time)
        holder.mBind.tvTimeLineProgressName.text = model.name
        holder.mBind.ivTimeLineProgress.setImageResource(model.drawableRes)
        // The nested list gets a new layout manager and adapter on every bind, so no inner state
        // carries over between outer rows.
        holder.mBind.rvTimeLineItemContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = InnerAdapter()
        // The flag is set before the data is supplied, so inner rows read the right value when
        // they bind.
        adapter.isSelected = position == 0
        holder.mBind.rvTimeLineItemContent.adapter = adapter
        adapter.updateAdapterDataList(model.list)
        // The last row hides its bottom connector; INVISIBLE keeps its space. With 5 items, only
        // position 4 hides it.
        if (position == itemCount - 1) {
            holder.mBind.viewBottom.visibility = View.INVISIBLE
        } else {
            holder.mBind.viewBottom.visibility = View.VISIBLE
        }
    }

    private inner class InnerAdapter : com.midarel.common.base.BaseAdapter<TimeLineItemModel, AlarmEventTimeLineInnerItemBinding>() {
        /**
         * Copied from the outer row and read by every inner bind to set each entry's selected
         * state.
         */
        var isSelected = false
        override fun convert(
            context: Context,
            holder: BaseHolder<AlarmEventTimeLineInnerItemBinding>,
            position: Int,
            mData: MutableList<out TimeLineItemModel>
        ) {
            val model = mData[position]
            holder.mBind.root.isSelected = isSelected
            // The type picks which one of the text, record and image sections is visible; the
            // check icon is shown only for CONTACT entries whose showOk is true.
            when (model.type) {
                TimeLineItemDataType.NORMAL -> {
                    holder.mBind.llItemText.visibleOrGone(true)
                    holder.mBind.llReconrd.visibleOrGone(false)
                    holder.mBind.llImages.visibleOrGone(false)
                    holder.mBind.ivCheck.visibleOrGone(false)
                }
                TimeLineItemDataType.CONTACT -> {
                    holder.mBind.llItemText.visibleOrGone(true)
                    holder.mBind.llReconrd.visibleOrGone(false)
                    holder.mBind.llImages.visibleOrGone(false)
                    holder.mBind.ivCheck.visibleOrGone(model.showOk)
                }
                TimeLineItemDataType.RECORD -> {
                    holder.mBind.llItemText.visibleOrGone(false)
                    holder.mBind.llReconrd.visibleOrGone(true)
                    holder.mBind.llImages.visibleOrGone(false)
                }
                TimeLineItemDataType.IMAGE -> {
                    holder.mBind.llItemText.visibleOrGone(false)
                    holder.mBind.llReconrd.visibleOrGone(false)
                    holder.mBind.llImages.visibleOrGone(true)
                }
            }

            // A null title clears tvTitle.
            model.tilte?.let {
                holder.mBind.tvTitle.text = model.tilte
            } ?: run {
                holder.mBind.tvTitle.text = ""
            }
            holder.mBind.tvDesc.text = model.desc
            // The record section shows the raw value of model.time as text.
            holder.mBind.tvRecordTime.text = model.time.toString()
            // The image grid is rebuilt and filled on every bind, even for types that keep
            // llImages gone.
            holder.mBind.rvImages.layoutManager = GridLayoutManager(context, 3)
            val adapter = ImageAdapter()
            holder.mBind.rvImages.adapter = adapter
            adapter.updateAdapterDataList(model.list)
        }

        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): AlarmEventTimeLineInnerItemBinding {
            return AlarmEventTimeLineInnerItemBinding.inflate(inflater)
        }
    }


    private inner class ImageAdapter : com.midarel.common.base.BaseAdapter<ImageItem, AlarmEventTimeLineInnerItemImageBinding>() {
        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): AlarmEventTimeLineInnerItemImageBinding {
            return AlarmEventTimeLineInnerItemImageBinding.inflate(inflater)
        }

        override fun convert(
            context: Context,
            holder: BaseHolder<AlarmEventTimeLineInnerItemImageBinding>,
            position: Int,
            mData: MutableList<out ImageItem>
        ) {
            val item = mData[position]
            holder.mBind.ivPic.loadCornerImage(item.path)
            // The listener captures the position from this bind; with no listener set, a tap does
            // nothing.
            holder.mBind.root.setOnClickListener {
                onItemClickListener?.onImageClick(position, data)
            }
        }
    }


    /**
     * Implemented by the screen hosting the timeline to react to a tapped image with its index and
     * image list.
     */
    interface OnItemClickListener {
        fun onImageClick(position: Int, imageList: ArrayList<ImageItem>)
    }


    /**
     * Read by ImageAdapter at tap time, so it can be set or replaced after binding.
     */
    var onItemClickListener: OnItemClickListener? = null


}
