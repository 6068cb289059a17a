/*
 * Injectable implementation of the slim breather availability API that receives the feature toggle
 * service and adds no members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SlimBreatherAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SlimBreatherAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : SlimBreatherAvailabilityApi
