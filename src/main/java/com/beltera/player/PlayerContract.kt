/*
 * Defines the MVP contract for the player screen: an abstract Presenter bound to this contract's
 * View through BaseMvpPresenter, plus a Parent interface for the component hosting the player. The
 * Presenter exposes playback queries and commands, View answers position, duration, mode and menu
 * questions, and Parent receives lifecycle, error and navigation callbacks such as
 * onPresenterReady, onEndOfStream and closePlayer.
 */
package com.beltera.player


import com.beltera.connectionsupporttool.ConnectionSupportToolOrigin
import com.beltera.error.api.model.ErrorMessage
import com.beltera.fixturepage.api.model.FixturePageExtras
import com.beltera.playback.api.PlaybackPlayerViewEventListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.player.controls.ExternalPlayerControlsApi
import com.beltera.player.controls.PlayerControlEvent
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.base.BasePresenterCommand

interface PlayerContract {

    /**
     * Typed to View, so the base presenter works against this contract's View methods.
     */
    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract val currentPlaybackPositionMs: Long
        abstract fun canPerformFastForward(): Boolean
        abstract fun isSettingsMenuVisible(): Boolean
        abstract fun stopPlayback()
        /**
         * forceStart defaults to false; overriding implementations inherit that default and cannot
         * restate it.
         */
        abstract fun startInactivityTimeoutScheduler(forceStart: Boolean = false)
        abstract fun setPlayerMode(playerViewMode: PlayerViewMode)
        abstract fun getPlayerMode(): PlayerViewMode
        /**
         * Defaults are position -1, resumingPlayback and restartingPlayback false, and
         * userLocation null; playbackTrigger and deeplinkUrl have no default, so callers must pass
         * them, though deeplinkUrl may be null.
         */
        abstract fun playVideo(tile: Tile, position: Long = -1, resumingPlayback: Boolean = false, userLocation: Pair<Double, Double>? = null, playbackTrigger: PlaybackTrigger, deeplinkUrl: String?, restartingPlayback: Boolean = false)
        abstract fun setPlayerControls(controls: ExternalPlayerControlsApi)
        abstract fun publishPlayerControlEvent(event: PlayerControlEvent)
        abstract val contentDuration: Long
        abstract fun playFromStart(shouldPlayFromStart: Boolean)
        abstract fun closePlayback(closePlaybackOrigin: ClosePlaybackOrigin)

        /**
         * Base for commands that act on this Presenter, built with the scheduler that
         * BasePresenterCommand receives.
         */
        abstract class Command(scheduler: ApplicationScheduler) : BasePresenterCommand<Presenter>(scheduler)
    }

    interface View {

        fun getCurrentPositionMs(): Long
        fun canPerformFastForward(): Boolean
        fun getPlayerMode(): PlayerViewMode
        fun setPlayerMode(playerViewMode: PlayerViewMode)
        fun getContentDuration(): Long
        fun isSettingsMenuVisible(): Boolean
        /**
         * Takes the presenter as Any, so implementations must cast it to the type they expect.
         */
        fun scheduleControlEvents(presenter: Any)
        fun scheduleWatchPartyEvents(presenter: Any)
    }

    /**
     * Callbacks and queries directed at the component that hosts the player view.
     */
    interface Parent {

        fun isTablet(): Boolean
        fun openFullScreenMode()
        fun openNonFullScreenMode()
        fun getPlaybackPlayerViewEventListener(): PlaybackPlayerViewEventListener
        fun showError(errorMessage: ErrorMessage, tile: Tile?)
        fun onPresenterReady(presenter: Presenter)
        fun onEndOfStream()
        fun onStreamingStopped()
        fun onPresenterDetached()
        fun provideShareData(): CategoryShareData
        fun onPauseAdsVisibility(isVisible: Boolean)
        fun isTV(): Boolean
        /**
         * Callers supply one handler per origin; the fixture-page handler may receive null extras.
         */
        fun resolveDataOrigin(ifHome: () -> Unit, ifCategory: () -> Unit, ifFixturePage: (FixturePageExtras?) -> Unit)
        fun switchDiagnosticTool()
        fun shouldDisableConnectionSupportTool(reason: ConnectionSupportToolOrigin): Boolean
        fun onConnectionSupportToolBannerClick()
        fun closePlayer(closePlaybackOrigin: ClosePlaybackOrigin)
        fun isLandscape(): Boolean
        fun isPlayerConfigSupported(): Boolean
        fun getDispatcherOrigin(): PlaybackDispatchSource.Origin
        fun onShowSwitchToDtt(showDttDialog: Boolean)
        fun isPlayerSettingsMenuTitleVisible(): Boolean
    }
}
