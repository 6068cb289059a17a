/*
 * Defines one contract for mapping a playback response into ad data.
 */
package com.beltera.playback.api.model.converter

import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackResponse

/**
 * This interface is responsible for [PlaybackResponse] to [AdsData] mapping.
 */
interface AdsDataConverterApi {
    /**
     * Takes the next CDN details alongside the response, and originManifestData is nullable, so an
     * implementation has to cope with its absence.
     */
    fun convert(nextCdn: PlaybackDetails, originManifestData: OriginManifestData?, playbackResponse: PlaybackResponse): AdsData
}
