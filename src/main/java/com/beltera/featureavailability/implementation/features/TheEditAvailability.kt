/*
 * Supplies an injectable TheEditAvailabilityApi implementation with an empty body, leaving all
 * behaviour to the interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TheEditAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TheEditAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : TheEditAvailabilityApi
