/*
 * Pads each RecyclerView item on both left and right by half of horizontalSpaceHeight, so two
 * neighbours end up the full amount apart. If lastItemOffset is set, the last item's trailing side
 * (left under RTL, right otherwise) uses that value instead. shouldFilter picks items that get no
 * padding at all.
 */
package com.beltera.design.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.isRtl

class HorizontalSpaceItemDecoration(val horizontalSpaceHeight: Float,
                                    val lastItemOffset: Float = -1.0f,
                                    val viewTypesWithoutItemDecoration: List<Int> = listOf()) : RecyclerView.ItemDecoration() {

    constructor(horizontalSpaceHeight: Int) : this(horizontalSpaceHeight.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        if (shouldFilter(parent, itemPosition)) return

        // Truncates toward zero: 16f gives 8 px per side, and 15f gives 7.
        outRect.left = (horizontalSpaceHeight / 2).toInt()
        outRect.right = outRect.left
        val itemCount = state.itemCount

        // -1 means no special offset for the last item
        if (lastItemOffset != -1.0F && itemCount > 0 && itemPosition == itemCount - 1) {
            if (isRtl()) {
                outRect.left = lastItemOffset.toInt()
            } else {
                outRect.right = lastItemOffset.toInt()
            }
        }
    }

    fun shouldFilter(parent: RecyclerView, itemPosition: Int): Boolean {
        // RecyclerView reports -1 (NO_POSITION) for a view that has no adapter position, such as
        // one being removed.
        if (itemPosition == -1) {
            return true
        }

        val viewType = parent.adapter?.getItemViewType(itemPosition) ?: return true
        return viewType in viewTypesWithoutItemDecoration
    }
}
