/*
 * Exposes the PRICE_RISE_TIER_VARIANT toggle as an Availability by getting its status from
 * FeatureToggleApi and converting it with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PriceRiseTierVariantApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class PriceRiseTierVariantAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PriceRiseTierVariantApi {

    /**
     * The getter has no backing field, so each access asks FeatureToggleApi again.
     */
    override val priceRiseTierVariantAvailable: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.PRICE_RISE_TIER_VARIANT).toAvailability()
}
