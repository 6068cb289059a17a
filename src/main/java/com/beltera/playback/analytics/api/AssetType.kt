package com.beltera.playback.analytics.api

/**
 * Kind of asset carried in AssetMetadata: VOD, LIVE or LINEAR.
 */
enum class AssetType {
    VOD,
    LIVE,
    LINEAR
}
