/*
 * Works out each grid item's insets from its adapter position alone, taking columns left to right
 * across spanCount spans.
 */
package com.beltera.design.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing with equal gaps between columns and between rows and none on the outer edges; every
 * column keeps the same width because each one gives up the same total inset.
 */
class EqualSpacesItemDecoration private constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        // With horizontalSpace 12 and spanCount 3: column 0 gets left 0 and right 8, column 1 gets
        // 4 and 4, and column 2 gets 8 and 0. Each gap is then 12, and each column loses 8.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        // The column maths assumes each item fills exactly one span.
        if (position >= spanCount) {
            outRect.top = verticalSpace
        }
    }

    companion object {
        /**
         * spanCount is clamped to at least 1, so the modulo and the divisions never divide by
         * zero.
         */
        fun create(horizontalSpace: Int, verticalSpace: Int, spanCount: Int): RecyclerView.ItemDecoration =
            EqualSpacesItemDecoration(horizontalSpace, verticalSpace, spanCount.coerceAtLeast(1))
    }
}
