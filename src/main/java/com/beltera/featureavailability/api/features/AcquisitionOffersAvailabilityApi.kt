package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Two separate Availability values; a caller must pick the version it needs.
 */
interface AcquisitionOffersAvailabilityApi {
    val acquisitionOffersAvailability: Availability

    val acquisitionOffersV2Availability: Availability
}
