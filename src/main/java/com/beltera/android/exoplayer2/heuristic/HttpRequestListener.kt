/*
 * Adapts request lifecycle callbacks into HttpRequestEventsListener calls by translating the local
 * enums. Each HttpRequestType maps to the Event.HttpRequestState.Type of the same name, and a
 * first byte becomes a start event. Each close reason picks one of four terminal callbacks, with
 * loaded, total and status passed through unchanged.
 */
package com.beltera.android.exoplayer2.heuristic

import com.beltera.playback.analytics.api.Event
import javax.inject.Inject

class HttpRequestListener @Inject constructor(private val httpRequestEventsListener: HttpRequestEventsListener) : IHttpRequestListener {

    override fun onHttpRequestOpen(id: Int, type: HttpRequestType, uri: String) {
        // This when has no else branch, so a new HttpRequestType value stops compiling until it is
        // mapped here.
        val requestType = when (type) {
            HttpRequestType.SEGMENT -> Event.HttpRequestState.Type.SEGMENT
            HttpRequestType.MANIFEST -> Event.HttpRequestState.Type.MANIFEST
            HttpRequestType.APP -> Event.HttpRequestState.Type.APP
            HttpRequestType.LICENCE -> Event.HttpRequestState.Type.LICENCE
        }
        httpRequestEventsListener.onHttpRequestOpen(id, uri, requestType)
    }

    override fun onHttpRequestFirstByte(id: Int) {
        httpRequestEventsListener.onHttpRequestStart(id)
    }

    override fun onHttpRequestClose(id: Int, reason: HttpRequestClose, loaded: Int, total: Int, status: Int) {
        when (reason) {
            HttpRequestClose.LOAD -> httpRequestEventsListener.onHttpRequestComplete(id, loaded, total, status)
            HttpRequestClose.ABORT -> httpRequestEventsListener.onHttpRequestAbort(id, loaded, total, status)
            HttpRequestClose.ERROR -> httpRequestEventsListener.onHttpRequestError(id, loaded, total, status)
            HttpRequestClose.TIMEOUT -> httpRequestEventsListener.onHttpRequestTimeout(id, loaded, total, status)
        }
    }

    /**
     * Progress updates are dropped; no analytics event is emitted for them.
     */
    override fun onHttpRequestProgress(id: Int, loaded: Int, total: Int) {
    }
}
