/*
 * Provides an injectable TileNavigationAvailabilityApi implementation that declares no overrides,
 * leaving its behaviour to whatever the interface defines.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TileNavigationAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TileNavigationAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : TileNavigationAvailabilityApi
