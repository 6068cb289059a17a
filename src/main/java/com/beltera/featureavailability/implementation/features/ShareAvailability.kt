/*
 * Provides two independent share availabilities, one for general sharing and one for sharing under
 * the player, each read from its own toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ShareAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class ShareAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : ShareAvailabilityApi {

    override val shareAvailability get() = featureToggleApi.getStatus(FeatureToggle.SHARE).toAvailability()

    /**
     * Not gated by shareAvailability; the two toggles are checked separately on each access.
     */
    override val shareUnderPlayerAvailability get() = featureToggleApi.getStatus(FeatureToggle.SHARE_UNDER_PLAYER).toAvailability()
}
