package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * This flag is separate from the version one flag in ReBreatherAvailabilityApi.
 */
interface ReBreatherV2AvailabilityApi {
    /**
     *  Returns true if re-breather V2 is available
     */
    val reBreatherV2Availability: Availability
}
