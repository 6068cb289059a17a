package com.beltera.playback.analytics.api

/**
 * Value object naming an asset, its type and its viewer, plus free-form string metadata.
 */
data class AssetMetadata(
    val assetId: String,
    val assetType: AssetType,
    val viewerId: String,
    val customMetadata: Map<String, String>
)
