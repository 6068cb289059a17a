/*
 * Reports whether tracking sign-in is available, based only on the TMX_ACCOUNT_SHARING toggle read
 * through the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DalsalioTrackingAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class DalsalioTrackingAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DalsalioTrackingAvailabilityApi {

    override fun getSignInAvailability(): Availability {
        // The toggle is read on every call with no caching, so a change in its status shows on the
        // next call.
        return featureToggleApi.getStatus(FeatureToggle.TMX_ACCOUNT_SHARING).toAvailability()
    }
}
