package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * The 24-hour format is read through a function, while badge time is exposed as a property.
 */
interface TileBadgeTimeAvailabilityApi {

    /**
     * Returns true if the 24-hour time format is available
     */
    fun get24HourFormat(): Availability

    /**
     * Returns true if tiles' badges are available with tiles
     */
    val tileBadgeTimeAvailability: Availability
}
