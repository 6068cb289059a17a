/*
 * Declares one getter function returning an Availability that implementers must supply.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface SmartLockAvailabilityApi {
    fun getSmartLockAvailability(): Availability
}
