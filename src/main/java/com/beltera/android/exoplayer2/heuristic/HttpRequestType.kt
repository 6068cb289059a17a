/*
 * Categories of HTTP request; HttpRequestMonitor arms timeouts only for SEGMENT requests.
 */
package com.beltera.android.exoplayer2.heuristic

enum class HttpRequestType {
    SEGMENT, APP, MANIFEST, LICENCE
}
