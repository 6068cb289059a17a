/*
 * Compresses a request body only when the caller has already set a gzip Content-Encoding header.
 * It never sets that header itself. Every other request passes through unchanged.
 */
package com.beltera.network.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response

import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() returns null when the header is absent, and a null receiver with
        // equals(ignoreCase) gives false. The match ignores case, so "GZIP" also counts.
        if (originalRequest.header("Content-Encoding").equals("gzip", true)) {
            val compressedRequest = originalRequest.newBuilder()
                    .method(originalRequest.method, gzip(originalRequest.body))
                    .build()
            return chain.proceed(compressedRequest)
        }
        return chain.proceed(originalRequest)
    }

    private fun gzip(body: RequestBody?): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body?.contentType()
            }

            override fun contentLength(): Long {
                // With the length unknown, OkHttp sends the compressed body with chunked transfer
                // encoding.
                return -1 // We don't know the compressed length in advance!
            }

            override fun writeTo(sink: BufferedSink) {
                val gzipSink = GzipSink(sink).buffer()
                body?.writeTo(gzipSink)
                // Closing finishes the deflate stream and writes the gzip trailer. Without it the
                // output would be cut off. A null body still produces a gzip stream with an empty
                // payload.
                gzipSink.close()
            }
        }
    }
}
