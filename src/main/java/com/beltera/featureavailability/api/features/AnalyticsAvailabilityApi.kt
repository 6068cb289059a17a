package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Two separate New Relic values; each is read on its own.
 */
interface AnalyticsAvailabilityApi {
    val newRelicAvailability: Availability
    val forceProdNewRelicAvailability: Availability
}
