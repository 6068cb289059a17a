/*
 * Tests PauseAdsFrequencyCappingService together with PauseAdsShowFirstAdPerIntervalService, over
 * an in-memory preferences map, a movable clock and a counter of reported cap resets. Both
 * services share the same parameters and preferences, so the pause counter and last reset time one
 * writes are what the other reads. Each pause first asks shouldShowPauseAd and then reports the
 * pause, so the counter advances between questions. Every service is initialised before its first
 * pause.
 */
package com.beltera.pauseads.verification

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.pauseads.reporting.PauseAdsReportingApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import org.junit.Assert.assertEquals
import org.junit.Test

class PauseAdsFrequencyCappingServiceTest {

    /**
     * Stands in for the stored pause counter and last reset time. Both start at zero and live in
     * the test, not the service, so every service built in one test reads the same values.
     */
    private val stored = mutableMapOf("count" to 0L, "reset" to 0L)
    /**
     * Milliseconds returned by the date-time stub. Tests move it forward to pass the reset
     * interval.
     */
    private var clock = 1_000_000L
    private var resetsReported = 0
    // Only handed on to the reporting: no field of it is read.
    private val stream = instanceWith<StreamSpecification>()

    private fun service(cap: String?, intervalMinutes: String? = "30", visible: Boolean = true): PauseAdsFrequencyCappingService {
        val preferences = answering<LocalPreferencesApi>(
            "getCurrentPausedStreamsCounterValue" to { _: Array<Any?> -> stored["count"] },
            "setCurrentPausedStreamsCounterValue" to { args: Array<Any?> -> stored["count"] = args[0] as Long },
            "getFrequencyCapLastResetTimeMs" to { _: Array<Any?> -> stored["reset"] },
            "setFrequencyCapLastResetTimeMs" to { args: Array<Any?> -> stored["reset"] = args[0] as Long }
        )
        val parameters = answering<PauseAdsParametersProviderApi>("getFrequencyCap" to cap, "getFrequencyCapResetIntervalInMinutes" to intervalMinutes)
        val interval = PauseAdsShowFirstAdPerIntervalService(
            parameters, preferences, answering<DateTimeApi>("milliTime" to { _: Array<Any?> -> clock }),
            answering<PauseAdsReportingApi>("frequencyCapReset" to { _: Array<Any?> -> resetsReported++ })
        )
        val availability = if (visible) Availability.Available else Availability.NotAvailable()
        return PauseAdsFrequencyCappingService(parameters, preferences, answering<FeatureAvailabilityApi>("getPauseAdsAvailability" to availability), interval)
            .apply { init().blockingAwait() }
    }

    /**
     * Returns, for each pause, whether an ad was shown, reporting each pause after asking.
     */
    private fun PauseAdsFrequencyCappingService.pauses(times: Int) = (1..times).map { shouldShowPauseAd(stream).also { reportStreamPaused() } }

    @Test
    fun `with a cap of 3 the first pause and every third after it show an ad`() {
        // With a cap of 3 the ad shows at pauses 1 and 4 and not at 2, 3 and 5. One reset is
        // reported over the five pauses.
        assertEquals(listOf(true, false, false, true, false), service("3").pauses(5))
        assertEquals(1, resetsReported)
    }

    @Test
    fun `once the interval has passed the count starts again`() {
        val service = service("3")
        service.pauses(2)
        // 31 minutes is past the helper's default 30-minute interval. The next pause therefore
        // starts a fresh count, and a second reset is reported.
        clock += 31 * 60_000L

        assertEquals(listOf(true, false), service.pauses(2))
        assertEquals(2, resetsReported)
    }

    @Test
    fun `no cap, an unreadable cap or a hidden feature show no ad`() {
        // With the feature hidden no ad shows, and the stored count stays at zero, so that pause
        // was not counted. A null cap and a cap that is not a number also show nothing.
        assertEquals(listOf(false), service("3", visible = false).pauses(1))
        assertEquals(0L, stored["count"])
        assertEquals(listOf(false, false), service(null).pauses(2))
        assertEquals(listOf(false), service("often").pauses(1))
    }
}
