package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface LocaleDateTimeFormatterAvailabilityApi {
    /**
     * A function rather than a property; each call returns an Availability.
     */
    fun getLocaleDateFormatterAvailability(): Availability
}
