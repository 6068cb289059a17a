/*
 * HTTP data source built on CustomDefaultHttpDataSource that reports its requests as
 * HttpRequestType.LICENCE for monitoring. Its nested Factory collects settings in builder style,
 * passes them into each new instance and attaches a transfer listener when one is set. Every
 * construction runs the init block after the superclass constructor. That block resets the
 * process-wide HttpsURLConnection socket factory and hostname verifier, which are global state
 * shared with all other HttpsURLConnection users.
 */
package com.beltera.drm.implementation

import com.beltera.android.exoplayer2.heuristic.CustomDefaultHttpDataSource
import com.beltera.android.exoplayer2.heuristic.HttpRequestType
import com.beltera.android.exoplayer2.heuristic.MonitoredHttpDataSource
import com.beltera.drm.api.DefaultHttpDataSourceLogger
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.common.base.Predicate

/**
 * logger is not stored as a field; only the init block uses it.
 */
internal class DummyTrustManagerDefaultHttpDataSource internal constructor(
        userAgent: String?,
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int,
        allowCrossProtocolRedirects: Boolean,
        defaultRequestProperties: HttpDataSource.RequestProperties?,
        contentTypePredicate: Predicate<String?>?,
        keepPostFor302Redirects: Boolean,
        logger: DefaultHttpDataSourceLogger,
) : CustomDefaultHttpDataSource(
        userAgent,
        connectTimeoutMillis,
        readTimeoutMillis,
        allowCrossProtocolRedirects,
        defaultRequestProperties,
        contentTypePredicate,
        keepPostFor302Redirects,
), MonitoredHttpDataSource {

    override fun getHttpRequestType(): HttpRequestType {
        return HttpRequestType.LICENCE
    }

    internal class Factory internal constructor(
            private val logger: DefaultHttpDataSourceLogger,
    ) : HttpDataSource.Factory {

        private var userAgent: String? = null
        private var transferListener: TransferListener? = null
        /**
         * Mutated in place by setDefaultRequestProperties rather than replaced, so this same
         * object is passed to every source the factory creates.
         */
        private var defaultRequestProperties: HttpDataSource.RequestProperties = HttpDataSource.RequestProperties()
        private var contentTypePredicate: Predicate<String?>? = null
        /**
         * Timeouts, redirects and the content-type predicate have no setters. Every source
         * therefore uses ExoPlayer's default timeouts, no cross-protocol redirects, no POST kept
         * on 302 and no predicate.
         */
        private var connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS
        private var readTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS
        private var allowCrossProtocolRedirects = false
        private var keepPostFor302Redirects = false

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory {
            // clearAndSet drops all previous defaults instead of merging with them.
            this.defaultRequestProperties.clearAndSet(defaultRequestProperties)
            return this
        }

        fun setUserAgent(userAgent: String?): Factory {
            this.userAgent = userAgent
            return this
        }

        fun setTransferListener(transferListener: TransferListener?): Factory {
            this.transferListener = transferListener
            return this
        }

        override fun createDataSource(): DummyTrustManagerDefaultHttpDataSource {
            val dataSource = DummyTrustManagerDefaultHttpDataSource(
                    userAgent,
                    connectTimeoutMs,
                    readTimeoutMs,
                    allowCrossProtocolRedirects,
                    defaultRequestProperties,
                    contentTypePredicate,
                    keepPostFor302Redirects,
                    logger,
            )
            // A listener is added only when one was set; otherwise the source starts with none.
            transferListener?.let {
                dataSource.addTransferListener(it)
            }
            return dataSource
        }
    }

    init {
        // Errors raised while installing the defaults are logged, not thrown, so construction
        // still succeeds.
        DefaultHttpDataSourceExtension().registerDummyTrustManager(logger)
    }
}
