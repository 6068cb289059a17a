/*
 * Read-only retry settings: a threshold, a base delay, and backoff and fuzz factors.
 */
package com.beltera.android.exoplayer2.heuristic

interface IRetryConfig {
    val threshold: Int
    val fuzzFactor: Float
    val baseDelay: Long
    val backoffFactor: Float
}
