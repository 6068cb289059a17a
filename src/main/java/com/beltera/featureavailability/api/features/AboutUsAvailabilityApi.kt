package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes one Availability value for the about-us feature; nothing more.
 */
interface AboutUsAvailabilityApi {
    val aboutUsAvailability: Availability
}
