/*
 * Snapshot of refresh-rate state; the zero and null defaults mean not yet read.
 */
package com.beltera.refreshratematching.api

data class RefreshRateMetrics(
    val currentPreferredRefreshRate: Float = 0f,
    val supportedRefreshRates: List<Float>? = null,
    val currentRefreshRate: Float = 0f
)
