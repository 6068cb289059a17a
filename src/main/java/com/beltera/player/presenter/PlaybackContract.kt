/*
 * Defines the MVP contract for the player screen as two parts. One is an abstract Presenter that
 * extends BaseMvpPresenter<View> and is also an OnBackPressedDelegate. The other is a View
 * interface built on the track selector button view contract. The presenter exposes stream,
 * duration, position and controls-state reads, plus commands for playback, volume, seeking,
 * concurrency, watch-next and saved state. The view exposes the ExoPlayer instance and window, a
 * builder for each PlaybackControlsState variant, and setters that register listeners and
 * callbacks. Many commands, such as fastForward, rewind, lowerVolume, resetVolume, playFromStart,
 * setPlayWhenReady, stopPlayback and updateStreamSpecification, exist on both sides, so a
 * presenter call can be forwarded to its view counterpart.
 */
package com.beltera.player.presenter

import android.os.Bundle
import android.view.Window
import com.beltera.base.OnBackPressedDelegate
import com.beltera.connectionsupporttool.ConnectionSupportToolOrigin
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.closedcaptions.TrackSelectorButtonContract
import com.beltera.playback.api.exoplayer.OnPlaybackEndedListener
import com.beltera.playback.api.exoplayer.OnPlaybackRestartClickedListener
import com.beltera.playback.api.exoplayer.OnScrubbingListener
import com.beltera.playback.api.exoplayer.OnSeekListener
import com.beltera.playback.api.exoplayer.PlaybackProgressListener
import com.beltera.playback.api.exoplayer.PlaybackStateListener
import com.beltera.playback.api.exoplayer.PlayerControlsViewStateListener
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.SwitchManifestListener
import com.beltera.playback.api.exoplayer.TimeBarUpdateListener
import com.beltera.playback.api.exoplayer.model.MetadataContent
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.playback.exoplayer.configurator.PlayerReleaseOrigin
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.ui.base.BaseMvpPresenter
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener

interface PlaybackContract {

    /**
     * Declared as an abstract class so it can extend the BaseMvpPresenter<View> class while also
     * implementing OnBackPressedDelegate; every member declared here is abstract.
     */
    abstract class Presenter : BaseMvpPresenter<View>(), OnBackPressedDelegate {

        /**
         * Nullable, so callers must handle a presenter with no stream specification yet;
         * playbackDuration is likewise nullable, while playerCurrentPosition always yields a Long.
         */
        abstract val currentStreamSpecification: StreamSpecification?
        abstract val playbackDuration: Long?
        abstract val playerControlsState: PlaybackControlsState
        abstract val playerCurrentPosition: Long

        /**
         * closePlayback and stopPlayback both require a ClosePlaybackOrigin, so every call site
         * has to name the origin of the close.
         */
        abstract fun closePlayback(closePlaybackOrigin: ClosePlaybackOrigin)
        abstract fun disposeConcurrencyTag()
        abstract fun fastForward()
        abstract fun lowerVolume()
        abstract fun onWatchNextCloseClicked()
        abstract fun playFromStart(shouldPlayFromStart: Boolean)
        /**
         * Takes the tile and start position, flags for resuming and for restarting, and a trigger.
         * userLocation, a pair of two Doubles, and deeplinkUrl are nullable and may be passed as
         * null.
         */
        abstract fun playVideo(tile: Tile, position: Long, resumingPlayback: Boolean, userLocation: Pair<Double, Double>?, playbackTrigger: PlaybackTrigger, deeplinkUrl: String?, restartingPlayback: Boolean)
        abstract fun reportAppBackgrounded()
        abstract fun reportAppForegrounded()
        abstract fun resetVolume()
        /**
         * Mirrors savePlayerState over a Bundle, so the keys written when saving must match those
         * read when restoring.
         */
        abstract fun restorePlayerState(outState: Bundle)
        abstract fun rewind()
        abstract fun savePlayerState(outState: Bundle)
        abstract fun sendConcurrencyLock()
        abstract fun setPlayWhenReady(playWhenReady: Boolean)
        abstract fun setWatchNextDataAvailable(isAvailable: Boolean)
        abstract fun stopPlayback(closePlaybackOrigin: ClosePlaybackOrigin)
        /**
         * Takes the new specification explicitly, unlike updateStreamSpecification below, which
         * has no parameters.
         */
        abstract fun updateCurrentStreamSpecification(streamSpecification: StreamSpecification)
        /**
         * Width and height are plain Ints with no declared unit or range.
         */
        abstract fun updatePlayerSurfaceDimensions(width: Int, height: Int)
        abstract fun updatePlayerViewMode()
        abstract fun updateStreamSpecification()
    }

