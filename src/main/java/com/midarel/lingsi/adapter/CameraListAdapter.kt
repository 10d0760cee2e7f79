/*
 * Fills each camera row from its CameraListInfo; createViewBinding inflates the row layout once
 * per holder and convert refills it on every bind.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.CameraListInfo
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemCameraListBinding

/** A row of the camera list: name, sn, online or offline, and the distance from the device. */
class CameraListAdapter : BaseAdapter<CameraListInfo, ItemCameraListBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCameraListBinding {
        return ItemCameraListBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemCameraListBinding>, position: Int, mData: List<CameraListInfo>) {
        val info = mData[position]
        holder.mBind.nameTv.text = info.name
        holder.mBind.snTv.text = info.sn
        // Only a status of 1 reads as online; every other value, unknown ones included, reads as
        // offline.
        holder.mBind.statusTv.text = context.getString(if (info.status == 1) R.string.online else R.string.offline)
        // A null distance sets the text to null, clearing what a recycled row showed; otherwise
        // the distance is formatted into distance_m.
        holder.mBind.distanceTv.text = info.distance?.let { context.getString(R.string.distance_m, it) }
    }
}
