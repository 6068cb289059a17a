/*
 * Maps the X_SERIES_TIER_VARIANT feature toggle directly to an Availability, with no other
 * conditions.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.XSeriesTierVariantAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class XSeriesTierVariantAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : XSeriesTierVariantAvailabilityApi {

    /**
     * The getter has no backing field, so each read queries the toggle again and reflects its
     * current status rather than a value captured at construction.
     */
    override val xSeriesTierVariantAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.X_SERIES_TIER_VARIANT).toAvailability()
}
