package com.midarel.common.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Puts the drawable at the end of the text, at its own size, keeping the other compound drawables. */
fun TextView.setDrawableEnd(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3])
}

fun View.setMarginTop(top: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top
        layoutParams = it
    }
}