    /**
     * Extending TrackSelectorButtonContract.View means every player view must also satisfy that
     * contract.
     */
    interface View : TrackSelectorButtonContract.View {

        /**
         * Both playerMode and playbackControlsState are mutable, so the presenter can read the
         * current value and assign a new one.
         */
        var playerMode: PlayerViewMode
        var playbackControlsState: PlaybackControlsState
        val streamSpecification: StreamSpecification?

        val isAbleToPlayImmediately: Boolean
        val isLive: Boolean
        val deviceWindow: Window?
        val playbackPosition: Long
        val playerDuration: Long
        val playerCurrentPosition: Long
        /**
         * Nullable, so callers must handle a view that has no ExoPlayer instance.
         */
        val exoPlayer: ExoPlayer?

        fun buildBackToLivePlaybackControlsState(): PlaybackControlsState
        fun buildLive24On7PlaybackControlsState(): PlaybackControlsState
        fun buildLivePlaybackControlsState(): PlaybackControlsState
        fun buildLivePreRollPlaybackControlsState(): PlaybackControlsState
        fun buildLiveServerSideAdPlaybackControlsState(): PlaybackControlsState
        fun buildVodPlaybackControlsState(): PlaybackControlsState
        fun buildVodPreRollPlaybackControlsState(): PlaybackControlsState
        fun buildVodServerSideAdPlaybackControlsState(): PlaybackControlsState
        fun endPlayback()
        fun fastForward()

        fun getWatchNextTiles(tile: Tile)
        fun hasManuallyMovedToLiveEdge(): Boolean
        fun hasSomethingToPlay(): Boolean
        fun hideAgeRatingWatermarkImage()
        fun hideIdlePlayerBackground()
        fun hideInvisibleWatermark()
        fun initialisePlayerInterface()
        fun loadIdlePlayerBackground(imagePath: String)
        fun loadInvisibleWatermark(imagePath: String)
        fun lowerVolume()
        fun pausePlayback()
        fun playFromStart(shouldPlayFromStart: Boolean)
        fun redrawPlaybackControls()
        fun resetVolume()
        fun rewind()
        fun seekTo(position: Long)
        /**
         * The set…Action methods hand the view callbacks to invoke; the close action receives a
         * ClosePlaybackOrigin and the player mode action receives a PlayerViewMode.
         */
        fun setClosePlaybackAction(action: (ClosePlaybackOrigin) -> Unit)
        fun setFullScreenAction(action: () -> Unit)
        fun setMetadataContent(metadataContent: MetadataContent)
        fun setOnPlaybackEndedListener(onPlaybackEndedListener: OnPlaybackEndedListener)
        fun setOnPlaybackRestartClickedListener(onPlaybackRestartClickedListener: OnPlaybackRestartClickedListener)
        fun setOnScrubbingListener(onScrubbingListener: OnScrubbingListener)
        fun setOnSeekListener(onSeekListener: OnSeekListener)
        fun setOpenConnectionSupportToolAction(action: () -> Unit)
        fun setPlayWhenReady(playWhenReady: Boolean)
        fun setPlaybackProgressListener(playbackProgressListener: PlaybackProgressListener)
        fun setPlaybackStateListener(playbackStateListener: PlaybackStateListener)
        fun setPlayerControlsViewStateListener(playerControlsViewStateListener: PlayerControlsViewStateListener)
        fun setPlayerModeUpdateAction(action: (PlayerViewMode) -> Unit)
        fun setSessionId(sessionId: String)
        /**
         * Registers a predicate that answers, per ConnectionSupportToolOrigin, whether the tool
         * should be disabled.
         */
        fun setShouldDisableConnectionSupportTool(action: (ConnectionSupportToolOrigin) -> Boolean)
        fun setSwitchManifestListener(switchManifestListener: SwitchManifestListener)
        fun setTimeBarUpdateListener(timeBarUpdateListener: TimeBarUpdateListener)
        fun setVideoOptions(tile: Tile?)
        fun showAgeRatingWatermarkImage(urlString: String)
        /**
         * The player listeners are ExoPlayer Player.Listener and AnalyticsListener lists, and the
         * ad listeners come from the IMA SDK. onPlaybackReleased defaults to an empty lambda, so
         * callers may omit it.
         */
        fun startPlayback(streamSpecification: StreamSpecification,
                          origin: PlayerReleaseOrigin,
                          listeners: List<Player.Listener>,
                          analyticListeners: List<AnalyticsListener>,
                          clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
                          clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>,
                          onPlaybackReleased: () -> Unit = {})
        fun stopPlayback()
        fun updateStreamSpecification(streamSpecification: StreamSpecification)
        /**
         * isVisible defaults to true, so a call with no argument passes true.
         */
        fun updateWatchNextVisibility(isVisible: Boolean = true)
    }
}
