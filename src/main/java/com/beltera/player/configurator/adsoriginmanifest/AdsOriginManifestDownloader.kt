package com.beltera.player.configurator.adsoriginmanifest

import com.beltera.core.Optional
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.model.PlaybackResponse

import io.reactivex.rxjava3.core.Single

/**
 * Downloads the origin manifest of the ads (DAI) stream.
 * When the ads stream is available in playbackResponse it will do the following:
 * 1. Pass the ads manifest URL to a MediaSource
 * 2. Read dvr window and start position and combine them into OriginManifestData instance
 */
interface AdsOriginManifestDownloader {
    /**
     * Emits an empty Optional when ads are unavailable, the stream has no ads, or the download
     * fails or times out.
     */
    fun execute(playbackResponse: PlaybackResponse): Single<Optional<OriginManifestData>>
}
