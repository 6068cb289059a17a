/*
 * Exposes two toggle-backed availabilities for tiles: badge time from TILE_BADGE_TIME and 24-hour
 * formatting from HOUR_FORMAT24. Both are read on each access.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TileBadgeTimeAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : TileBadgeTimeAvailabilityApi {

    override val tileBadgeTimeAvailability get() = featureToggleApi.getStatus(FeatureToggle.TILE_BADGE_TIME).toAvailability()

    /**
     * Reads only HOUR_FORMAT24, independent of TILE_BADGE_TIME, so the two results can differ.
     */
    override fun get24HourFormat(): Availability = featureToggleApi.getStatus(FeatureToggle.HOUR_FORMAT24).toAvailability()
}
