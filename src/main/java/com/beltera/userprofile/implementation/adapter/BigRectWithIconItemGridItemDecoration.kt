/*
 * Item decoration that derives each cell's offsets from its adapter position and the grid's span
 * count.
 */
package com.beltera.userprofile.implementation.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spanSpace between neighbouring cells of the grid, split so every column keeps the same width,
 * and between rows; the outer edges get none.
 */
class BigRectWithIconItemGridItemDecoration(private val spanSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Falls back to one column when the layout manager is not a GridLayoutManager, which gives
        // zero left and right offsets.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount

        // With spanSpace 30 and 3 columns, column 0 gets 0 and 20, column 1 gets 10 and 10, and
        // column 2 gets 20 and 0, so every cell loses 20 pixels of width.
        outRect.left = column * spanSpace / spanCount
        outRect.right = spanSpace - (column + 1) * spanSpace / spanCount
        // Only items past the first row get a top gap, and no item gets a bottom offset.
        if (position >= spanCount) {
            outRect.top = spanSpace
        }
    }
}
