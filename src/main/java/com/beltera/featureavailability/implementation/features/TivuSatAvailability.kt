/*
 * Reports TivuSat availability from the TIVUSAT toggle alone, via the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TivuSatAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TivuSatAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : TivuSatAvailabilityApi {

    /**
     * Reads the toggle on each call; the status is converted by toAvailability with no further
     * conditions.
     */
    override fun getTivuSatAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.TIVUSAT).toAvailability()
}
