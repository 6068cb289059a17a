/*
 * Supplies an injectable TennisTvAvailabilityApi implementation with no body, leaving all
 * behaviour to the interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TennisTvAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TennisTvAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : TennisTvAvailabilityApi
