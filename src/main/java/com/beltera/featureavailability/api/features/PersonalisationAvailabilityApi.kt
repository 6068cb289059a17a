package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Both members return an Availability rather than the Boolean their docs describe.
 */
interface PersonalisationAvailabilityApi {
    /**
     *  Returns true if personalised rail is available
     */
    fun getPersonalisedRailAvailability(): Availability

    /**
     *  Returns true if the actions on user's rail tiles are available
     */
    fun getUserActionsAvailability(): Availability
}
