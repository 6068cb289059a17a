/*
 * Forwards HTTP request events from the player's heuristic layer to playback analytics. Each
 * listener callback passes its arguments to the same-named method of the injected sender,
 * unchanged and in the same order. This class keeps no state of its own.
 */
package com.beltera.player.analytics

import com.beltera.android.exoplayer2.heuristic.HttpRequestEventsListener
import com.beltera.playback.analytics.api.Event
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import javax.inject.Inject

class AnalyticsHttpRequestListener @Inject constructor(
    private val playbackAnalyticsSenderApi: PlaybackAnalyticsSenderApi
) : HttpRequestEventsListener {

    override fun onHttpRequestOpen(id: Int, uri: String, type: Event.HttpRequestState.Type) = playbackAnalyticsSenderApi.onHttpRequestOpen(id, uri, type)

    override fun onHttpRequestStart(id: Int) = playbackAnalyticsSenderApi.onHttpRequestStart(id)

    /**
     * Complete, abort, error and timeout carry the same id, loaded, total and status arguments.
     * Only the sender method that receives them tells the outcome apart.
     */
    override fun onHttpRequestComplete(id: Int, loaded: Int, total: Int, status: Int) = playbackAnalyticsSenderApi.onHttpRequestComplete(id, loaded, total, status)

    override fun onHttpRequestAbort(id: Int, loaded: Int, total: Int, status: Int) = playbackAnalyticsSenderApi.onHttpRequestAbort(id, loaded, total, status)

    override fun onHttpRequestError(id: Int, loaded: Int, total: Int, status: Int) = playbackAnalyticsSenderApi.onHttpRequestError(id, loaded, total, status)

    override fun onHttpRequestTimeout(id: Int, loaded: Int, total: Int, status: Int) = playbackAnalyticsSenderApi.onHttpRequestTimeout(id, loaded, total, status)
}
