/*
 * Contract for watermark decisions: whether fragment tokenization is on, and whether each
 * client-side watermark may show for a given stream.
 */
package com.beltera.watermark.api

import com.beltera.playback.api.exoplayer.StreamSpecification

interface WatermarkVisibilityApi {
    fun isFragmentTokenizationEnabled(): Boolean
    fun canShowClientSideInvisibleWatermark(streamSpecification: StreamSpecification): Boolean
    fun canShowClientSideVisibleWatermark(streamSpecification: StreamSpecification): Boolean
}
