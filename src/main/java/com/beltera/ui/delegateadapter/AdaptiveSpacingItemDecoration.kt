/*
 * RecyclerView calls getItemOffsets for each child; each item owns only the gap before it, so n
 * items get n-1 inner gaps without doubling, and edge gaps come only with includeEdges.
 */
package com.beltera.ui.delegateadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing between neighbouring items along the list's own direction, read from its linear
 * layout manager, so one decoration serves vertical and horizontal lists; includeEdges adds it
 * before the first and after the last item too.
 */
class AdaptiveSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdges: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // No linear manager, or a vertical one, means top and bottom offsets.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position > 0 || includeEdges) spacing else 0
        // E.g. spacing 8, three items, includeEdges: every item gets left 8 and only position 2
        // also gets right 8.
        val after = if (includeEdges && position == state.itemCount - 1) spacing else 0
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
