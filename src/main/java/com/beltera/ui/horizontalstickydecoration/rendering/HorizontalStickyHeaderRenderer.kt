/*
 * Draws a header view onto a RecyclerView's canvas at a given offset, clipped to the list's padded
 * area when the layout manager clips to padding. The canvas is saved before clipping and
 * translating and restored afterwards, so neither change leaks into later drawing on the same
 * canvas.
 */
package com.beltera.ui.horizontalstickydecoration.rendering

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.beltera.ui.horizontalstickydecoration.calculator.HorizontalStickyDimensionCalculator

internal class HorizontalStickyHeaderRenderer constructor(
    private val dimensionCalculator: HorizontalStickyDimensionCalculator = HorizontalStickyDimensionCalculator()
) {

    private val tempRect = Rect()

    fun drawHeader(
        recyclerView: RecyclerView,
        canvas: Canvas,
        header: View,
        offset: Rect
    ) {
        canvas.save()
        // A null layout manager counts as not clipping.
        if (recyclerView.layoutManager?.clipToPadding == true) {
            initClipRectForHeader(
                tempRect,
                recyclerView,
                header
            )
            canvas.clipRect(tempRect)
        }
        canvas.translate(offset.left.toFloat(), offset.top.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun initClipRectForHeader(
        clipRect: Rect,
        recyclerView: RecyclerView,
        header: View
    ) {
        dimensionCalculator.initMargins(
            clipRect,
            header
        )
        // Calls Rect.set(left, top, right, bottom). The bottom value that initMargins left in
        // clipRect is subtracted before being overwritten, e.g. height 600, paddingBottom 20 and a
        // value of 8 give a bottom of 572.
        clipRect[
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.width - recyclerView.paddingRight
        ] = recyclerView.height - recyclerView.paddingBottom - clipRect.bottom
    }
}
