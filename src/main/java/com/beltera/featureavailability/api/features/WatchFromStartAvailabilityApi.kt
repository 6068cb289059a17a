/*
 * Exposes one function that returns the Availability of the watch-from-start feature.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface WatchFromStartAvailabilityApi {
    fun getWatchFromStartAvailability(): Availability
}
