package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for Contentful pay-per-view landing content.
 */
interface ContentfulPpvLandingContentAvailabilityApi {
    fun getContentfulPpvLandingContentAvailability(): Availability
}
