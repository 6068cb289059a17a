package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for device video capabilities.
 */
interface DeviceVideoCapabilitiesAvailabilityApi {
    fun getDeviceVideoCapabilitiesAvailability(): Availability
}
