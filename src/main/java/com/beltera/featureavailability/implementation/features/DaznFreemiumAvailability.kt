/*
 * Reports whether the freemium feature is available, as the Availability of the DAZN_FREEMIUM
 * toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaznFreemiumAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DaznFreemiumAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DaznFreemiumAvailabilityApi {

    /**
     * This toggle is also one of those ContentfulAvailability checks, so turning it on makes
     * Contentful available as well.
     */
    override fun getDaznFreemiumAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.DAZN_FREEMIUM).toAvailability()
}
