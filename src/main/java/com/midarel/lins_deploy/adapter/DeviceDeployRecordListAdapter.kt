/*
 * Fills one deploy-record row with the deploy time, name, serial, space, location, tags and device
 * category of a DeployRecordItem. A null or empty text field shows the shot_line placeholder. The
 * space, location and tag sections are hidden when their data is empty. Tags go into a new
 * TagAdapter on each bind. The category name and logo are looked up by item.category in
 * PreferenceManager.sensorDeviceConfig after the row's type views have been reset, so a recycled
 * row never keeps values from an earlier item.
 */
package com.midarel.lins_deploy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.midarel.common.adapter.TagAdapter
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.glide.GlideApp
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.manger.MidarelLinearLayoutManager
import com.midarel.common.server.bean.DeployRecordItem
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.GridDividerItemDecoration
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visibleOrGone
import com.midarel.lins_deploy.R
import com.midarel.lins_deploy.databinding.ItemAdapterDeployRecordBinding

class DeviceDeployRecordListAdapter : BaseAdapter<DeployRecordItem, ItemAdapterDeployRecordBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemAdapterDeployRecordBinding {
        // The attachToRoot argument is ignored and false is always passed, so the row is never
        // attached to its parent here.
        return ItemAdapterDeployRecordBinding.inflate(inflater, parent, false)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterDeployRecordBinding>, position: Int, mData: List<DeployRecordItem>) {
        val item = mData[position] as DeployRecordItem
        // A null deployTime sets the text to null, which empties any time left in the field by a
        // recycled row.
        holder.mBind.tvDeployTime.text =
            item.deployTime?.let { DateUtil.getFullDate(it) }
        if (item.name.isNullOrEmpty()) {
            holder.mBind.tvDeviceName.text = R.string.shot_line.toStringValue()
        } else {
            holder.mBind.tvDeviceName.text = item.name
        }
        if (item.sn.isNullOrEmpty()) {
            holder.mBind.tvDeviceSn.text = R.string.shot_line.toStringValue()
        } else {
            holder.mBind.tvDeviceSn.text = item.sn
        }
        // The placeholder branch below still runs while the section is hidden, so the text view
        // never keeps an earlier item's value.
        holder.mBind.llSpace.visibleOrGone(!item.spacesName.isNullOrEmpty())
        if (item.spacesName.isNullOrEmpty()) {
            holder.mBind.tvDevicePlace.text = R.string.shot_line.toStringValue()
        } else {
            holder.mBind.tvDevicePlace.text = item.spacesName
        }
        holder.mBind.llLocation.visibleOrGone(!item.location.isNullOrEmpty())
        if (item.location.isNullOrEmpty()) {
            holder.mBind.tvDeployPosition.text = R.string.shot_line.toStringValue()
        } else {
            holder.mBind.tvDeployPosition.text = item.location
        }
        holder.mBind.llTags.visibleOrGone(!item.tags.isNullOrEmpty())
        // A new TagAdapter is built on every bind and styled before it receives tags: grey text at
        // size 11.
        val tagAdapter = TagAdapter()
        tagAdapter.textColor = R.color.c_82868C.toColorInt()
        tagAdapter.textSize = 11f
        holder.mBind.rvDeviceTags.layoutManager =
            MidarelLinearLayoutManager(context)
        holder.mBind.rvDeviceTags.adapter = tagAdapter
        // Row views are reused, so the decoration is added only once per view. Adding it on each
        // bind would stack the 4 dp spacing again and again.
        if (holder.mBind.rvDeviceTags.itemDecorationCount == 0) {
            holder.mBind.rvDeviceTags.addItemDecoration(
                GridDividerItemDecoration(
                    DensityUtil.dp2px(4f),
                    DensityUtil.dp2px(4f), 0
                )
            )
        }
        // Null and empty tags both reach this branch. The adapter gets an empty list, the
        // placeholder text is shown and the tag list is hidden.
        if (item.tags.isNullOrEmpty()) {
            tagAdapter.updateTags(ArrayList())
            holder.mBind.tvDeviceTagsPlace.visibleOrGone(true)
            holder.mBind.rvDeviceTags.visibleOrGone(false)
        } else {
            tagAdapter.updateTags(item.tags)
            holder.mBind.tvDeviceTagsPlace.visibleOrGone(false)
            holder.mBind.rvDeviceTags.visibleOrGone(true)
        }
        holder.mBind.rvDeviceTags.setIntercept(true)
        // With no config, or no entry for item.category, tvDeviceType shows the placeholder and
        // ivDeviceType is cleared, so neither keeps a recycled row's value.
        holder.mBind.tvDeviceType.text = R.string.shot_line.toStringValue()
        GlideApp.with(context).clear(holder.mBind.ivDeviceType)
        PreferenceManager.sensorDeviceConfig?.let {
            val config = it.deviceCategory?.get(item.category)
            config?.let { deviceCategory ->
                holder.mBind.tvDeviceType.text = deviceCategory.name
                // The logo is loaded with DiskCacheStrategy.RESOURCE, which caches the decoded and
                // transformed image, and with a centerCrop transformation.
                GlideApp.with(context)
                    .load(deviceCategory.logo)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop())
                    .into(holder.mBind.ivDeviceType)
            }
        }
        // The white tint and the rounded background are set on every bind, whether or not a
        // category entry was found.
        holder.mBind.ivDeviceType.setColorFilter(context.resources.getColor(R.color.white))
        holder.mBind.ivDeviceType
            .setBackgroundResource(R.drawable.shape_bg_solid_2b6de5_corner_2)
    }
}
