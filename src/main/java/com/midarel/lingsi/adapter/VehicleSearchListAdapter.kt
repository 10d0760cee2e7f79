/*
 * Binds vehicle search results into list rows and paints each row's plate badge according to the
 * plate color. convert fills the row from one VehicleSearchListInfo: two image loads from the same
 * URL, device name, brand and class text, capture time, plate text and plate text color. It then
 * calls setPlateBackground, which posts to the plate TextView and builds a mutated copy of the
 * plate_bg layer drawable. Within that layer drawable it colors the fill, stroke, four point
 * layers and a right-hand layer. Because the post runs after layout, the yellowGreen case can use
 * the view's measured width and text size.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.glide.RoundCornerCenterCropBlurTransformation
import com.midarel.common.server.bean.VehicleSearchListInfo
import com.midarel.common.utils.DateUtil
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.gone
import com.midarel.common.utils.insertString
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.VehicleSearchListItemLayoutBinding

/**
 * Holders are recycled, so convert sets visibility in both directions and rebuilds the plate
 * background on every bind rather than relying on a previous state.
 */
class VehicleSearchListAdapter : BaseAdapter<VehicleSearchListInfo, VehicleSearchListItemLayoutBinding>() {

    /**
     * Shared by all rows and used only inside the posted yellowGreen branch, which runs on the UI
     * thread, to measure plate text at the TextView's current size.
     */
    private val mTextPaint = TextPaint()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): VehicleSearchListItemLayoutBinding {
        return VehicleSearchListItemLayoutBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<VehicleSearchListItemLayoutBinding>, position: Int, mData: List<VehicleSearchListInfo>) {
        val vehicleSearchListInfo = mData[position]
        // The same primaryImage is loaded twice: into carIv with a 2f corner, and into plateIv
        // through RoundCornerCenterCropBlurTransformation with two dp values converted to pixels;
        // DiskCacheStrategy.ALL lets the second request reuse cached data.
        holder.mBind.carIv.loadCornerImage(vehicleSearchListInfo.primaryImage, 2f)
        Glide.with(context).load(vehicleSearchListInfo.primaryImage)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).dontAnimate())
            .transform(RoundCornerCenterCropBlurTransformation(context, DensityUtil.dp2px(2f), DensityUtil.dp2px(20f)))
            .into(holder.mBind.plateIv)
        holder.mBind.deviceNameTv.text = vehicleSearchListInfo.lastCapturedDeviceName
        // Four cases: both present gives brand, divider and class; only one gives that value alone
        // in carInfoTv1; neither gives "-". For example, brand "X" with a null class shows "X" and
        // hides carInfoTv2 and the divider.
        if (!vehicleSearchListInfo.brand.isNullOrEmpty() && !vehicleSearchListInfo.vehicleClass.isNullOrEmpty()) {
            holder.mBind.carInfoTv1.text = "${vehicleSearchListInfo.brand}"
            holder.mBind.carInfoTv2.text = "${vehicleSearchListInfo.vehicleClass}"
            // These must be shown again explicitly, because a recycled holder may have hidden them
            // in an earlier bind.
            holder.mBind.divider.visible()
            holder.mBind.carInfoTv2.visible()
        } else {
            if (!vehicleSearchListInfo.brand.isNullOrEmpty()) {
                holder.mBind.carInfoTv1.text = vehicleSearchListInfo.brand
                holder.mBind.carInfoTv2.gone()
                holder.mBind.divider.gone()
            } else if (!vehicleSearchListInfo.vehicleClass.isNullOrEmpty()) {
                holder.mBind.carInfoTv1.text = vehicleSearchListInfo.vehicleClass
                holder.mBind.carInfoTv2.gone()
                holder.mBind.divider.gone()
            } else {
                holder.mBind.carInfoTv1.text = "-"
                holder.mBind.carInfoTv2.gone()
                holder.mBind.divider.gone()
            }
        }
        // Falls back to updatedTime when lastCapturedTime is null, then formats with
        // TIME_PATTERN_7.
        holder.mBind.timeTv.text = DateUtil.formatDateFromPattern(
            DateUtil.TIME_PATTERN_7,
            vehicleSearchListInfo.lastCapturedTime ?: vehicleSearchListInfo.updatedTime
        )
        // White text on the "black" and "blue" plates, whose fills setPlateBackground makes dark,
        // and c_0d1014 on every other color.
        holder.mBind.plateTv.setTextColor(
            if (vehicleSearchListInfo.plateColor == "black" ||
                vehicleSearchListInfo.plateColor == "blue"
            )
                R.color.white.toColorInt()
            else
                R.color.c_0d1014.toColorInt()
        )
        // The separator inserted at index 2 is part of the text that the yellowGreen branch later
        // measures. A null plateText shows a fixed fallback label with no separator.
        holder.mBind.plateTv.text = vehicleSearchListInfo.plateText?.insertString(2, "·") ?: "未知车牌"
        // Must run after the text is set, since the yellowGreen branch measures plateTv.text when
        // the posted block executes.
        setPlateBackground(context, holder.mBind.plateTv, vehicleSearchListInfo)
    }

    /**
     * Builds a fresh background per bind. Defaults are set first: four dark points, a dark 1dp
     * stroke and a transparent right layer. The plateColor branch then overrides them.
     */
    private fun setPlateBackground(
        context: Context,
        plateTv: TextView,
        vehicleSearchListInfo: VehicleSearchListInfo
    ) {
        // Posting defers the work until plateTv has been laid out, so width and height are
        // non-zero for the yellowGreen sizing.
        plateTv.post {
            val plateBg =
                context.getDrawable(R.drawable.plate_bg)?.mutate() as LayerDrawable
            plateBg.findDrawableByLayerId(R.id.point1).setTint(R.color.c_0d1014.toColorInt())
            plateBg.findDrawableByLayerId(R.id.point2).setTint(R.color.c_0d1014.toColorInt())
            plateBg.findDrawableByLayerId(R.id.point3).setTint(R.color.c_0d1014.toColorInt())
            plateBg.findDrawableByLayerId(R.id.point4).setTint(R.color.c_0d1014.toColorInt())
            val rightBg: GradientDrawable = plateBg.findDrawableByLayerId(R.id.rightBg) as GradientDrawable
            // Two zero ints make the right layer fully transparent, which hides it on every color
            // except yellowGreen.
            rightBg.colors = intArrayOf(0, 0)
            val strokeBg: GradientDrawable = plateBg.findDrawableByLayerId(R.id.stroke) as GradientDrawable
            strokeBg.setStroke(DensityUtil.dp2px(1f), R.color.c_0d1014.toColorInt())
            // Only "blue" and "black" switch the stroke and points to white, matching the white
            // text chosen in convert. Any unlisted value, including null, gets the c_eaebee fill.
            when (vehicleSearchListInfo.plateColor) {
                "blue" -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    bg.colors = intArrayOf(
                        R.color.c_2b6de5.toColorInt(),
                        R.color.c_2b6de5.toColorInt()
                    )
                    val strokeBg1: GradientDrawable =
                        plateBg.findDrawableByLayerId(R.id.stroke) as GradientDrawable
                    strokeBg1.setStroke(DensityUtil.dp2px(1f), Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point1).setTint(Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point2).setTint(Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point3).setTint(Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point4).setTint(Color.WHITE)
                }
                "black" -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    bg.colors = intArrayOf(
                        R.color.c_0d1014.toColorInt(),
                        R.color.c_0d1014.toColorInt()
                    )
                    val strokeBg: GradientDrawable =
                        plateBg.findDrawableByLayerId(R.id.stroke) as GradientDrawable
                    strokeBg.setStroke(DensityUtil.dp2px(1f), Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point1).setTint(Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point2).setTint(Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point3).setTint(Color.WHITE)
                    plateBg.findDrawableByLayerId(R.id.point4).setTint(Color.WHITE)
                }
                "yellow" -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    bg.colors = intArrayOf(
                        R.color.c_ffc000.toColorInt(),
                        R.color.c_ffc000.toColorInt()
                    )
                }
                "green" -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    // A two-stop gradient whose direction comes from the layer's own definition in
                    // plate_bg.
                    bg.colors = intArrayOf(
                        R.color.white.toColorInt(),
                        R.color.c_52cc7a.toColorInt()
                    )
                }
                "white" -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    bg.colors = intArrayOf(
                        R.color.white.toColorInt(),
                        R.color.white.toColorInt()
                    )
                }
                "yellowGreen" -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    bg.colors = intArrayOf(
                        R.color.c_ffc000.toColorInt(),
                        R.color.c_ffc000.toColorInt()
                    )
                    // The green right part starts after the province, letter and separator of the centered plate text
                    mTextPaint.textSize = plateTv.textSize
                    // Full width of the displayed plate text. The text is centered, so half of
                    // this width lies on each side of the view's midpoint.
                    val plateWidth = mTextPaint.measureText(plateTv.text.toString())
                    mTextPaint.textSize = plateTv.textSize
                    val intervalWidth = mTextPaint.measureText("京Q·")
                    // X position where the green part begins. It is the midpoint minus the
                    // distance from the text's left edge to the end of the three leading
                    // characters. Example: width 200, plateWidth 120, intervalWidth 40 gives 100 -
                    // (60 - 40) = 80.
                    val offset = (plateTv.width / 2 - (plateWidth / 2 - intervalWidth))
                    val rightBg: GradientDrawable =
                        plateBg.findDrawableByLayerId(R.id.rightBg) as GradientDrawable
                    // The right layer spans from offset to the right edge, plus 1dp to avoid a
                    // seam. With the numbers above it is 200 - 80 + 1dp wide and as tall as the
                    // view.
                    rightBg.setSize(plateTv.width - offset.toInt() + DensityUtil.dp2px(1f), plateTv.height)
                    rightBg.colors = intArrayOf(
                        R.color.c_69de99.toColorInt(),
                        R.color.c_69de99.toColorInt()
                    )
                }
                else -> {
                    val bg = plateBg.findDrawableByLayerId(R.id.bg) as GradientDrawable
                    bg.colors = intArrayOf(
                        R.color.c_eaebee.toColorInt(),
                        R.color.c_eaebee.toColorInt()
                    )
                }
            }
            // Assigned only after all layers are configured. Each bind replaces the previous
            // background with this newly mutated drawable.
            plateTv.background = plateBg
        }
    }

}
