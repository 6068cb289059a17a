package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the Contentful feature.
 */
interface ContentfulAvailabilityApi {
    fun getContentfulAvailability(): Availability
}
