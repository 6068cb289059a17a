/*
 * Declares the push-only callbacks a playback analytics sender implements, none returning a value.
 * They cover session creation and teardown, manifest loading, play, pause, buffering and seek,
 * errors, bitrate and heuristic updates, pre-roll ads, manifest and CDN switches, and HTTP request
 * progress.
 */
package com.beltera.playback.analytics.api

import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.tile.api.model.Tile

interface PlaybackAnalyticsSenderApi {

    fun onCreateSession(tile: Tile, playbackResponse: PlaybackResponse)

    fun onLoad(manifestUrl: String)

    fun onLoading(manifestUrl: String)

    fun onLoaded(manifestUrl: String)

    fun onPlay()

    fun onPlaying()

    fun onPause()

    fun onPaused()

    fun onBuffering()

    fun onSeek(positionMs: Long)

    /**
     * Both the throwable and the tile may be null, and fatality is passed as its own flag.
     */
    fun onError(error: Throwable?, isReportedFatal: Boolean, tile: Tile?)

    fun onMetrics()

    fun onBitrate(video: Int, audio: Int)

    fun onHeuristicState(state: String)

    fun onEnded()

    fun onEndSession()

    fun onPreRollStarted(assetId: String, duration: Int, type: String)

    fun onPreRollClosed(assetId: String, duration: Int, type: String)

    fun onPreRollEnded(assetId: String, duration: Int, type: String)

    fun onManifestSwitch(currentUrl: String?, switchToUrl: String?)

    fun onCdnRotationStartup(currentCdn: String?, nextCdn: String?, connectionStatus: String?, reason: String?)

    fun onCdnRotationOngoing(currentCdn: String?, nextCdn: String?, connectionStatus: String?, reason: String?)

    /**
     * The HTTP callbacks share an integer request id; abort, timeout, error and complete also
     * report loaded, total and status, while open adds the uri and request type.
     */
    fun onHttpRequestAbort(id: Int, loaded: Int, total: Int, status: Int)

    fun onHttpRequestTimeout(id: Int, loaded: Int, total: Int, status: Int)

    fun onHttpRequestError(id: Int, loaded: Int, total: Int, status: Int)

    fun onHttpRequestStart(id: Int)

    fun onHttpRequestComplete(id: Int, loaded: Int, total: Int, status: Int)

    fun onHttpRequestOpen(id: Int, uri: String, type: Event.HttpRequestState.Type)

    fun onWatermarkError(event: MobileEvent)

    fun onLivePreRollError(assetId: String, cause: String, bandwidth: Double)

    val sessionId: String
}
