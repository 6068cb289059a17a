/*
 * Source of the random placement, display duration and per-stream interval that the use case
 * consumes.
 */
package com.beltera.watermark.visible

interface VisibleWatermarkDataFactory {
    fun generateBias(): Float
    fun generatePosition(): VisibleWatermark.Position
    fun generateDuration(): TimeData
    fun getFrequency(streamType: VisibleWatermarkSpecification.ProtectedStreamType): TimeData
}
