/*
 * Reports whether device video capability analytics may run, as the Availability of one feature
 * toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DeviceVideoCapabilitiesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DeviceVideoCapabilitiesAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DeviceVideoCapabilitiesAvailabilityApi {

    /**
     * The toggle read is DEVICE_VIDEO_CAPABILITIES_ANALYTICS; each call queries it again and
     * converts the Boolean status with toAvailability.
     */
    override fun getDeviceVideoCapabilitiesAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.DEVICE_VIDEO_CAPABILITIES_ANALYTICS).toAvailability()
}
