/*
 * Exposes one function that returns the Availability of the watch later feature.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface WatchLaterAvailabilityApi {
    fun getWatchLaterAvailability(): Availability
}
