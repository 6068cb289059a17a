package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.ExoPlayer

/**
 * Used to tell whether positions must be mapped between the ads stream and the origin stream.
 */
interface AdsStreamDetector {
    /**
     * Detects whether the player is currently playing the ads (DAI) stream.
     * Only live streams with live ads available are considered.
     */
    fun isCurrentlyPlayingAdsStream(spec: StreamSpecification, player: ExoPlayer): Boolean
}
