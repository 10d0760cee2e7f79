package com.midarel.common.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry that Glide's annotation processor generates for the app's Glide module (no processor
 * runs in this build): it hands on to Glide itself.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
