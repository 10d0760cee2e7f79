package com.midarel.common.utils

import android.util.TypedValue
import com.midarel.common.base.ContextUtils

object DensityUtil {
    /** dp in pixels of the application's display. */
    fun dp2px(dp: Float): Int =
        Math.round(dp * ContextUtils.getContext().resources.displayMetrics.density)

    /** sp in pixels of the application's display. */
    fun sp2px(sp: Float): Int =
        Math.round(sp * ContextUtils.getContext().resources.displayMetrics.scaledDensity)

    /** The theme's action bar height in pixels. */
    fun getDefaultActionbarHeight(): Float {
        val context = ContextUtils.getContext()
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
            TypedValue.complexToDimension(value.data, context.resources.displayMetrics)
        else 0f
    }
}
