package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for access to multiple subscription types.
 */
interface SubscriptionTypeAvailabilityApi {
    /**
     * Returns true if the user can have access to multiple subscription types
     */
    fun getMultipleSubscriptionTypesAvailability(): Availability
}
