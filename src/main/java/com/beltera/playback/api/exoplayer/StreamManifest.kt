/*
 * Holds the origin and DAI stream URLs; the nano URLs default to null.
 */
package com.beltera.playback.api.exoplayer

data class StreamManifest(
    val originUrl: String,
    val daiUrl: String,
    val originManifestData: OriginManifestData?,
    //nano
    val nanoOriginUrl: String? = null,
    val nanoDaiUrl: String? = null
)
