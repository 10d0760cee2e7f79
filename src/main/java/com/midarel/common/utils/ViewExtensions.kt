package com.midarel.common.utils

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat
import com.midarel.common.base.ContextUtils

/** The string resource with this id. */
fun Int.toStringValue(): String = ContextUtils.getContext().getString(this)

/** The colour resource with this id. */
fun Int.toColorInt(): Int = ContextCompat.getColor(ContextUtils.getContext(), this)

/** The string resource resId (the call form some callers use). */
@JvmName("stringValueOf")
fun toStringValue(resId: Int): String = resId.toStringValue()

/** The colour resource resId (the call form some callers use). */
@JvmName("colorIntOf")
fun toColorInt(resId: Int): Int = resId.toColorInt()

/** The drawable resource with this id. */
fun Int.toDrawable(): Drawable? = ContextCompat.getDrawable(ContextUtils.getContext(), this)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** The trimmed text of the field. */
fun EditText.text(): String = text.toString().trim()

/** Calls listener with this field after each change of its text. */
fun EditText.addAfterTextChangedListener(listener: (EditText) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            listener(this@addAfterTextChangedListener)
        }
    })
}

/** Widens the touch area of this view by the given pixels, through its parent's touch delegate. */
fun View.increaseClickArea(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.left -= left
        rect.top -= top
        rect.right += right
        rect.bottom += bottom
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/** Calls listener with the position of each page selected. */
fun ViewPager.addOnPageSelected(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = listener(position)
    })
}
