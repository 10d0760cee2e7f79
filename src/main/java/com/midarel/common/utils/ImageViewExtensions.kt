package com.midarel.common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads url into the view with corners of radius dp, showing placeholder meanwhile and error if it fails. */
fun ImageView.loadCornerImage(url: String?, radius: Float = 4f, placeholder: Int = 0, error: Int = 0) {
    Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius).coerceAtLeast(1)))
        .placeholder(placeholder).error(error).into(this)
}

/** Loads url into the view. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
