package com.midarel.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts horizontalSpace after each item but the last and verticalSpace below each; edgeSpace around the list. */
class GridDividerItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val edgeSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(if (position == 0) edgeSpace else 0, edgeSpace, if (last) edgeSpace else horizontalSpace, verticalSpace)
    }
}
