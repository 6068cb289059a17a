/*
 * Draws several single markers that sit too close together as one rounded bar. The bar spans from
 * the smallest start to the largest end of its parts, widened to minWidth. Parts can be added
 * after construction, and every position is recomputed from the current parts on each read.
 * Drawing picks a paint by the bar's middle relative to the play head.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF

class MergedMarker(private val minWidth: Int,private var selected: Boolean,  vararg singleMarkers: SingleKeyMomentMarker): KeyMomentsMarker {
    override fun isSelected(): Boolean = selected

    private val defaultRoundRadius = 100f
    /**
     * Mutable so addMarker can grow the group in place.
     */
    private val markers = singleMarkers.toMutableList()

    fun addMarker(marker: SingleKeyMomentMarker){
        markers.add(marker)
        selected = selected || marker.isSelected()
    }

    /**
     * Example: parts spanning 100..112 with minWidth 30 widen to 100..130, so the middle is 115.
     */
    override val middleXPosition: Float
        get() = startPosition + (endPosition - startPosition).toFloat()*0.5f

    /**
     * Falls back to 0 when there are no parts.
     */
    override val startPosition: Int
        get() = markers.minByOrNull { it.startPosition }?.startPosition?:0

    // Widened to at least minWidth.
    override val endPosition: Int
        get() = markers.maxByOrNull { it.endPosition }?.endPosition?.let {
            (it - startPosition).takeIf { width -> width < minWidth }?.let {   startPosition + minWidth } ?: it
        }?:0

    /**
     * Ids come in the order the parts were added.
     */
    override val keyMomentsIds: List<String>
        get() = markers.flatMap { it.keyMomentsIds }


    override fun draw(
        canvas: Canvas,
        dimensionsInfo: DimensionsInfo,
        paintCanvasInfo: PaintCanvasInfo,
        playHeadPosition: Int
    ) {
        // The bar is left of the play head when its middle is.
        val paint = if(middleXPosition < playHeadPosition) paintCanvasInfo.outerPaint else paintCanvasInfo.outerSecondaryPaint

        if (isSelected()) {
            canvas.drawLine(
                middleXPosition,
                0f,
                middleXPosition,
                dimensionsInfo.rectBottom.toFloat(),
                paintCanvasInfo.selectionPaint
            )
            canvas.drawRoundRect(
                makeMergeRectBorder(dimensionsInfo),
                defaultRoundRadius, defaultRoundRadius, paintCanvasInfo.selectionPaint
            )
        } else {
            canvas.drawRoundRect(makeMergeRectBorder(dimensionsInfo), defaultRoundRadius, defaultRoundRadius, paint)
        }
        // Drawn last, over the border, and inset horizontally by defaultRectBorderSize. The border
        // extends the same amount above and below, so it shows as an outline.
        canvas.drawRoundRect(makeMergeRect(dimensionsInfo), defaultRoundRadius, defaultRoundRadius, paintCanvasInfo.innerPaint)
    }

    fun makeMergeRect(dimensionsInfo: DimensionsInfo): RectF = Rect(
        startPosition + dimensionsInfo.defaultRectBorderSize,
        dimensionsInfo.rectTop,
        endPosition - dimensionsInfo.defaultRectBorderSize,
        dimensionsInfo.rectBottom
    ).run(::RectF)

    /**
     * Integer bounds are converted to RectF for the drawRoundRect calls.
     */
    fun makeMergeRectBorder(dimensionsInfo: DimensionsInfo): RectF = Rect(
        startPosition,
        dimensionsInfo.rectTop - dimensionsInfo.defaultRectBorderSize,
        endPosition,
        dimensionsInfo.rectBottom + dimensionsInfo.defaultRectBorderSize
    ).run(::RectF)

}
