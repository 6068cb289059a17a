/*
 * Answers reporting settings from feature flags, player info and the last Metrics passed in. That
 * metrics field is the only state: updateMetricsConfig writes it, and the switch and interval
 * getters read it.
 */
package com.beltera.playback.analytics.implementation.config

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.PlayerInfo
import com.beltera.playback.api.model.Metrics
import javax.inject.Inject

class TotalRekallConfigDefault @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val playerInfo: PlayerInfo
) : TotalRekallConfig {
    /**
     * Null until the first update or after a null update, which leaves only the flag rule and the
     * defaults.
     */
    private var metrics: Metrics? = null

    override fun updateMetricsConfig(metrics: Metrics?) {
        this.metrics = metrics
    }

    override fun isReportingEnabled(): Boolean {
        val forceInstantRekallAvailability = featureAvailabilityApi.getForceInstantRekallAvailability()
        // Both flags Available turn reporting on whatever the metrics say; otherwise metrics must
        // be enabled, have an interval above zero (null counts as 0) and the playback flag must be
        // Available.
        return if (forceInstantRekallAvailability is Availability.Available && featureAvailabilityApi.getPlaybackTotalRekallAvailability() is Availability.Available) {
            true
        } else if (metrics != null) {
            metrics?.enabled == true &&
                    metrics?.interval ?: 0 > 0 &&
                    featureAvailabilityApi.getPlaybackTotalRekallAvailability() is Availability.Available
        } else false
    }

    override fun getPlayerId() = playerInfo.getPlayerName()

    override fun getPlayerVersion() = playerInfo.getPlayerVersion()

    /**
     * Interval is in seconds: 15 gives 15000 ms, and a null metrics or interval gives 30000.
     */
    override fun getHeartbeatIntervalMs(): Int =
        metrics?.interval?.times(1000) ?: DEFAULT_HEARTBEAT_INTERVAL_MS

    override fun getMaxNumEventsPerHeartbeat(): Int = DEFAULT_MAX_EVENTS_PER_HEARTBEAT

    private companion object {
        const val DEFAULT_HEARTBEAT_INTERVAL_MS = 30000
        const val DEFAULT_MAX_EVENTS_PER_HEARTBEAT =  1000
    }
}
