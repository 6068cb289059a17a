/*
 * Draws a single key moment as a vertical rectangle of the given width, centred on start. The
 * inner edges are computed once; startPosition and endPosition widen them by borderSize on each
 * side, and that wider range also bounds the selection rectangle.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Canvas
import android.graphics.Rect

class DividerMarker(
    val keyMomentId: String,
    private val start: Int,
    private val selected: Boolean,
    private val width: Int,
    private val borderSize: Int
) : SingleKeyMomentMarker {
    override fun isSelected(): Boolean = selected

    override val middleXPosition: Float get() = start.toFloat()

    /**
     * For example, start 100, width 4 and borderSize 2 give inner edges 98 and 102 and a range of
     * 96 to 104; with width 3, toInt truncates 98.5 and 101.5 to 98 and 101.
     */
    override val startPosition: Int get() = dividerInnerStartPosition - borderSize

    override val endPosition: Int get() = dividerInnerEndPosition + borderSize

    override val keyMomentsIds: List<String> get() = listOf(keyMomentId)

    override fun draw(canvas: Canvas, dimensionsInfo: DimensionsInfo, paintCanvasInfo: PaintCanvasInfo, playHeadPosition: Int) {
        if (isSelected()) {
            canvas.drawLine(middleXPosition, 0f, middleXPosition, dimensionsInfo.rectBottom.toFloat(), paintCanvasInfo.selectionPaint)
            canvas.drawRect(makeDividerSelection(dimensionsInfo), paintCanvasInfo.selectionPaint)
        }
        canvas.drawRect(makeDivider(dimensionsInfo), paintCanvasInfo.innerPaint)
    }

    fun makeDividerSelection(dimensionsInfo: DimensionsInfo): Rect {
        // Extends defaultRectBorderSize above and below the divider, so once the divider is drawn
        // over it the selection shows as a frame around it.
        return Rect(startPosition, dimensionsInfo.rectTop - dimensionsInfo.defaultRectBorderSize, endPosition, dimensionsInfo.rectBottom + dimensionsInfo.defaultRectBorderSize)
    }

    fun makeDivider(dimensionsInfo: DimensionsInfo): Rect {
        return Rect(dividerInnerStartPosition, dimensionsInfo.rectTop, dividerInnerEndPosition, dimensionsInfo.rectBottom)
    }

    /**
     * These are declared below the getters that read them, but the getters run only after
     * construction, so both values are already set.
     */
    private val dividerInnerStartPosition = (start - width * 0.5f).toInt()
    private val dividerInnerEndPosition = (start + width * 0.5f).toInt()

}
