package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * This flag is separate from ReBreatherV2AvailabilityApi, which declares its own.
 */
interface ReBreatherAvailabilityApi {
    /**
     *  Returns true if re-breather is available
     */
    val reBreatherAvailability: Availability
}
