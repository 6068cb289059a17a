/*
 * Reserves a header's height above each item that has one, then draws headers over the children.
 * Views come from a provider built on the adapter, and the renderer draws each into a computed
 * rectangle; invalidateHeaders forwards to the provider.
 */
package com.beltera.ui.horizontalstickydecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.beltera.ui.horizontalstickydecoration.provider.HorizontalStickyHeaderProvider
import com.beltera.ui.horizontalstickydecoration.provider.HorizontalStickyHeaderViewCache
import com.beltera.ui.horizontalstickydecoration.rendering.HorizontalStickyHeaderRenderer

/**
 * Draws each group's header above the row of items of a horizontal list; the header of the group at
 * the left edge sticks there until the next group's header pushes it out.
 */
class HorizontalStickyRecyclerHeadersDecoration<VH : RecyclerView.ViewHolder>(
    private val adapter: HorizontalStickyRecyclerHeadersAdapter<VH>,
    private val horizontalMargin: Int,
) : RecyclerView.ItemDecoration() {

    private val headerProvider: HorizontalStickyHeaderProvider = HorizontalStickyHeaderViewCache(adapter)
    private val renderer = HorizontalStickyHeaderRenderer()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) return
        // The top offset equals the header's height, leaving the strip above the item where its
        // header is drawn.
        outRect.top = headerProvider.getHeader(parent, position).height
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val minLeft = parent.paddingLeft + horizontalMargin
        var nextHeaderLeft = Int.MAX_VALUE
        // Goes from the last child back to the first so each header knows where the header after
        // it begins.
        for (index in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) continue
            val headerId = adapter.getHeaderId(position)
            if (headerId < 0) continue
            val startsGroup = position == 0 || adapter.getHeaderId(position - 1) != headerId
            // Only a group's first item draws, plus index 0 whose group began off screen; that
            // header is the one that sticks.
            if (!startsGroup && index > 0) continue
            val header = headerProvider.getHeader(parent, position)
            // Never left of the padded start plus margin, which pins a sticking header there.
            var left = maxOf(child.left + horizontalMargin, minLeft)
            if (nextHeaderLeft != Int.MAX_VALUE) {
                // Push-out: end a margin before the next header; e.g. next at 300, width 120,
                // margin 16 caps left at 164.
                left = minOf(left, nextHeaderLeft - header.width - horizontalMargin)
            }
            val top = child.top - header.height
            renderer.drawHeader(parent, canvas, header, Rect(left, top, left + header.width, top + header.height))
            nextHeaderLeft = left
        }
    }

    fun invalidateHeaders() {
        headerProvider.invalidate()
    }
}
