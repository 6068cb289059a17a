/*
 * Turns playback inputs into Conviva data: a ConvivaData built from the response, ads, trigger,
 * tile, watermark, multicast state and CDN URL, plus a manifest URL.
 */
package com.beltera.analytics.conviva.api

import com.beltera.multicast.MulticastStatus
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.model.WatermarkData
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile

interface ConvivaConverterApi {
    fun getConvivaData(
        playbackResponse: PlaybackResponse,
        adsData: AdsData,
        playbackTrigger: PlaybackTrigger,
        deeplinkUrl: String?,
        tile: Tile,
        watermarkData: WatermarkData,
        multicastStatus: MulticastStatus?,
        cdnUrl: String?
    ): ConvivaData

    /**
     * Every argument is nullable, yet the result is a non-null String.
     */
    fun getConvivaModifiedManifestUrl(
        manifestUrl: String?,
        sessionId: String?,
        adsData: AdsData?,
        multicastStatus: MulticastStatus?,
        cdnUrl: String?
    ): String
}
