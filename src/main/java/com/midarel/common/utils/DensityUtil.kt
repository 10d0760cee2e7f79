package com.midarel.common.utils

import android.util.TypedValue
import com.midarel.common.base.ContextUtils

object DensityUtil {
    /** The theme's action bar height in pixels. */
    fun getDefaultActionbarHeight(): Float {
        val context = ContextUtils.getContext()
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
            TypedValue.complexToDimension(value.data, context.resources.displayMetrics)
        else 0f
    }
}
