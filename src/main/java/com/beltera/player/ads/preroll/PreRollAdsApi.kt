/*
 * Declares the pre-roll ad operations. play is given an ExoPlayer, a bitrate media source
 * listener, a DRM session manager, the stream specification, the player view and lists of IMA
 * client-side ad event and error listeners. getStandaloneAdsMediaSource returns a MediaSource
 * built from a player, view, stream specification and the same kinds of listeners. onTileChanged
 * and release mark lifecycle points.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.BitrateAdaptiveMediaSourceListener
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView

interface PreRollAdsApi {

    fun onTileChanged()

    /**
     * The listener lists are passed in as given, so callers decide which IMA events they observe.
     */
    fun play(
        exoPlayer: ExoPlayer,
        mediaSourceListener: BitrateAdaptiveMediaSourceListener,
        drmSessionManager: DrmSessionManager,
        streamSpecification: StreamSpecification,
        playerView: StyledPlayerView,
        clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
        clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>
    )

    fun getStandaloneAdsMediaSource(
        player: ExoPlayer,
        playerView: StyledPlayerView,
        streamSpecification: StreamSpecification,
        eventListeners: List<AdEvent.AdEventListener>,
        errorListeners: List<AdErrorEvent.AdErrorListener>
    ): MediaSource

    fun release()
}
