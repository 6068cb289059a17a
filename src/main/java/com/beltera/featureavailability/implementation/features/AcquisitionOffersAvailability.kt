/*
 * Turns two acquisition offer toggles into Availability values. Each property reads its own toggle
 * on every access, and false becomes a reason-less NotAvailable.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.AcquisitionOffersAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class AcquisitionOffersAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : AcquisitionOffersAvailabilityApi {

    override val acquisitionOffersAvailability
        get() = featureToggleApi.getStatus(FeatureToggle.ACQUISITION_OFFERS).toAvailability()

    /**
     * This property reads ACQUISITION_V2_OFFERS independently of the first property, so V2 can be
     * Available while the original offers are not.
     */
    override val acquisitionOffersV2Availability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.ACQUISITION_V2_OFFERS).toAvailability()
}
