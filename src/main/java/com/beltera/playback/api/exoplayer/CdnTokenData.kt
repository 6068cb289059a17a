package com.beltera.playback.api.exoplayer

/**
 * Query parameter appended to manifest and segment URLs to authorise them at the CDN.
 */
data class CdnTokenData(
    val name: String,
    val value: String
)
