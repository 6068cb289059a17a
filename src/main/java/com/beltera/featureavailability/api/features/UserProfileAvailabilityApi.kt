/*
 * Exposes one function that returns the Availability of the user profile feature.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface UserProfileAvailabilityApi {
    fun getUserProfileAvailability(): Availability
}
