package com.midarel.common.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads url into the view with corners of radius dp, showing placeholder meanwhile and error if it fails. */
fun ImageView.loadCornerImage(url: String?, radius: Float = 4f, placeholder: Int = 0, error: Int = 0) {
    Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius).coerceAtLeast(1)))
        .placeholder(placeholder).error(error).into(this)
}

/** Loads url with corners of radius dp, with text drawn over it as the user's watermark. */
fun ImageView.loadCornerImageViewWaterMarker(url: String?, text: String, radius: Float, placeholder: Int?, error: Int?) {
    Glide.with(this).asBitmap().load(url)
        .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius).coerceAtLeast(1)))
        .placeholder(placeholder ?: 0).error(error ?: 0)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                resource.getWaterMarkerBitmap(context, text) { setImageBitmap(it) }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                setImageDrawable(placeholder)
            }
        })
}
