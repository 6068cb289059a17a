/*
 * Supplies the string key-value custom targeting sent with a stream's pause-ad request.
 */
package com.beltera.player.ads.pause

import com.beltera.playback.api.exoplayer.StreamSpecification

interface PauseAdsCustomTargetingProvider {
    fun provideCustomTargeting(streamSpecification: StreamSpecification): Map<String, String>
}
