package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Four independent Availability values; one being available implies nothing about others.
 */
interface AirshipAvailabilityApi {
    val airshipAvailability: Availability
    val airshipDelayedInitializationAvailability: Availability
    val toolbarMessagesCenterAvailability: Availability
    val drawerMessagesCenterAvailability: Availability
}
