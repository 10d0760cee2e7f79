/*
 * Shows one TextView for each tag string, wrapping onto new lines, optionally followed by an edit
 * item. The Builder writes straight into this view's fields, and build() returns the view itself.
 * Settings therefore take effect only on the next updateData call, which rebuilds every child.
 */
package com.midarel.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/** Shows a list of tags, optionally followed by an edit item. */
class FlexboxLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /** Set by setTagUiStyle() on the builder, or the app's extension of that name. */
    internal var tagUiStyle = false
    private var editable = false
    private var editItemIcon: Drawable? = null
    private var editItemText: String? = null
    @ColorInt
    private var editItemTextColor: Int? = null
    private var editItemIconPadding = 0
    private var onEditClickListener: OnClickListener? = null

    init {
        // Without wrap, the tags would stay on one line.
        flexWrap = FlexWrap.WRAP
    }

    /** Where dividers show between the tags (FlexboxLayout.SHOW_DIVIDER_*). */
    var showDivider: Int
        /**
         * Reads only the horizontal setting, although the setter applies to both directions.
         */
        @JvmName("getTagShowDivider") get() = showDividerHorizontal
        @JvmName("setTagShowDivider") set(value) = setShowDivider(value)

    var dividerDrawable: Drawable?
        @JvmName("getTagDividerDrawable") get() = dividerDrawableHorizontal
        @JvmName("setTagDividerDrawable") set(value) = setDividerDrawable(value)

    fun updateData(list: List<String>?) {
        // A null or empty list leaves no tags; with editable set, only the edit item remains.
        removeAllViews()
        list?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag
                // Padding is in raw pixels, not dp.
                if (tagUiStyle) setPadding(16, 4, 16, 4)
            })
        }
        if (editable) {
            addView(TextView(context).apply {
                text = editItemText
                // A null colour keeps the TextView's default text colour.
                editItemTextColor?.let { setTextColor(it) }
                setCompoundDrawablesWithIntrinsicBounds(editItemIcon, null, null, null)
                compoundDrawablePadding = editItemIconPadding
                setOnClickListener(onEditClickListener)
            })
        }
    }

    /**
     * Made from an existing view (view.Builder()), and each setter returns the builder for
     * chaining.
     */
    inner class Builder {
        fun setTagUiStyle() = apply { tagUiStyle = true }

        fun setEditable(editable: Boolean) = apply { this@FlexboxLayoutView.editable = editable }

        fun setEditItemIcon(icon: Drawable?, padding: Int = 0) = apply {
            editItemIcon = icon
            editItemIconPadding = padding
        }

        fun setOnEditClickListener(listener: OnClickListener?) = apply { onEditClickListener = listener }

        fun setEditItemText(text: String?) = apply { editItemText = text }

        fun setEditItemTextColor(@ColorInt color: Int) = apply { editItemTextColor = color }

        fun build(): FlexboxLayoutView = this@FlexboxLayoutView
    }
}
