/*
 * Builds a CDN value from a playback details entry and turns the entry's nullable fields into
 * fixed values, so users of Cdn need no further null checks.
 */
package com.beltera.cdnrotator.api

import com.beltera.playback.api.exoplayer.CdnTokenData
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.toCdnTokenData

/**
 * One CDN a stream can be played from; built from a playback details entry that has a manifest.
 */
data class Cdn(
    val name: String,
    val manifestUrl: String,
    val licenseUrl: String,
    val cdnTokenData: CdnTokenData?,
    val lowLatency: Boolean
) {
    companion object {
        fun from(playbackDetails: PlaybackDetails): Cdn? {
            // An entry with no manifest URL yields null, so callers skip it. A missing name or DRM
            // URL becomes an empty string, and a missing lowLatency becomes false.
            val manifestUrl = playbackDetails.manifestUrl ?: return null
            return Cdn(
                name = playbackDetails.cdnName.orEmpty(),
                manifestUrl = manifestUrl,
                licenseUrl = playbackDetails.drmUrl.orEmpty(),
                cdnTokenData = playbackDetails.cdnToken.toCdnTokenData(),
                lowLatency = playbackDetails.lowLatency ?: false
            )
        }
    }
}
