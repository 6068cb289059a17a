/*
 * Sets per-item top and bottom offsets for a vertical RecyclerView list, chosen only from the
 * item's adapter position.
 */
package com.beltera.design.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts verticalSpacing above every item but the first (the first too when showFirstItemSpacing),
 * and below the last one when addBottomOffsetForLastItem.
 */
class SimpleVerticalSpacingItemDecoration(
    private val verticalSpacing: Int,
    private val showFirstItemSpacing: Boolean = false,
    private val addBottomOffsetForLastItem: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0 || showFirstItemSpacing) {
            outRect.top = verticalSpacing
        }
        // state.itemCount is the item count for the current layout pass, which picks out the last
        // item. A one-item list with both flags set gets spacing above and below.
        if (addBottomOffsetForLastItem && position == state.itemCount - 1) {
            outRect.bottom = verticalSpacing
        }
    }
}
