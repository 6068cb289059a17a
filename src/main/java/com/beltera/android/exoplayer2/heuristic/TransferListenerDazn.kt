/*
 * onTransferStart gives each transfer of a HeuristicHttpDataSource a new id and wraps it in a
 * MonitoredHttpRequest, which it keeps in activeRequests under that source. onBytesTransferred and
 * onTransferEnd find the request through the same key, and onTransferEnd removes it. Callbacks for
 * any other source find nothing and are ignored. Values are read on the loader thread and only the
 * monitor call is posted.
 */
package com.beltera.android.exoplayer2.heuristic

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Reports each transfer of a [HeuristicHttpDataSource] to the [IHttpRequestMonitor] as one HTTP
 * request. Transfers run on loader threads; the monitor is called on the main looper, where its
 * timeouts fire too.
 */
class TransferListenerDazn @Inject constructor(
        private val httpRequestMonitor: IHttpRequestMonitor
) : TransferListener {

    /**
     * Per-transfer state is changed by the listener on loader threads and read by the monitor
     * through MonitoredHttpRequest.
     */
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

    /**
     * Calls abort() on every source passed to execute(), on a background thread, and yields
     * nothing.
     */
    @Suppress("DEPRECATION")
    class AsyncTaskAbort : AsyncTask<HeuristicHttpDataSource, Void, Void?>() {
        @Deprecated("AsyncTask")
        override fun doInBackground(vararg sources: HeuristicHttpDataSource): Void? {
            sources.forEach { it.abort() }
            return null
        }
    }

    /**
     * Every property reads through to the transfer, so the monitor always sees the latest response
     * code and length.
     */
    private class MonitoredHttpRequest(val transfer: ITransferHttpRequest) : IHttpRequest {
        override val id: Int get() = transfer.getId()
        override val uri: String get() = transfer.getUri()
        override val type: HttpRequestType get() = transfer.getType()
        override val responseCode: Int get() = transfer.getResponseCode()
        override val contentLength: Int get() = transfer.getContentLength()
        override fun timeout() = transfer.timeout()
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first id handed out is 1; it is atomic because transfers start on several loader
     * threads.
     */
    private val lastId = AtomicInteger()
    /**
     * Holds one active request per source instance and is concurrent because callbacks arrive from
     * different threads.
     */
    private val activeRequests = ConcurrentHashMap<HeuristicHttpDataSource, MonitoredHttpRequest>()

    /**
     * A source whose open fails before transferStarted is therefore never reported to the monitor.
     */
    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // Only these sources are tracked; for any other source the later callbacks find no entry.
        if (source !is HeuristicHttpDataSource) return
        val request = MonitoredHttpRequest(createTransferHttpRequest(lastId.incrementAndGet(), dataSpec, source))
        activeRequests[source] = request
        handler.post { httpRequestMonitor.onHttpRequestOpen(request) }
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        val request = activeRequests[source] ?: return
        request.transfer.addBytesTransferred(bytesTransferred)
        // The content length is read again from the source on every chunk.
        request.transfer.setContentLength((source as HeuristicHttpDataSource).getContentLength())
        // loaded and total are captured now, so the posted callback reports this chunk's figures
        // even if later chunks change them.
        val loaded = request.transfer.getTotalBytesTransferred()
        val total = request.contentLength
        handler.post { httpRequestMonitor.onHttpRequestProgress(request, loaded, total) }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // Removing first means a second end, or bytes arriving after the end, find no entry and
        // are ignored.
        val request = activeRequests.remove(source) ?: return
        val heuristicSource = source as HeuristicHttpDataSource
        request.transfer.setResponseCode(heuristicSource.getResponseCode())
        request.transfer.setContentLength(heuristicSource.getContentLength())
        // The error flag is read on the loader thread, while the timeout is checked on the main
        // thread when the runnable runs. A timeout therefore wins over an error, and an error wins
        // over a normal load.
        val hasErrored = heuristicSource.hasErrored()
        handler.post {
            when {
                request.transfer.hasTimedOut() -> httpRequestMonitor.onHttpRequestTimeout(request)
                hasErrored -> httpRequestMonitor.onHttpRequestError(request)
                else -> httpRequestMonitor.onHttpRequestLoad(request)
            }
        }
    }

    private fun createTransferHttpRequest(id: Int, dataSpec: DataSpec, source: HeuristicHttpDataSource): ITransferHttpRequest =
            TransferListenerDaznCreateTransferHttpRequestClosure(id, dataSpec, source)
}
