/*
 * Fills a capture row from a CameraFaceListBean: its image with rounded corners, the capturing
 * device's name, and the capture time formatted with pattern.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.loadCornerImage
import com.midarel.lingsi.databinding.ItemCollectionFaceListBinding

/** The recent captures of a person or vehicle: image, camera and time (in pattern). */
class PersonalFilesRecordInnerAdapter : BaseAdapter<CameraFaceListBean, ItemCollectionFaceListBinding>() {
    /**
     * The owner can set this to change the time format; rows already bound keep the old text until
     * they bind again.
     */
    var pattern: String = DateUtil.TIME_PATTERN_21

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCollectionFaceListBinding {
        return ItemCollectionFaceListBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemCollectionFaceListBinding>, position: Int, mData: List<CameraFaceListBean>) {
        val bean = mData[position]
        holder.mBind.ivPic.loadCornerImage(bean.imageUrl)
        // A capture with no deviceInfo or no name shows an empty name instead of keeping a
        // recycled row's text.
        holder.mBind.tvDeviceName.text = bean.deviceInfo?.name ?: ""
        holder.mBind.tvTime.text = DateUtil.formatDateFromPattern(pattern, bean.captureTime)
    }
}
