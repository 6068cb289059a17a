package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Gcp and fire drill safe modes are separate flags, and callers must check each one on its own.
 */
interface SafeModeAvailabilityApi {

    /**
     * Returns true when safe mode is available for gcp
     */
    val safeModeGcpAvailability: Availability

    /**
     * Returns true when safe mode is available for fire drill
     */
    val safeModeFireDrillAvailability: Availability
}
