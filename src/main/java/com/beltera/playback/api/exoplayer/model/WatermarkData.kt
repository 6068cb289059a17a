package com.beltera.playback.api.exoplayer.model

/**
 * Watermark settings of a playback session as reported to analytics.
 */
data class WatermarkData(
    val isFragmentTokenizationEnabled: Boolean
)
