/*
 * Declares a single getter function returning an Availability for implementers to compute.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface PayPerViewPlanPreSelectionAvailabilityApi {
    fun getPayPerViewPlanPreSelectionAvailability(): Availability
}
