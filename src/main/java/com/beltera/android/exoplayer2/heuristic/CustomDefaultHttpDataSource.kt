/*
 * Serves ExoPlayer byte ranges over plain HTTP connections. open() builds a connection through
 * makeConnection, which follows redirects itself. It then checks the status code and the content
 * type, works out bytesToRead, and opens a stream that may be unzipped and is skipped to the start
 * position. read() draws from that stream until bytesToRead is used up or the stream ends, and
 * reports every chunk to BaseDataSource's listeners. close() always drops the stream and the
 * connection, but only calls transferEnded when open() got as far as transferStarted. Callers must
 * call open() before read() and close() after each open().
 */
package com.beltera.android.exoplayer2.heuristic

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.common.base.Predicate
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

/**
 * An [HttpDataSource] over [HttpURLConnection] in the manner of ExoPlayer's DefaultHttpDataSource,
 * with a public constructor and the open [connection] visible to subclasses, which read its
 * response code and length and may disconnect it.
 */
open class CustomDefaultHttpDataSource(
    private val userAgent: String?,
    private val connectTimeoutMs: Int,
    private val readTimeoutMs: Int,
    private val allowCrossProtocolRedirects: Boolean,
    private val defaultRequestProperties: HttpDataSource.RequestProperties?,
    private val contentTypePredicate: Predicate<String?>?,
    private val keepPostFor302Redirects: Boolean
) : BaseDataSource(true), HttpDataSource {

    /**
     * Set by open() and cleared by closeConnectionQuietly(); subclasses can read it but never
     * assign it.
     */
    protected var connection: HttpURLConnection? = null
        private set
    private val requestProperties = HttpDataSource.RequestProperties()
    private var dataSpec: DataSpec? = null
    private var inputStream: InputStream? = null
    private var opened = false
    /**
     * Keeps its value after close(), but getResponseCode() reports -1 whenever connection is null.
     */
    private var responseCode = -1
    /**
     * The unset length means "read until the stream ends"; open() recomputes it for each request.
     */
    private var bytesToRead = C.LENGTH_UNSET.toLong()
    /**
     * Reset by every open(), so read() counts only the bytes of the current request.
     */
    private var bytesRead = 0L

    /**
     * After redirects, connection is the last hop, so this yields the final URL. It falls back to
     * the requested URI, and it is null before any open().
     */
    override fun getUri(): Uri? = connection?.url?.let { Uri.parse(it.toString()) } ?: dataSpec?.uri

    override fun getResponseCode(): Int = if (connection == null || responseCode <= 0) -1 else responseCode

    /**
     * HttpURLConnection files the status line under a null key; filtering removes it so callers
     * get only real header names.
     */
    override fun getResponseHeaders(): Map<String, List<String>> =
        connection?.headerFields?.filterKeys { it != null }.orEmpty()

    /**
     * These apply to connections made by later open() calls. Default properties are laid down
     * before them and DataSpec headers override them.
     */
    override fun setRequestProperty(name: String, value: String) = requestProperties.set(name, value)

    override fun clearRequestProperty(name: String) = requestProperties.remove(name)

    override fun clearAllRequestProperties() = requestProperties.clear()

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        bytesRead = 0
        // Called before connecting, so listeners see the initialization even when the open fails.
        transferInitializing(dataSpec)
        val connection = try {
            makeConnection(dataSpec).also { this.connection = it }
        } catch (e: IOException) {
            closeConnectionQuietly()
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        responseCode = try {
            connection.responseCode
        } catch (e: IOException) {
            closeConnectionQuietly()
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        // For a non-2xx status, the error body is read before the disconnect so it can travel
        // inside the thrown exception.
        if (responseCode !in 200..299) {
            val body = connection.errorStream?.use { it.readBytes() } ?: ByteArray(0)
            closeConnectionQuietly()
            // A 416 status gets a read-position-out-of-range cause, which tells callers that the
            // start position lies past the end of the resource.
            val cause = if (responseCode == RANGE_NOT_SATISFIABLE) {
                com.google.android.exoplayer2.upstream.DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE)
            } else null
            throw HttpDataSource.InvalidResponseCodeException(
                responseCode, connection.responseMessage, cause, connection.headerFields, dataSpec, body
            )
        }
        val contentType = connection.contentType
        // A null predicate accepts every type; the header value passed to the predicate may itself
        // be null.
        if (contentTypePredicate != null && !contentTypePredicate.apply(contentType)) {
            closeConnectionQuietly()
            throw HttpDataSource.InvalidContentTypeException(contentType, dataSpec)
        }
        val contentLength = connection.contentLengthLong
        val isCompressed = "gzip".equals(connection.contentEncoding, ignoreCase = true)
        // The requested length wins. Gzip leaves the length unset because Content-Length counts
        // compressed bytes. Example: position 1000, status 200, Content-Length 5000 gives 4000; a
        // 206 reply for "bytes=1000-" with Content-Length 4000 also gives 4000.
        bytesToRead = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            isCompressed -> C.LENGTH_UNSET.toLong()
            contentLength >= 0 -> contentLength - if (responseCode == 200) dataSpec.position else 0
            else -> C.LENGTH_UNSET.toLong()
        }
        try {
            // A 200 reply to a ranged request carries the whole body, so the first position bytes
            // are skipped to reach the requested offset.
            inputStream = connection.inputStream.let { if (isCompressed) GZIPInputStream(it) else it }.also { stream ->
                if (responseCode == 200 && dataSpec.position > 0) stream.skip(dataSpec.position)
            }
        } catch (e: IOException) {
            closeConnectionQuietly()
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        // Set only after every check has passed, so close() ends only transfers that really
        // started.
        opened = true
        transferStarted(dataSpec)
        return bytesToRead
    }

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // A zero-length request returns 0 without touching the stream.
        if (length == 0) return 0
        // A known length that is already used up ends the input even if the server would send
        // more.
        if (bytesToRead != C.LENGTH_UNSET.toLong() && bytesRead >= bytesToRead) return C.RESULT_END_OF_INPUT
        // Example: bytesToRead 4000, bytesRead 3900, length 8192 reads at most 100 bytes.
        val readLength = if (bytesToRead == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesToRead - bytesRead).toInt()
        val read = try {
            // A null stream, as after close(), is treated as end of input.
            inputStream?.read(buffer, offset, readLength) ?: -1
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec!!, HttpDataSource.HttpDataSourceException.TYPE_READ)
        }
        if (read == -1) return C.RESULT_END_OF_INPUT
        bytesRead += read
        // Notifies the transfer listeners, such as TransferListenerDazn, of this chunk.
        bytesTransferred(read)
        return read
    }

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun close() {
        // The finally block drops the stream and the connection and ends the transfer even when
        // closing the stream throws.
        try {
            inputStream?.close()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException(e, dataSpec!!, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSource.HttpDataSourceException.TYPE_CLOSE)
        } finally {
            inputStream = null
            closeConnectionQuietly()
            if (opened) {
                opened = false
                transferEnded()
            }
        }
    }

    @Throws(IOException::class)
    private fun makeConnection(dataSpec: DataSpec): HttpURLConnection {
        // Makes at most MAX_REDIRECTS + 1 = 21 requests, each on a new connection. Automatic
        // redirects are off, so this loop can enforce the protocol and method rules below.
        var url = URL(dataSpec.uri.toString())
        var method = dataSpec.httpMethod
        var body = dataSpec.httpBody
        repeat(MAX_REDIRECTS + 1) {
            val connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = connectTimeoutMs
                readTimeout = readTimeoutMs
                instanceFollowRedirects = false
                // Later setRequestProperty calls replace earlier ones of the same name. The order
                // is defaults, then instance properties, then DataSpec headers, then Range,
                // User-Agent and Accept-Encoding.
                defaultRequestProperties?.snapshot?.forEach { (name, value) -> setRequestProperty(name, value) }
                this@CustomDefaultHttpDataSource.requestProperties.snapshot.forEach { (name, value) -> setRequestProperty(name, value) }
                dataSpec.httpRequestHeaders.forEach { (name, value) -> setRequestProperty(name, value) }
                // Example: position 1000 and length 500 send "bytes=1000-1499"; an unset length
                // sends "bytes=1000-"; position 0 with an unset length sends no Range at all.
                if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
                    val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
                    setRequestProperty("Range", "bytes=${dataSpec.position}-$end")
                }
                userAgent?.let { setRequestProperty("User-Agent", it) }
                // Without the gzip flag, identity is requested so that byte counts match the
                // Content-Length.
                setRequestProperty("Accept-Encoding", if (dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) "gzip" else "identity")
                requestMethod = DataSpec.getStringForHttpMethod(method)
                // Writing the body opens the connection; without a body it must be opened
                // explicitly.
                if (body != null) {
                    doOutput = true
                    outputStream.use { it.write(body) }
                } else {
                    connect()
                }
            }
            val code = connection.responseCode
            val location = connection.getHeaderField("Location")
            val isRedirect = code in REDIRECT_CODES
            // A non-redirect status, or a redirect with no Location header, ends the loop with
            // this connection as the result.
            if (!isRedirect || location == null) return connection
            connection.disconnect()
            // Resolving against the current URL handles relative Location values.
            val next = URL(url, location)
            if (next.protocol != url.protocol && !allowCrossProtocolRedirects) {
                throw IOException("Disallowed cross-protocol redirect (${url.protocol} to ${next.protocol})")
            }
            // 303 and 301 turn a POST into a GET with no body; 307 and 308 always keep it; 302
            // keeps it only when keepPostFor302Redirects is set. Other methods are never changed.
            if (method == DataSpec.HTTP_METHOD_POST && !(code == 307 || code == 308 || (code == 302 && keepPostFor302Redirects))) {
                method = DataSpec.HTTP_METHOD_GET
                body = null
            }
            url = next
        }
        // Reached only when all 21 responses were redirects; open() wraps this as an open error.
        throw IOException("Too many redirects")
    }

    /**
     * Clearing the field also makes getUri() and getResponseCode() stop reporting the old
     * connection.
     */
    private fun closeConnectionQuietly() {
        connection?.disconnect()
        connection = null
    }

    private companion object {
        const val MAX_REDIRECTS = 20
        const val RANGE_NOT_SATISFIABLE = 416
        /**
         * 300 is handled as a redirect too, whenever a Location header comes with it.
         */
        val REDIRECT_CODES = setOf(300, 301, 302, 303, 307, 308)
    }
}
