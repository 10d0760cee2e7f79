/*
 * Binds each person entry to a row with a face picture and a name. The picture comes from the
 * first image's url with 8f rounding, or is the placeholder drawable when there is no url. The
 * name shows as empty text when it is missing.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.PersonFilesListInfo
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.loadImage
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.PersonFilesListItemLayoutBinding

class PersonFilesListAdapter : BaseAdapter<PersonFilesListInfo, PersonFilesListItemLayoutBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): PersonFilesListItemLayoutBinding {
        return PersonFilesListItemLayoutBinding.inflate(inflater, parent, attachToRoot)
    }


    override fun convert(context: Context, holder: BaseHolder<PersonFilesListItemLayoutBinding>, position: Int, mData: List<PersonFilesListInfo>) {
        val mPersonInfo = mData[position]

        val index = R.drawable.icon_image_place

        // A null images list, an empty list or a null url on the first image all lead to the
        // placeholder branch.
        val url = mPersonInfo.images?.firstOrNull()?.url
        if (url != null) {
            holder.mBind.faceIv.loadCornerImage(
                url,
                8f,
                index,
                index
            )
        } else {
            holder.mBind.faceIv.loadImage(index)
        }
        val name = mPersonInfo.registeredPersonInfo?.name
        // Null or blank names set empty text, so a recycled row never keeps the previous person's
        // name.
        holder.mBind.nameTv.text =
            if (name.isNullOrBlank()) "" else name
    }
}
