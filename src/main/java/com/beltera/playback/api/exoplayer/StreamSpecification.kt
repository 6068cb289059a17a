/*
 * Carries everything needed to start one stream as a single immutable value: manifest, DRM,
 * playback and CDN token data, ads, start position, timing and the trigger that launched playback.
 */
package com.beltera.playback.api.exoplayer

import com.beltera.drm.api.DrmSpecification
import com.beltera.tile.api.model.PlaybackTrigger
import java.time.LocalDateTime

/**
 * As a data class it compares by value and copy() derives variants; parameters without defaults,
 * including the nullable cdnTokenData, startTimeUtc and cdnUrl, must be passed at every
 * construction.
 */
data class StreamSpecification(
    val manifest: StreamManifest,
    val drmSpecification: DrmSpecification,
    val playbackData: PlaybackData,
    val cdnTokenData: CdnTokenData?,
    val assetId: String,
    val position: Long,
    val streamType: StreamType,
    val liveText: String,
    val maxVideoProfile: String,
    val cdnName: String,
    val isNanoCDNUsed: Boolean,
    val maxVideoBitrate: Int? = null,
    val ads: AdsData,
    val startTimeUtc: LocalDateTime?,
    val startTimeTimestamp: Long? = null,
    val eventTitle: String? = null,
    val expirationDate: LocalDateTime? = null,
    val trigger: PlaybackTrigger,
    val rawTileType: String,
    val assetType: String,
    val shouldGoToKeyMoment: Boolean = false,
    val preRollAdsRestrictedItems: List<String>,
    val isPlayerConfigSupported: Boolean,
    val cdnUrl: String?,
    val lowLatencyDash: Boolean = false,
    val cdnRotateStatus: Boolean = false
) {
    enum class StreamType { LIVE, VOD, LINEAR, PROTOTYPE_VOD }
}
