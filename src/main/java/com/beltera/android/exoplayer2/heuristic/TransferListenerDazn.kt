package com.beltera.android.exoplayer2.heuristic

import android.os.AsyncTask

/**
 * Types of the per-request transfer tracking: the request view kept for each open of a
 * [HeuristicHttpDataSource], and the task that aborts a timed-out request off the main thread.
 */
object TransferListenerDazn {

    interface ITransferHttpRequest {
        fun getId(): Int
        fun getUri(): String
        fun getTotalBytesTransferred(): Int
        fun hasTimedOut(): Boolean
        fun getResponseCode(): Int
        fun getContentLength(): Int
        fun setResponseCode(responseCode: Int)
        fun setContentLength(contentLength: Int)
        fun getType(): HttpRequestType
        fun timeout()
        fun addBytesTransferred(bytesTransferred: Int)
    }

    @Suppress("DEPRECATION")
    class AsyncTaskAbort : AsyncTask<HeuristicHttpDataSource, Void, Void?>() {
        @Deprecated("AsyncTask")
        override fun doInBackground(vararg sources: HeuristicHttpDataSource): Void? {
            sources.forEach { it.abort() }
            return null
        }
    }
}
