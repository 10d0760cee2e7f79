package com.midarel.common.glide

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's entry to Glide (what Glide's annotation processor would generate). */
object GlideApp {
    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)
}
