package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for using a list of subscription statuses.
 */
interface SubscriptionsStatusListAvailabilityApi {
    /**
     * Returns true when list of subscription status' should be used.
     */
    fun getSubscriptionsStatusListAvailability(): Availability
}
