/*
 * Holds the state of one HTTP request that TransferListenerDazn tracks for a
 * HeuristicHttpDataSource. The id and URI come from construction, and the caller sets the response
 * code and content length. Transferred bytes add up through addBytesTransferred, and timeout marks
 * the request as timed out, then starts an abort task on the source in the background.
 */
package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.upstream.DataSpec
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TransferListenerDaznCreateTransferHttpRequestClosure(
        private val id: Int,
        private val dataSpec: DataSpec,
        private val source: HeuristicHttpDataSource
) : TransferListenerDazn.ITransferHttpRequest {

    private var timedOut: Boolean = false
    private var responseCode: Int = 0
    private var contentLength: Int = 0
    private var totalBytesTransferred: Int = 0

    override fun getId(): Int {
        return id
    }

    override fun getUri(): String {
        return dataSpec.uri.toString()
    }

    override fun getTotalBytesTransferred(): Int {
        return totalBytesTransferred
    }

    override fun hasTimedOut(): Boolean {
        return timedOut
    }

    override fun getResponseCode(): Int {
        return responseCode
    }

    override fun getContentLength(): Int {
        return contentLength
    }

    override fun setResponseCode(responseCode: Int) {
        this.responseCode = responseCode
    }

    override fun setContentLength(contentLength: Int) {
        this.contentLength = contentLength
    }

    override fun getType(): HttpRequestType {
        // Read from the source on each call rather than stored, so it follows the source's current
        // request type.
        return source.getHttpRequestType()
    }

    override fun timeout() {
        // The flag is set before the abort is queued, so hasTimedOut already reports true while
        // the abort runs.
        setTimedOut()
        AsyncTaskInstrumentation.execute(TransferListenerDazn.AsyncTaskAbort(), source)
    }

    override fun addBytesTransferred(bytesTransferred: Int) {
        totalBytesTransferred += bytesTransferred
    }

    fun setTimedOut() {
        timedOut = true
    }
}
