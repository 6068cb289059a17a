/*
 * Gates pause ads by a stored count of paused streams, allowing one when the count is a multiple
 * of a cap from the parameters provider. init must complete first; the counter lives in local
 * preferences and may be zeroed by the interval service before each check.
 */
package com.beltera.pauseads.verification

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PauseAdsFrequencyCappingService @Inject constructor(
    private val pauseAdsParametersProvider: PauseAdsParametersProviderApi,
    private val localPreferences: LocalPreferencesApi,
    private val featureAvailability: FeatureAvailabilityApi,
    private val showFirstAdPerInterval: PauseAdsShowFirstAdPerIntervalApi
) : PauseAdsFrequencyCappingApi {

    /**
     * Zero blocks every ad; stays zero until init loads a positive value.
     */
    private var frequencyCap = 0L

    /**
     * Errors during loading are swallowed, leaving the previous cap unchanged.
     */
    override fun init(): Completable = Completable.fromAction {
        if (arePauseAdsEnabled()) {
            loadFrequencyCapFromProvider()
        }
    }.onErrorComplete()

    /**
     * The reset runs before the count is read, so a new interval gives 0 and shows an ad; with cap
     * 3, counts 0, 3 and 6 pass, 4 fails.
     */
    override fun shouldShowPauseAd(streamSpecification: StreamSpecification): Boolean = frequencyCap > 0 &&
        maybeResetPausedStreamCount(streamSpecification).let { currentPausedStreamCount() % frequencyCap == 0L }

    override fun reportStreamPaused() = if (arePauseAdsEnabled()) incrementCurrentPausedStreamCount() else Unit

    private fun arePauseAdsEnabled(): Boolean = featureAvailability.pauseAdsAvailability.isFeatureVisible()

    private fun maybeResetPausedStreamCount(streamSpecification: StreamSpecification) {
        if (showFirstAdPerInterval.shouldResetPausedStreamCount(streamSpecification)) {
            localPreferences.setCurrentPausedStreamsCounterValue(0L)
        }
    }

    private fun currentPausedStreamCount(): Long = localPreferences.getCurrentPausedStreamsCounterValue()

    private fun incrementCurrentPausedStreamCount() {
        localPreferences.setCurrentPausedStreamsCounterValue(currentPausedStreamCount() + 1L)
    }

    private fun loadFrequencyCapFromProvider() {
        // Missing or non-numeric values become 0.
        frequencyCap = pauseAdsParametersProvider.frequencyCap?.toLongOrNull() ?: 0L
    }
}
