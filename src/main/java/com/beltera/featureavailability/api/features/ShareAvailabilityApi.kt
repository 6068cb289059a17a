package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Sharing in general and sharing under the player are independent flags.
 */
interface ShareAvailabilityApi {

    /**
     *  Returns true if share option is available
     */
    val shareAvailability: Availability

    /**
     *  Returns true if share under player is available
     */
    val shareUnderPlayerAvailability: Availability

}
