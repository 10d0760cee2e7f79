package com.midarel.common.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.midarel.videoplayerui.WaterMarker

/** Loads the image at url with corners rounded by radius dp, showing placeholder while it loads and error when it fails. */
fun ImageView.loadCornerImage(url: String?, radius: Float = 4f, placeholder: Int = 0, error: Int = 0) {
    Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius).coerceAtLeast(1)))
        .placeholder(placeholder).error(error).into(this)
}

/** Loads url into the view. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImage(resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/** Loads the image at url with rounded corners and the text marked over it; placeholder and error are drawable ids. */
fun ImageView.loadCornerImageViewWaterMarker(url: String?, text: String, radius: Float, placeholder: Int? = null, error: Int? = null) {
    Glide.with(this).asBitmap().load(url).placeholder(placeholder ?: 0).error(error ?: 0)
        .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius).coerceAtLeast(1)))
        .into(object : CustomViewTarget<ImageView, Bitmap>(this) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                resource.getWaterMarkerBitmap(view.context, text) { view.setImageBitmap(it) }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setImageDrawable(errorDrawable)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
}

/** Hands on the bitmap with the text marked over it. */
fun Bitmap.getWaterMarkerBitmap(context: android.content.Context, text: String, callback: (Bitmap) -> Unit) {
    callback(WaterMarker(context).apply { setWaterMarkerText(text) }.mark(this))
}
