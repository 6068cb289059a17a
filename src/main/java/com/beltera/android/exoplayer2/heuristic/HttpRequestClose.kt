/*
 * Reasons a request can close; HttpRequestListener maps each to one terminal event.
 */
package com.beltera.android.exoplayer2.heuristic

enum class HttpRequestClose {
    LOAD, ABORT, ERROR, TIMEOUT
}
