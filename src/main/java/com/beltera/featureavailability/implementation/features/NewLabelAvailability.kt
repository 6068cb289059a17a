/*
 * Exposes the new-label availability, backed by the TILE_NEW_LABEL toggle and converted with
 * toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NewLabelAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class NewLabelAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : NewLabelAvailabilityApi {
    /**
     * Recomputed on every read because the getter has no backing field, so the value tracks the
     * toggle's current status.
     */
    override val newLabelAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.TILE_NEW_LABEL).toAvailability()
}
