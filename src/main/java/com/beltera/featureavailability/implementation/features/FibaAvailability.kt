/*
 * Injectable class that holds a feature toggle API and declares no body.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class FibaAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
)
