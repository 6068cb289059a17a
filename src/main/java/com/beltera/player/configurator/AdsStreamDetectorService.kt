/*
 * Reports the ads stream as playing only for a LIVE spec with live ads available whose current
 * DASH manifest location either has the host dai.google.com or contains the spec's nanoDaiUrl.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.dash.manifest.DashManifest

import javax.inject.Inject

class AdsStreamDetectorService @Inject constructor() : AdsStreamDetector {

    override fun isCurrentlyPlayingAdsStream(spec: StreamSpecification, player: ExoPlayer): Boolean {
        val manifest = player.getCurrentManifest() as? DashManifest
        return spec.streamType == StreamSpecification.StreamType.LIVE && spec.ads.areLiveAdsAvailable() &&
            (
                manifest?.location?.authority.equals("dai.google.com") ||
                    manifest.contains(spec.manifest.nanoDaiUrl)
                )
    }

    /**
     * A null manifest, location or content counts as no match.
     */
    private fun DashManifest?.contains(vararg contents: String?) = contents.any { content ->
        content?.let { this?.location?.toString()?.contains(it) } ?: false
    }
}
