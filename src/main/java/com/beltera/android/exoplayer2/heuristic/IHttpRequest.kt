package com.beltera.android.exoplayer2.heuristic

/**
 * The monitor uses id to report events and type to decide which requests get timeouts.
 */
interface IHttpRequest {

    /**
     * The id of the HTTP request
     *
     * @return the request id
     */
    val id: Int

    /**
     * The uri requested
     *
     * @return the uri requested
     */
    val uri: String

    /**
     * The type of http request
     *
     * @return segment, app, manifest or licence
     */
    val type: HttpRequestType

    /**
     * The resonse code
     *
     * @return the response code
     */
    val responseCode: Int

    /**
     * Timeout the request
     */
    fun timeout()

    /**
     * The expected content length
     *
     * @return the expected content length
     */
    val contentLength: Int
}
