package com.midarel.lingsi.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.Operation
import com.midarel.common.utils.gone
import com.midarel.lingsi.databinding.ItemAdapterNearlyDeviceCmdDealBinding

/** The commands of the device on the sheet, one cell each; a tap asks to send it (owner.doUploadCmd). */
class CmdAdapter(private val owner: NearlyDeviceCMDDealPopUtils) : BaseAdapter<Operation, ItemAdapterNearlyDeviceCmdDealBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAdapterNearlyDeviceCmdDealBinding {
        return ItemAdapterNearlyDeviceCmdDealBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterNearlyDeviceCmdDealBinding>, position: Int, mData: List<Operation>) {
        val operation = mData[position]
        holder.mBind.tvCmd.text = ConfigStatusAnalyzer.nearlyDeviceOperationMap[operation.type]
        holder.mBind.tvWarningTime.gone()
        holder.mBind.root.setOnClickListener { owner.doUploadCmd(holder.mBind, operation) }
    }
}
