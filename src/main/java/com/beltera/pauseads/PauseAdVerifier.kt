/*
 * Decides whether a pause ad may be shown for a stream. The pause-ads feature must be available,
 * and every injected PauseAdVerifiable must accept the stream specification.
 */
package com.beltera.pauseads

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.pauseads.verification.PauseAdVerifiable
import com.beltera.playback.api.exoplayer.StreamSpecification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseAdVerifier @Inject constructor(
    private val verifiables: @JvmSuppressWildcards Set<PauseAdVerifiable>,
    private val featureAvailabilityApi: FeatureAvailabilityApi
) {

    fun shouldShowPauseAd(streamSpecification: StreamSpecification): Boolean {
        return if (isPauseAdsEnabled()) {
            // all stops at the first verifier that fails and returns true for an empty set.
            verifiables.all {
                it.verify(streamSpecification)
            }
        } else {
            false
        }
    }

    fun isPauseAdsEnabled() = featureAvailabilityApi.pauseAdsAvailability == Availability.Available
}
