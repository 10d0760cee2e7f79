/*
 * Binds one row of the city device list from a CityDeviceListInfo: name, a tinted status flag,
 * category name and icon looked up in the cached sensor config from PreferenceManager, online
 * state, signal quality, last report time, serial number, space path, tags and project. Each
 * optional field is either filled or cleared or hidden in both branches of its check, so a view
 * bound earlier keeps no stale value. Visibility of the project row depends on
 * PreferenceManager.isMultiLevelView, read fresh on every bind.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.midarel.common.analyzer.ConfigStatusAnalyzer
import com.midarel.common.analyzer.SpaceNamesAnalyzer
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.bean.CityDeviceListInfo
import com.midarel.common.server.bean.DeviceConfigBean
import com.midarel.common.server.bean.SensorCategoryConfig
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.utils.visible
import com.midarel.common.utils.gone
import com.midarel.common.utils.loadImage
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.CityDeviceListItemLayoutBinding

class CityDeviceListAdapter : BaseAdapter<Any?, CityDeviceListItemLayoutBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): CityDeviceListItemLayoutBinding {
        return CityDeviceListItemLayoutBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(
            context: Context,
            holder: BaseHolder<CityDeviceListItemLayoutBinding>,
            position: Int,
            mData: MutableList<Any?>
    ) {
        // Every item in mData must be a CityDeviceListInfo; any other item, or null, makes this
        // cast throw.
        val cityDeviceListInfo: CityDeviceListInfo = mData[position] as CityDeviceListInfo
        holder.mBind.deviceNameTv.text = cityDeviceListInfo.deployment.name
        val statusStyleInfo = ConfigStatusAnalyzer.getDeviceStatus(cityDeviceListInfo.status)
        with(holder.mBind.flagTv) {
            text = statusStyleInfo.name
            // mutate() makes the tint apply only to this view's background instead of the drawable
            // state it may share with other views.
            background.mutate().setTint(statusStyleInfo.backgroundColor)
            // The flag is hidden only when status equals "NORMAL" exactly; its text and tint are
            // still set while hidden.
            visibleOrGone(this, cityDeviceListInfo.status != "NORMAL")
        }
        // The config is read on every bind, so a cache update changes rows bound later without
        // reloading the list.
        val sensorDeviceConfig: DeviceConfigBean? = PreferenceManager.sensorDeviceConfig
        // Both the cached config and the category entry may be missing. In that case the type name
        // and icon are cleared by this bind.
        val sensorCategoryConfig: SensorCategoryConfig? = sensorDeviceConfig?.deviceCategory?.get(cityDeviceListInfo.category)
        if (sensorCategoryConfig != null) {
            with(holder.mBind.deviceTypeNameTv) { this.text = sensorCategoryConfig.name }
            with(holder.mBind.deviceIconIv) { this.loadImage(sensorCategoryConfig.logo) }
        } else {
            holder.mBind.deviceTypeNameTv.text = ""
            holder.mBind.deviceIconIv.setImageDrawable(null)
        }

        holder.mBind.deviceStatusTv.text =
                if (cityDeviceListInfo.networkStatus) toStringValue(R.string.online) else toStringValue(R.string.offline)
        // getSignalQuality may return null, and then deviceNetTv is cleared.
        val signalQuality = ConfigStatusAnalyzer.getSignalQuality(cityDeviceListInfo.sensorStatus.signalQuality)
        if (signalQuality != null) {
            holder.mBind.deviceNetTv.text = signalQuality.name
        } else {
            holder.mBind.deviceNetTv.text = ""
        }
        // A time of zero or less counts as no report, which hides both the time and the divider in
        // front of it.
        if (cityDeviceListInfo.sensorStatus.time > 0) {
            holder.mBind.divider3.visible()
            holder.mBind.deviceTimeTv.visible()
            holder.mBind.deviceTimeTv.text = DateUtil.getStrTimeTodayYesBefore(context, cityDeviceListInfo.sensorStatus.time)
        } else {
            holder.mBind.divider3.gone()
            holder.mBind.deviceTimeTv.gone()
        }
        holder.mBind.deviceSnTv.text = cityDeviceListInfo.sn;
        val spaceBeans = cityDeviceListInfo.device.spaces
        val strSpace = SpaceNamesAnalyzer.getInstance().getSpaceNameStr(spaceBeans)
        // TextUtils.isEmpty is true for null as well as "", so either result hides the address
        // label and value together.
        if (TextUtils.isEmpty(strSpace)) {
            holder.mBind.deviceAddress.gone()
            holder.mBind.deviceAddressTv.gone()
        } else {
            holder.mBind.deviceAddress.visible()
            holder.mBind.deviceAddressTv.visible()
            holder.mBind.deviceAddressTv.text = strSpace
        }
        // Null and empty tag lists are handled alike, hiding the tag flow layout and its label.
        if (cityDeviceListInfo.deployment.tags.isNullOrEmpty()) {
            holder.mBind.deviceTagFlv.gone()
            holder.mBind.deviceTag.gone()
        } else {
            holder.mBind.deviceTagFlv.visible()
            holder.mBind.deviceTag.visible()

            // The flow layout wraps tags onto new lines and draws the divider_6 drawable only
            // between tags, not at the ends.
            val flexboxLayoutView = holder.mBind.deviceTagFlv.Builder()
                    .setTagUiStyle()
                    .setEditable(false)
                    .build()
            with(flexboxLayoutView) {
                flexWrap = FlexWrap.WRAP
                showDivider = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = R.drawable.divider_6.toDrawable()
            }
            with(holder.mBind.deviceTagFlv) {
                // The !! holds because this branch runs only when tags are neither null nor empty.
                updateData(cityDeviceListInfo.deployment.tags!!)
            }
        }
        visibleOrGone(holder.mBind.project, PreferenceManager.isMultiLevelView)
        visibleOrGone(holder.mBind.projectTv, PreferenceManager.isMultiLevelView)
        // A null merchant sets null text, which the TextView shows as empty.
        holder.mBind.projectTv.text = cityDeviceListInfo.merchant?.name
    }
}
