/*
 * Relays the playback library's parent and view-event callbacks to TvPlayerListener objects
 * registered with setListener. Most callbacks reach only the newest listener through
 * tryToGetListener, while onPresenterDetached reaches all of them. With no listener, actions are
 * dropped and queries return fixed defaults. Several state and mode callbacks are ignored through
 * doNothing. As a singleton, its list outlives any one screen, so each setListener needs a
 * matching clearListener.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.connectionsupporttool.ConnectionSupportToolOrigin
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.fixturepage.api.model.FixturePageExtras
import com.beltera.playback.api.PlaybackPlayerViewEventListener
import com.beltera.playback.api.exoplayer.OnPlaybackControlsStateListener
import com.beltera.playback.api.exoplayer.PlaybackState
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.player.PlayerContract
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvPlayer @Inject constructor(private val newRelicApi: NewRelicApi) : PlayerContract.Parent,
    OnPlaybackControlsStateListener, PlaybackPlayerViewEventListener {

    /**
     * Returns itself, so playback view events arrive at this same relay object.
     */
    override fun getPlaybackPlayerViewEventListener(): TvPlayer = this

    /**
     * Holds registered listeners in registration order. The last element receives single-target
     * callbacks, and duplicate entries are allowed.
     */
    private val listeners: MutableList<TvPlayerListener> = mutableListOf()

    /**
     * Only the newest listener learns of the presenter. With none registered, the presenter is
     * dropped after an exception report.
     */
    override fun onPresenterReady(presenter: PlayerContract.Presenter) {
        tryToGetListener()?.onPresenterReady(presenter)
    }

    /**
     * Unlike the other callbacks, detachment reaches every registered listener, not only the
     * newest.
     */
    override fun onPresenterDetached() {
        listeners.forEach { it.onPresenterDetached() }
    }

    override fun onControlsVisibilityChange(visibility: Int) {
        doNothing()
    }

    override fun isTablet(): Boolean {
        return tryToGetListener()?.isTablet() ?: false
    }

    override fun isLandscape(): Boolean {
        return tryToGetListener()?.isLandscape() ?: false
    }

    /**
     * Defaults differ per query: with no listener, isTV answers true while isTablet and
     * isLandscape answer false.
     */
    override fun isTV(): Boolean {
        return tryToGetListener()?.isTV() ?: true
    }

    override fun openFullScreenMode() {
        doNothing()
    }

    override fun openNonFullScreenMode() {
        doNothing()
    }

    override fun onStreamingStopped() {
        doNothing()
    }

    override fun closePlayer(closePlaybackOrigin: ClosePlaybackOrigin) {
        tryToGetListener()?.closePlayer(closePlaybackOrigin)
    }

    override fun showError(errorMessage: ErrorMessage, tile: Tile?) {
        tryToGetListener()?.showError(errorMessage, tile)
    }

    /**
     * Falls back to HOME as the dispatch origin when no listener exists.
     */
    override fun getDispatcherOrigin(): PlaybackDispatchSource.Origin {
        return tryToGetListener()?.getDispatcherOrigin() ?: PlaybackDispatchSource.Origin.HOME
    }

    override fun switchDiagnosticTool() {
        doNothing()
    }

    /**
     * Without a listener, share data falls back to notFromCategory().
     */
    override fun provideShareData(): CategoryShareData {
        return tryToGetListener()?.provideShareData() ?: CategoryShareData.notFromCategory()
    }

    override fun resolveDataOrigin(
        ifHome: () -> Unit,
        ifCategory: () -> Unit,
        ifFixturePage: (FixturePageExtras?) -> Unit
    ) {
        // With no listener, none of the three branches runs.
        tryToGetListener()?.resolveDataOrigin(ifHome, ifCategory, ifFixturePage)
    }

    /**
     * Forwards to a differently named listener method, onPauseAdVisibilityChanged.
     */
    override fun onPauseAdsVisibility(isVisible: Boolean) {
        tryToGetListener()?.onPauseAdVisibilityChanged(isVisible)
    }

    override fun onPlayerStateChange(playbackState: PlaybackState) {
        doNothing()
    }

    override fun onPlayerTimeChange(currentPosition: Long, duration: Long) {
        doNothing()
    }

    override fun onPlayerControlsChange(visible: Boolean) {
        doNothing()
    }

    /**
     * With no listener, playback counts as closable in every state, and the player is released
     * after playback ends.
     */
    override fun shouldCloseVideoPlayback(playbackState: PlaybackState): Boolean {
        return tryToGetListener()?.shouldCloseVideoPlayback(playbackState) ?: true
    }

    override fun shouldReleasePlayerAfterPlaybackEnded(): Boolean {
        return tryToGetListener()?.shouldReleasePlayerAfterPlaybackEnded() ?: true
    }

    override fun onAdStateChanged(isPlaying: Boolean) {
        tryToGetListener()?.onAdStateChanged(isPlaying)
    }

    override fun onEndOfStream() {
        tryToGetListener()?.onEndOfStream()
    }

    /**
     * Config support and the settings menu title both default to false without a listener.
     */
    override fun isPlayerConfigSupported(): Boolean {
        return tryToGetListener()?.isPlayerConfigSupported() ?: false
    }

    override fun isPlayerSettingsMenuTitleVisible(): Boolean {
        return tryToGetListener()?.isPlayerSettingsMenuTitleVisible() ?: false
    }

    /**
     * With no listener registered, the connection support tool is disabled (true) for any reason.
     */
    override fun shouldDisableConnectionSupportTool(reason: ConnectionSupportToolOrigin): Boolean {
        return tryToGetListener()?.shouldDisableConnectionSupportTool(reason) ?: true
    }

    override fun onConnectionSupportToolBannerClick() {
        tryToGetListener()?.onConnectionSupportToolBannerClick()
    }

    override fun onShowSwitchToDtt(showDttDialog: Boolean) {
        tryToGetListener()?.onShowSwitchToDtt(showDttDialog)
    }

    /**
     * Appending makes this listener the active one until another is added or it is removed. Adding
     * the same instance twice keeps two entries.
     */
    fun setListener(listener: TvPlayerListener) {
        listeners.add(listener)
    }

    /**
     * remove drops only the first matching entry, so after a duplicate registration the listener
     * stays in the list. Removing the newest makes the previous one active again.
     */
    fun clearListener(listener: TvPlayerListener) {
        listeners.remove(listener)
    }

    // The most recently registered listener wins; an empty list is reported as a handled exception
    fun tryToGetListener(): TvPlayerListener? {
        return try {
            // last() throws on an empty list, so every forwarded call made with no listener files
            // one handled-exception report.
            listeners.last()
        } catch (e: NoSuchElementException) {
            newRelicApi.recordHandledException(e)
            null
        }
    }

    /**
     * Callbacks the TV screen implements. TvPlayer itself never reads controlsHideTimeoutMs or
     * calls canPerformFastForward.
     */
    interface TvPlayerListener {
        fun onPresenterReady(presenter: PlayerContract.Presenter)
        fun onPresenterDetached()
        fun isTablet(): Boolean
        fun isLandscape(): Boolean
        fun isTV(): Boolean
        fun closePlayer(closePlaybackOrigin: ClosePlaybackOrigin)
        fun showError(errorMessage: ErrorMessage, tile: Tile?)
        val controlsHideTimeoutMs: Long
        fun canPerformFastForward(): Boolean
        fun getDispatcherOrigin(): PlaybackDispatchSource.Origin
        fun provideShareData(): CategoryShareData
        fun resolveDataOrigin(
            ifHome: () -> Unit,
            ifCategory: () -> Unit,
            ifFixturePage: (FixturePageExtras?) -> Unit
        )

        fun onPauseAdVisibilityChanged(isVisible: Boolean)
        fun onAdStateChanged(isPlaying: Boolean)
        fun shouldCloseVideoPlayback(playbackState: PlaybackState): Boolean
        fun shouldReleasePlayerAfterPlaybackEnded(): Boolean
        fun onEndOfStream()
        fun isPlayerConfigSupported(): Boolean
        fun isPlayerSettingsMenuTitleVisible(): Boolean
        fun shouldDisableConnectionSupportTool(reason: ConnectionSupportToolOrigin): Boolean
        fun onConnectionSupportToolBannerClick()
        fun onShowSwitchToDtt(showDttDialog: Boolean)
    }
}
