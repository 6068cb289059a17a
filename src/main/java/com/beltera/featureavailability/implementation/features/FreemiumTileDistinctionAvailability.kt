/*
 * Reports freemium tile distinction availability straight from the FREEMIUM_TILE_DISTINCTION
 * toggle, converted by toAvailability with no other conditions applied.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FreemiumTileDistinctionAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FreemiumTileDistinctionAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : FreemiumTileDistinctionAvailabilityApi {

    /**
     * The toggle is queried on every call, so a changed status is seen on the next call without
     * rebuilding this object.
     */
    override fun getFreemiumTileDistinctionAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.FREEMIUM_TILE_DISTINCTION).toAvailability()
}
