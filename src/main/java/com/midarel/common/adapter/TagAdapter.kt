/*
 * Fills each RecyclerView cell with one text tag from the list that updateTags passes to
 * BaseAdapter. convert reads textColor and textSize at bind time, so a change to them applies only
 * to cells bound after it.
 */
package com.midarel.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.databinding.ItemAdapterTagViewAlarmDealBinding

/** A row of text tags in textColor and textSize (sp). */
class TagAdapter : BaseAdapter<String, ItemAdapterTagViewAlarmDealBinding>() {
    var textColor: Int? = null
    var textSize: Float? = null

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemAdapterTagViewAlarmDealBinding.inflate(inflater, parent, attachToRoot)

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterTagViewAlarmDealBinding>, position: Int, mData: List<String>) {
        holder.mBind.tvTag.text = mData[position]
        // A null colour or size leaves the tag as its layout styles it, but a recycled view keeps
        // any colour or size set by an earlier bind.
        textColor?.let { holder.mBind.tvTag.setTextColor(it) }
        textSize?.let { holder.mBind.tvTag.textSize = it }
    }

    /**
     * A null list empties the row.
     */
    fun updateTags(tags: List<String>?) {
        updateAdapterDataList(tags)
    }
}
