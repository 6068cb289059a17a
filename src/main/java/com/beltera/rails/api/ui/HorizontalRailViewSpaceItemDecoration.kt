/*
 * Spaces out rail tiles by filling one side of each tile's item offset rect.
 */
package com.beltera.rails.api.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.isRtl

/**
 * Puts the given space after every tile but the last, on the end side of the layout direction.
 */
class HorizontalRailViewSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position, or the last tile, gets no gap; with 4 items, positions
        // 0 to 2 get the space and position 3 does not.
        if (itemPosition == RecyclerView.NO_POSITION || itemPosition == state.itemCount - 1) return

        // In a right-to-left layout the end side is the left, so the space goes there.
        if (isRtl()) {
            outRect.left = space
        } else {
            outRect.right = space
        }
    }
}
