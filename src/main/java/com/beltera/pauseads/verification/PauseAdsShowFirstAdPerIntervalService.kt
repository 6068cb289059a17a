/*
 * Decides when the paused-stream counter restarts, comparing the current time with a last-reset
 * time in local preferences against an interval in minutes from the parameters provider. A true
 * answer also stores the new reset time and reports the reset.
 */
package com.beltera.pauseads.verification

import com.beltera.datetime.api.DateTimeApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.pauseads.reporting.PauseAdsReportingApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PauseAdsShowFirstAdPerIntervalService @Inject constructor(
    pauseAdsParametersProvider: PauseAdsParametersProviderApi,
    private val localPreferences: LocalPreferencesApi,
    private val datetime: DateTimeApi,
    private val pauseAdsReporting: PauseAdsReportingApi
) : PauseAdsShowFirstAdPerIntervalApi {

    /**
     * Computed once on first use and then kept; 30 minutes becomes 1,800,000 ms, and a missing
     * value gives 0.
     */
    private val frequencyCapResetInterval: Long by lazy {
        pauseAdsParametersProvider.frequencyCapResetIntervalInMinutes
            ?.toLong()?.let { intervalInMinutes ->
                intervalInMinutes.let(::toMillis)
            } ?: 0
    }

    /**
     * The new reset time is saved before reporting, so the next call measures the interval from
     * this moment.
     */
    override fun shouldResetPausedStreamCount(streamSpecification: StreamSpecification): Boolean =
        if (shouldResetPausedStreams(lastResetTime = localPreferences.getFrequencyCapLastResetTimeMs())) {
            localPreferences.setFrequencyCapLastResetTimeMs(datetime.milliTime())
            pauseAdsReporting.frequencyCapReset(streamSpecification)
            true
        } else false

    /**
     * A stored time of 0 means no reset yet, so the first check always resets; an interval of 0
     * turns off timed resets.
     */
    private fun shouldResetPausedStreams(lastResetTime: Long): Boolean =
        lastResetTime == 0L ||
            frequencyCapResetInterval > 0 && isTimeSinceLastResetGreaterThenInterval(lastResetTime)

    /**
     * Strict comparison: exactly at the last reset plus the interval, no reset happens yet.
     */
    private fun isTimeSinceLastResetGreaterThenInterval(lastResetTime: Long) =
        datetime.milliTime() > (lastResetTime + frequencyCapResetInterval)

    private fun toMillis(intervalInMinutes: Long): Long = intervalInMinutes
        .let { TimeUnit.MINUTES.toMillis(it) }
}
