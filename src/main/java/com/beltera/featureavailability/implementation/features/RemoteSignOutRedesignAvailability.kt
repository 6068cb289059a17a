/*
 * Injectable implementation of RemoteSignOutRedesignAvailabilityApi. It has no body, so every
 * member it offers comes from interface defaults.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RemoteSignOutRedesignAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class RemoteSignOutRedesignAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi
) : RemoteSignOutRedesignAvailabilityApi
