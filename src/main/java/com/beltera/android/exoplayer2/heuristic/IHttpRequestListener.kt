/*
 * Observes requests by id: open with type and uri, first byte, progress counts, and close with
 * reason, last counts and response status.
 */
package com.beltera.android.exoplayer2.heuristic

interface IHttpRequestListener {
    fun onHttpRequestOpen(id: Int, type: HttpRequestType, uri: String)

    fun onHttpRequestFirstByte(id: Int)

    fun onHttpRequestProgress(id: Int, loaded: Int, total: Int)

    fun onHttpRequestClose(id: Int, reason: HttpRequestClose, loaded: Int, total: Int, status: Int)
}
