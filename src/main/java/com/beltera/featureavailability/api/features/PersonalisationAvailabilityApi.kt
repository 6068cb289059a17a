package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Both members return an Availability rather than the Boolean their docs describe.
 */
interface PersonalisationAvailabilityApi {
    /**
     *  Returns true if personalised rail is available
     */
    val personalisedRailAvailability: Availability

    /**
     *  Returns true if the actions on user's rail tiles are available
     */
    val userActionsAvailability: Availability
}
