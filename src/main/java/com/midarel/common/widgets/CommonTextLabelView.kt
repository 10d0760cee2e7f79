/*
 * Builds a horizontal, vertically centred row: a label text that takes all spare width, then a
 * value text and an arrow image at the end. After construction, only the value and the arrow's
 * visibility can be changed.
 */
package com.midarel.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.midarel.common.R

class CommonTextLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rightText = TextView(context)
    private val arrow = ImageView(context).apply { setImageResource(R.drawable.layouts_placeholder) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(TextView(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText)
        addView(arrow)
    }

    /**
     * GONE rather than INVISIBLE, so the value text moves to the end when the arrow is hidden.
     */
    fun setRightArrowVisibility(visible: Boolean) {
        arrow.visibility = if (visible) VISIBLE else GONE
    }

    /** The row's value, shown before its arrow. */
    fun setRightText(text: String) {
        rightText.text = text
    }

    fun getRightText(): String = rightText.text.toString()
}
