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

    /** Set by the app's setTagUiStyle() on the builder. */
    internal var tagUiStyle = false
    private var editable = false
    private var editItemIcon: Drawable? = null
    private var editItemText: String? = null
    @ColorInt
    private var editItemTextColor: Int? = null

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun updateData(list: List<String>?) {
        removeAllViews()
        list?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag
                if (tagUiStyle) setPadding(16, 4, 16, 4)
            })
        }
        if (editable) {
            addView(TextView(context).apply {
                text = editItemText
                editItemTextColor?.let { setTextColor(it) }
                setCompoundDrawablesWithIntrinsicBounds(editItemIcon, null, null, null)
            })
        }
    }

    inner class Builder {
        fun setEditable(editable: Boolean) = apply { this@FlexboxLayoutView.editable = editable }

        fun setEditItemIcon(icon: Drawable?) = apply { editItemIcon = icon }

        fun setEditItemText(text: String?) = apply { editItemText = text }

        fun setEditItemTextColor(@ColorInt color: Int) = apply { editItemTextColor = color }

        fun build(): FlexboxLayoutView = this@FlexboxLayoutView
    }
}
