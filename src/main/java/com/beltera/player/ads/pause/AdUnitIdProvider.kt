/*
 * Yields the ad unit ID string used to request pause ads for a stream.
 */
package com.beltera.player.ads.pause

import com.beltera.playback.api.exoplayer.StreamSpecification

interface AdUnitIdProvider {
    fun getAdUnitId(streamSpecification: StreamSpecification): String
}
