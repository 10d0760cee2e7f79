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
        outRect.left = if (column == 0) edgeSpace else column * horizontalSpace / spanCount
        outRect.right = if (column == spanCount - 1) edgeSpace else horizontalSpace - (column + 1) * horizontalSpace / spanCount
        outRect.top = if (position < spanCount) edgeSpace else verticalSpace
    }
}
