package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface DynamicRailsAvailabilityApi {
    /**
     * Property name ends in Api, though its type is an Availability.
     */
    val dynamicRailsAvailabilityApi: Availability
}
