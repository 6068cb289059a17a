/*
 * Contract for receivers that apply or remove segment key-value pairs.
 */
package com.beltera.segmentationservice.api

interface SegmentSenderApi {
    fun setSegments(segments: Map<String, String>)
    fun clearSegments(segmentKeys: List<String>)
}
