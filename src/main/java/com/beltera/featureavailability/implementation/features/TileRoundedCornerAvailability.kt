/*
 * Reports whether tiles use rounded corners, from the TILE_ROUNDED_CORNER toggle alone.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TileRoundedCornerAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : TileRoundedCornerAvailabilityApi {

    /**
     * A custom getter with no backing field, so the toggle is queried on every read rather than
     * once at construction.
     */
    override val tileRoundedCornerAvailability: Availability get() {
        return featureToggleApi.getStatus(FeatureToggle.TILE_ROUNDED_CORNER).toAvailability()
    }
}
