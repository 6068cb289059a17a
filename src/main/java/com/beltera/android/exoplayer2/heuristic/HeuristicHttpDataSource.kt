/*
 * Wraps the custom HTTP data source so each open buffers the response body in memory, serves reads
 * from that copy, and records the response code and content length for monitoring. open resets
 * buffer and error state. The first read then fills a 10 MB array through super.read, and later
 * reads copy slices out of it. Failed opens are flagged and reported to transfer listeners as a
 * started-and-ended transfer, and the nested Factory builds instances with fixed timeouts.
 */
package com.beltera.android.exoplayer2.heuristic

import android.os.Looper
import com.beltera.analytics.api.SilentLogger
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.common.base.Predicate
import kotlin.math.min

open class HeuristicHttpDataSource(private val silentLogger: SilentLogger,
                                   private val httpRequestType: HttpRequestType,
                                   userAgent: String?,
                                   connectTimeoutMs: Int,
                                   readTimeoutMs: Int,
                                   allowCrossProtocolRedirects: Boolean,
                                   defaultRequestProperties: HttpDataSource.RequestProperties?,
                                   contentTypePredicate: Predicate<String?>?,
                                   keepPostFor302Redirects: Boolean) :
    CustomDefaultHttpDataSource(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties, contentTypePredicate, keepPostFor302Redirects),
    MonitoredHttpDataSource {

    /**
     * Set only by a failed open and cleared at the start of each open; exposed through hasErrored.
     */
    private var hasErroredFlag: Boolean = false

    private val tempBufferSize = 10 * 1024 * 1024 /* 10MB */
    /**
     * Allocated once per instance and reused across opens; tempBufferUsed counts filled bytes and
     * tempBufferReadIndex counts bytes already handed to callers.
     */
    private val tempBuffer = ByteArray(tempBufferSize)
    private var tempBufferUsed = 0
    private var tempBufferReadIndex = 0

    private var contentLength: Int = -1

    private var responseCode: Int = -1

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun open(dataSpec: DataSpec): Long {
        // Reset before opening so a reused instance refills the buffer on its first read and
        // reports no stale error.
        tempBufferUsed = 0
        tempBufferReadIndex = 0
        hasErroredFlag = false
        return try {
            val openResult = super.open(dataSpec)
            connection?.let {
                // Failures reading these values are swallowed so they cannot fail an open that
                // already succeeded.
                try {
                    responseCode = it.responseCode
                    contentLength = it.contentLength
                } catch (ignored: Throwable) {
                }
            }
            openResult
        } catch (e: HttpDataSource.InvalidResponseCodeException) {
            responseCode = e.responseCode
            onOpenError(dataSpec)
            throw e
        } catch (e: Exception) {
            onOpenError(dataSpec)
            throw e
        }
    }

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // An empty buffer means the body has not been fetched yet, so the first read after open
        // drains the connection before returning any bytes.
        if (tempBufferUsed == 0) {
            readToTempBuffer()
        }
        return readFromTempBuffer(buffer, offset, length)
    }

    override fun getHttpRequestType(): HttpRequestType = httpRequestType

    override fun getResponseCode(): Int = responseCode

    fun hasErrored(): Boolean = hasErroredFlag

    open fun abort() {
        // Must run off the main thread; disconnect failures are logged through silentLogger rather
        // than thrown to the caller.
        if (isMainThread()) {
            throw AssertionError("Trying to abort Http Request on main thread")
        }
        try {
            connection?.disconnect()
        } catch (e: Exception) {
            silentLogger.logError(
                error = HeurisitcAbortException(e.message, e.cause)
            )
        }
    }

    open fun getContentLength(): Int = contentLength

    private fun onOpenError(dataSpec: DataSpec) {
        hasErroredFlag = true
        notifyTransferErrored(dataSpec)
    }

    // Reads the whole response into the temporary buffer until end of input or the buffer is full.
    @Throws(HttpDataSource.HttpDataSourceException::class)
    private fun readToTempBuffer() {
        // bytesRead starts at 0 and each pass adds the previous read before checking, e.g. reads
        // of 4096, then 1000, then end of input leave tempBufferUsed at 5096.
        var bytesRead = 0
        while (bytesRead != C.RESULT_END_OF_INPUT) {
            tempBufferUsed += bytesRead
            // Once the array is full, reading stops, so bytes beyond 10 MB are not copied and
            // later reads report end of input.
            if (tempBufferUsed >= tempBufferSize) break
            bytesRead = super.read(tempBuffer, tempBufferUsed, tempBufferSize - tempBufferUsed)
        }
    }

    /**
     * E.g. with 100 bytes buffered, a read index of 60 and a length of 64, this copies 40 bytes
     * and returns 40; the next call returns end of input.
     */
    private fun readFromTempBuffer(buffer: ByteArray, offset: Int, length: Int): Int {
        val remainingBytes = tempBufferUsed - tempBufferReadIndex
        return when {
            remainingBytes <= 0 -> C.RESULT_END_OF_INPUT
            else -> {
                val bytesRead = min(length, remainingBytes)
                System.arraycopy(tempBuffer, tempBufferReadIndex, buffer, offset, bytesRead)
                tempBufferReadIndex += bytesRead
                bytesRead
            }
        }
    }

    /**
     * Emits a start and end pair so transfer listeners see the failed open as a finished transfer.
     */
    private fun notifyTransferErrored(dataSpec: DataSpec) {
        transferStarted(dataSpec)
        transferEnded()
    }

    companion object {

        /**
         * True only when the calling thread is the one backing the main Looper.
         */
        fun isMainThread() = when (Thread.currentThread()) {
            Looper.getMainLooper().thread -> true
            else -> false
        }
    }

    /**
     * Implementation of [HttpDataSource.Factory] creating [HeuristicHttpDataSource] instances.
     */
    class Factory(private val silentLogger: SilentLogger,
                  private val httpRequestType: HttpRequestType,
                  private val userAgent: String,
                  private val listener: TransferListener?) : HttpDataSource.BaseFactory() {

        /**
         * Both timeouts are 8 seconds for every source this factory creates, and both redirect
         * flags are false.
         */
        private val connectTimeoutMs = 8_000
        private val readTimeoutMs = 8_000
        private var allowCrossProtocolRedirects = false
        private var keepPostFor302Redirects = false

        override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties): HttpDataSource {
            val httpDataSource = HeuristicHttpDataSource(silentLogger, httpRequestType, userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties, null, keepPostFor302Redirects)

            // The optional listener is attached to each new source, including the start and end
            // pair sent for a failed open.
            listener?.let {
                httpDataSource.addTransferListener(it)
            }

            return httpDataSource
        }
    }
}
