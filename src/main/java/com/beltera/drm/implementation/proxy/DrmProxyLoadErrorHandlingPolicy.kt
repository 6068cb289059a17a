/*
 * ExoPlayer load error policy for DRM license requests. It retries selected HTTP status codes and
 * data source failure reasons with exponential backoff and random jitter, and treats every other
 * error as not retryable. It asks for at least five retries and offers no fallback selection.
 */
package com.beltera.drm.implementation.proxy

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import kotlin.math.pow
import kotlin.math.roundToLong

class DrmProxyLoadErrorHandlingPolicy(private val jitterFactory: JitterFactory = JitterFactory()) :
    LoadErrorHandlingPolicy {

    /**
     * Returning C.TIME_UNSET tells ExoPlayer not to retry this error. Status codes are checked
     * only on InvalidResponseCodeException, and reasons are checked on DataSourceException.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        val errorCount = loadErrorInfo.errorCount
        return when {
            exception is HttpDataSource.InvalidResponseCodeException &&
                    ELIGIBLE_ERROR_CODES.contains(exception.responseCode) ->
                getBackoffRetryDelayMs(errorCount = errorCount)
            exception is DataSourceException &&
                    ELIGIBLE_ERROR_REASONS.contains(exception.reason) ->
                getBackoffRetryDelayMs(errorCount = errorCount)
            else -> C.TIME_UNSET
        }
    }

    override fun getMinimumLoadableRetryCount(dataType: Int) = MIN_RETRY_COUNT

    override fun getFallbackSelectionFor(
        fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions,
        loadErrorInfo: LoadErrorInfo
    ) = null

    /**
     * Jitter lies in the range 1.0 up to but not including 1.5, so the delay ranges from 1000 *
     * 2^errorCount ms to just under 1.5 times that.
     */
    private fun getBackoffRetryDelayMs(errorCount: Int): Long {
        val jitter = jitterFactory.getJitter(1.5)
        return getBackoffRetryDelayMs(errorCount, jitter)
    }

    companion object {

        private const val MIN_RETRY_COUNT = 5

        private val ELIGIBLE_ERROR_CODES = setOf(
            408, // request timeout
            425, // too early
            429, // too many requests
            500, // internal server error
            502, // bad gateway
            503, // service unavailable
            504 // gateway timeout
        )

        private val ELIGIBLE_ERROR_REASONS = setOf(
            2002,
            1003,
            2001
        )

        private val MAX_RETRY_TIME_MS = (1..MIN_RETRY_COUNT).sumOf {
            getBackoffRetryDelayMs(it, 1.5)
        }

        /**
         * An errorCount of 1 gives 2000 ms times the jitter, and an errorCount of 3 gives 8000 ms
         * times the jitter. With a jitter of 1.3, the third wait is 10400 ms.
         */
        private fun getBackoffRetryDelayMs(errorCount: Int, jitter: Double): Long {
            return (1000 * 2.0.pow(errorCount) * jitter).roundToLong()
        }

    }

}
