/*
 * Declares a single read-only Availability property that implementers must provide.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface RealTimeSignOutAvailabilityApi {
    val realTimeSignOutAvailability: Availability
}
