/*
 * Exposes whether the sports shortcut on home is available, derived only from the
 * SPORTS_SHORTCUT_HOME toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SportsShortcutHomeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class SportsShortcutHomeAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : SportsShortcutHomeAvailabilityApi {

    /**
     * The expression body queries the toggle on each call and converts the status with
     * toAvailability, with no other conditions.
     */
    override fun getSportsShortcutHomeAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.SPORTS_SHORTCUT_HOME).toAvailability()
}
