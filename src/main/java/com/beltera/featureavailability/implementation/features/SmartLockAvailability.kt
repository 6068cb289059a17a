/*
 * Reports whether smart lock is available by reading the SMART_LOCK feature toggle on each call
 * and converting its status into an Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SmartLockAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SmartLockAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : SmartLockAvailabilityApi {

    override fun getSmartLockAvailability() = featureToggleApi.getStatus(FeatureToggle.SMART_LOCK).toAvailability()
}
