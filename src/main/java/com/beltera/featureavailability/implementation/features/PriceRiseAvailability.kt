/*
 * Exposes the PRICE_RISE toggle as an Availability by getting its status from FeatureToggleApi and
 * converting it with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PriceRiseAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class PriceRiseAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PriceRiseAvailabilityApi {

    /**
     * The custom getter queries the toggle on every read instead of storing a value at
     * construction.
     */
    override val priceAvailabilityAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.PRICE_RISE).toAvailability()
}
