/*
 * Delegates the eligibility check to the frequency capping service, so its init must have run
 * first.
 */
package com.beltera.pauseads.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseAdFrequencyVerifiable @Inject constructor(
    private val pauseAdsFrequencyCappingApi: PauseAdsFrequencyCappingApi
) : PauseAdVerifiable {

    /**
     * The capping call may also reset the stored counter as a side effect.
     */
    override fun verify(streamSpecification: StreamSpecification): Boolean = pauseAdsFrequencyCappingApi.shouldShowPauseAd(streamSpecification)
}
