/*
 * Declares the settings the heartbeat reporter reads: send interval, event cap, player identity
 * and the reporting switch, with metrics pushed in through updateMetricsConfig.
 */
package com.beltera.playback.analytics.implementation.config

import com.beltera.playback.api.model.Metrics

interface TotalRekallConfig {

    fun getHeartbeatIntervalMs(): Int
    fun getMaxNumEventsPerHeartbeat(): Int
    fun getPlayerId(): String
    fun getPlayerVersion(): String
    fun isReportingEnabled(): Boolean
    fun updateMetricsConfig(metrics: Metrics?)
}
