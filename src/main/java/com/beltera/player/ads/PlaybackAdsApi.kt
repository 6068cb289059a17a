/*
 * Declares the ad playback component as three operations on an ExoPlayer-based setup. init
 * supplies the player, ad UI container, DRM manager, view, and the listeners that receive events.
 * play takes ad data, a time-shift flag and the stream specification. release has no arguments.
 */
package com.beltera.player.ads

import android.view.ViewGroup
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.configurator.StreamSpecificationOwner
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.ui.StyledPlayerView

interface PlaybackAdsApi {

    /**
     * PlaybackAdEvent values reach the caller through onAdEventListener, while the two IMA
     * listener lists take raw client-side ad events and errors.
     */
    fun init(
        player: ExoPlayer,
        adUiContainer: ViewGroup,
        listener: BitrateAdaptiveMediaSourceListener,
        drmSessionManager: DrmSessionManager,
        onAdEventListener: (PlaybackAdEvent) -> Unit,
        playbackOrigin: PlaybackDispatchSource.Origin?,
        playerView: StyledPlayerView,
        playerEventListener: StreamSpecificationOwner,
        clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
        clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>
    )

    /**
     * isTimeShiftStream is passed separately from specs, so callers must keep the two consistent
     * themselves.
     */
    fun play(
        adTagUrl: AdsData,
        isTimeShiftStream: Boolean,
        specs: StreamSpecification
    )

    fun release()
}
