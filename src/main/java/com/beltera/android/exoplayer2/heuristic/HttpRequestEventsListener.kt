/*
 * Receives analytics events for HTTP requests keyed by an integer id: an open with URI and type, a
 * start, and terminal abort, timeout, complete or error calls carrying loaded and total counts and
 * a status.
 */
package com.beltera.android.exoplayer2.heuristic

import com.beltera.playback.analytics.api.Event

interface HttpRequestEventsListener {

    fun onHttpRequestOpen(id: Int, uri: String, type: Event.HttpRequestState.Type)
    fun onHttpRequestStart(id: Int)
    fun onHttpRequestAbort(id: Int, loaded: Int, total: Int, status: Int)
    fun onHttpRequestTimeout(id: Int, loaded: Int, total: Int, status: Int)
    fun onHttpRequestComplete(id: Int, loaded: Int, total: Int, status: Int)
    fun onHttpRequestError(id: Int, loaded: Int, total: Int, status: Int)
}
