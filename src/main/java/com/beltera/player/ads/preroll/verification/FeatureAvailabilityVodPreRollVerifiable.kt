/*
 * Lets VOD pre-roll proceed only while the feature-availability service reports VOD pre-roll ads
 * as Available; any other Availability value fails, whatever the stream specification holds.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject

class FeatureAvailabilityVodPreRollVerifiable @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : VodPreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification) =
        featureAvailabilityApi.getVodPreRollAdsAvailability() == Availability.Available
}
