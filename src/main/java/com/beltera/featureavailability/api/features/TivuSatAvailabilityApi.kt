package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * This mirrors PlaybackAvailabilityApi.tivusatAvailability, but the two are declared separately.
 */
interface TivuSatAvailabilityApi {
    /**
     * Returns true when TiVùSat is available
     */
    fun getTivuSatAvailability(): Availability
}
