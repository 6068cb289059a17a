/*
 * Draws a single key moment as a circle centred at middleX. Its hit range is borderRadius wide:
 * for example, middleX 50 with borderRadius 10 spans 45 to 55.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Canvas

class CircleMarker(
    val keyMomentId: String,
    private val middleX: Float,
    private val selected: Boolean,
    private val borderRadius: Float
) : SingleKeyMomentMarker {

    override fun isSelected(): Boolean = selected

    override val middleXPosition: Float get() = middleX

    override val startPosition: Int get() = (middleX - borderRadius * 0.5f).toInt()

    override val endPosition: Int get() = (middleX + borderRadius * 0.5f).toInt()

    override val keyMomentsIds: List<String> get() = listOf(keyMomentId)

    override fun draw(canvas: Canvas, dimensionsInfo: DimensionsInfo, paintCanvasInfo: PaintCanvasInfo, playHeadPosition: Int) {
        // Markers left of the play head use outerPaint; a marker exactly at the play head or
        // beyond it uses outerSecondaryPaint.
        val outerPaintWithAlpha = if (middleX < playHeadPosition) {
            paintCanvasInfo.outerPaint
        } else {
            paintCanvasInfo.outerSecondaryPaint
        }

        // A selected marker gets a line from the top down to rectBottom and an outer ring in the
        // selection paint instead of the outer paint. The inner circle is drawn last in both
        // cases, so it sits on top.
        if (isSelected()) {
            canvas.drawLine(middleX, 0f, middleX, dimensionsInfo.rectBottom.toFloat(), paintCanvasInfo.selectionPaint)
            canvas.drawCircle(middleX, dimensionsInfo.middleVertical, dimensionsInfo.circleBorderRadius, paintCanvasInfo.selectionPaint)
        } else {
            canvas.drawCircle(middleX, dimensionsInfo.middleVertical, dimensionsInfo.circleBorderRadius, outerPaintWithAlpha)
        }
        canvas.drawCircle(middleX, dimensionsInfo.middleVertical, dimensionsInfo.circleRadius, paintCanvasInfo.innerPaint)
    }
}
