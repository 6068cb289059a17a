package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Distinct from MyAccountLiteAvailabilityApi, which declares no members at all.
 */
interface MyAccountLightAvailabilityApi {
    val myAccountLightAvailability: Availability
}
