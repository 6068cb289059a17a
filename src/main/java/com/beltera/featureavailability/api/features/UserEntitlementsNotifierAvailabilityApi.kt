/*
 * Exposes one function that reports the Availability of the user entitlements notifier feature to
 * callers.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface UserEntitlementsNotifierAvailabilityApi {
    fun getUserEntitlementsNotifierAvailability(): Availability
}
