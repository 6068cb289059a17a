/*
 * Spaces out and paints dividers between tooltip items. getItemOffsets reserves a gap the size of
 * the divider drawable, and onDraw paints the divider into those gaps.
 */
package com.beltera.keymoments.implementation.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between neighbouring tooltips, never after the last one, along the list's
 * orientation.
 */
class TooltipDividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last adapter item gets no offset, horizontal lists reserve width on the right, and
        // all other lists reserve height below.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) return
        if (parent.isHorizontal()) outRect.right = divider.intrinsicWidth else outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The loop skips the last attached child, so with three visible children, dividers follow
        // only the first two.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            if (parent.isHorizontal()) {
                divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth, child.bottom)
            } else {
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
            }
            divider.draw(canvas)
        }
    }

    /**
     * Anything other than a horizontal LinearLayoutManager, including no layout manager, counts as
     * vertical.
     */
    private fun RecyclerView.isHorizontal() =
        (layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
}
