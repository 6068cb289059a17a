package com.beltera.design.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts verticalSpacing above every item but the first. showFirstItemSpacing (or addSpaceToStart)
 * gives the first item that spacing too; addBottomOffsetForLastItem adds it below the last item.
 */
class SimpleVerticalSpacingItemDecoration(
    private val verticalSpacing: Int,
    private val showFirstItemSpacing: Boolean = false,
    private val addBottomOffsetForLastItem: Boolean = false,
    private val addSpaceToStart: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        if (position > 0 || showFirstItemSpacing || addSpaceToStart) {
            outRect.top = verticalSpacing
        }
        if (addBottomOffsetForLastItem && position == state.itemCount - 1) {
            outRect.bottom = verticalSpacing
        }
    }
}
