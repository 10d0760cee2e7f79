/*
 * Builds its content once, in the constructor: a vertical LinearLayout with one inflated item row
 * per list entry, in order. Entries with isSelected true get a different title color. The list is
 * read only here, so later changes to isSelected do not repaint the rows.
 */
package com.midarel.lingsi.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.midarel.common.utils.toColorInt
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemDialogCollectionTypeItemBinding
import com.midarel.lingsi.model.CollectionTypeModel

/** Drop-down of the collection types; choosing one calls onSelect with its position and closes. */
class CollectionSelectDialog(
    activity: Activity,
    list: List<CollectionTypeModel>,
    onSelect: (Int, CollectionTypeModel) -> Unit
) : PopupWindow(activity) {
    init {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        list.forEachIndexed { index, info ->
            val item = ItemDialogCollectionTypeItemBinding.inflate(activity.layoutInflater, content, true)
            item.tvTitle.text = info.title
            item.tvTitle.setTextColor((if (info.isSelected) R.color.c_2b6de5 else R.color.c_0d1014).toColorInt())
            item.root.setOnClickListener {
                onSelect(index, info)
                dismiss()
            }
        }
        contentView = content
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
    }
}
