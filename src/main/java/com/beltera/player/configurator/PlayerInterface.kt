/*
 * Declares what a player implementation must provide. It sets up an ExoPlayer with listeners, ad
 * callbacks and views, prepares media with a DRM session manager, and controls playback. It
 * exposes state as a Flowable of PlayerEvent and through position and duration properties. The
 * listener lists given at initialization are taken again at release.
 */
package com.beltera.player.configurator

import android.content.Context
import android.view.ViewGroup
import com.beltera.drm.api.PlayerDrmSessionListener
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.SwitchManifestListener
import com.beltera.playback.exoplayer.configurator.PlayerReleaseOrigin
import com.beltera.player.ads.PlaybackAdEvent
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TimeBar
import io.reactivex.rxjava3.core.Flowable

interface PlayerInterface : StreamSpecificationOwner {
    val durationMs: Long
    val currentPositionMs: Long
    /**
     * Nullable, so callers must cope with no ExoPlayer instance being available.
     */
    val player: ExoPlayer?

    fun observePlayerEvents() : Flowable<PlayerEvent>

    /**
     * Wires in the Player and analytics listeners, the client-side ad event and error listeners,
     * the container for ad UI and the player view. Ad events are reported through onAdEvent, and
     * timeBar is optional.
     */
    fun initializePlayer(
        context: Context,
        eventListeners: List<Player.Listener>,
        analyticsListeners: List<AnalyticsListener>,
        clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
        clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>,
        adUiContainer: ViewGroup,
        switchManifestListener: SwitchManifestListener?,
        playerView: StyledPlayerView,
        onAdEvent: (PlaybackAdEvent) -> Unit,
        playbackOrigin: PlaybackDispatchSource.Origin,
        timeBar: TimeBar?,
    )

    /**
     * Takes the listener lists again along with a PlayerReleaseOrigin that tells the
     * implementation what triggered the release.
     */
    fun releasePlayer(
        eventListeners: List<Player.Listener>,
        analyticsListeners: List<AnalyticsListener>,
        origin: PlayerReleaseOrigin,
    )

    fun hasSomethingToPlay(): Boolean
    fun playFromStart(shouldPlayFromStart: Boolean)
    fun rewind(): Long
    fun fastForward(): Long
    fun canPerformFastForward(): Boolean
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun seekTo(positionMs: Long)
    /**
     * Requires a non-null DrmSessionManager, but initializeDrmSessionManager can return null, so
     * the caller must handle that case before preparing media.
     */
    fun prepareMediaSource(context: Context, drmSessionManager: DrmSessionManager, isNoAdsMode: Boolean)
    fun playbackStart(streamSpecification: StreamSpecification)
    fun playbackStop()
    fun playbackSeekTo(positionMs: Long)
    fun playbackPause()
    fun initializeDrmSessionManager(drmSessionListener: PlayerDrmSessionListener): DrmSessionManager?
    fun initializeConfigurator(streamType: StreamSpecification.StreamType)
    fun playbackJumpToLive()
    fun playbackEnded()
    /**
     * Both track setters accept a null language.
     */
    fun setAudioTrack(language: String?)
    fun setClosedCaptions(language: String?)
}
