/*
 * Contract through which markers are drawn for a frame and then queried for touches and for their
 * place relative to the play head.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Canvas
import com.beltera.keymoments.api.model.KeyMoment

interface MarkersControllerApi {

    /**
     * Holds the markers built by the latest drawMarkers call.
     */
    val markers: List<KeyMomentsMarker>

    fun drawMarkers(
        canvas: Canvas,
        dimensionsInfo: DimensionsInfo,
        momentsData: List<KeyMoment>,
        paintCanvasInfo: PaintCanvasInfo,
        streamOffset: Long
    )

    fun findMarkerByPositionX(positionX: Int): KeyMomentsMarker?
    fun isBeforePlayHead(marker: KeyMomentsMarker): Boolean
    fun isBeforePlayHead(streamPosition: Long): Boolean
    fun isWithinPlayHead(streamPosition: Long): Boolean
}
