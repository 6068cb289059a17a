/*
 * Shared shape of a time-bar marker: its x range and centre, whether it is selected, the
 * key-moment ids it covers, and drawing against the play head's x.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Canvas

/**
 * A marker is identified by the list of key-moment ids it covers.
 */
typealias KeyMomentMarkerId = List<String>

interface KeyMomentsMarker {
    fun isSelected(): Boolean
    val middleXPosition: Float
    val startPosition: Int
    val endPosition: Int
    val keyMomentsIds: KeyMomentMarkerId
    fun draw(canvas: Canvas, dimensionsInfo: DimensionsInfo, paintCanvasInfo: PaintCanvasInfo, playHeadPosition: Int)
}
