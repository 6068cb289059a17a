package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface EpgServiceAvailabilityApi {
    /**
     * A function rather than a property; each call returns an Availability.
     */
    fun getEpgServiceAvailability(): Availability
}
