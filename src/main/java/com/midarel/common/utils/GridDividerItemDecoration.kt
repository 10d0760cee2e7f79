package com.midarel.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid: horizontalSpace between columns, verticalSpace between rows,
 * edgeSpace around the grid.
 */
class GridDividerItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val edgeSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each cell takes its share of the column gaps, so all columns keep the same width.
        outRect.left = edgeSpace + column * (horizontalSpace - 2 * edgeSpace) / spanCount
        outRect.right = horizontalSpace - edgeSpace - (column + 1) * (horizontalSpace - 2 * edgeSpace) / spanCount
        outRect.top = if (position < spanCount) edgeSpace else verticalSpace
        outRect.bottom = if (position / spanCount == (state.itemCount - 1) / spanCount) edgeSpace else 0
    }
}
