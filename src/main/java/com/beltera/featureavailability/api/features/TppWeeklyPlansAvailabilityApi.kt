/*
 * Declares a single function that returns the Availability of TPP weekly plans.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface TppWeeklyPlansAvailabilityApi {
    fun getTppWeeklyPlansAvailability(): Availability
}
