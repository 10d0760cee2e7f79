package com.midarel.common.utils

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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

/** Loads url into this view, cropped, with corners of 4dp. */
fun ImageView.loadCornerImage(url: String?) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(4f))).into(this)
}

/** The same, called with the dialog. */
@JvmName("showDialogInLandscapeImmersive")
fun showInLandscapeImmersive(dialog: Dialog) = dialog.showInLandscapeImmersive()

/** Shows the dialog; in landscape it doesn't bring back the system bars the full screen hides. */
fun Dialog.showInLandscapeImmersive() {
    val window = window
    if (window == null || context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
        show()
        return
    }
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    show()
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
