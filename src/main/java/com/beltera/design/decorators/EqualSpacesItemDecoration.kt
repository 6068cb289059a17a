package com.beltera.design.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing with equal gaps between columns and between rows and none at the outer edges:
 * each column gives up the same share of horizontalSpace, and every row but the first gets
 * verticalSpace above it.
 */
class EqualSpacesItemDecoration private constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return

        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) {
            outRect.top = verticalSpace
        }
    }

    companion object {
        fun create(horizontalSpace: Int, verticalSpace: Int, spanCount: Int) =
            EqualSpacesItemDecoration(horizontalSpace, verticalSpace, spanCount)
    }
}
