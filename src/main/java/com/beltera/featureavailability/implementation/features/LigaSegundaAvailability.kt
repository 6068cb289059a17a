/*
 * Injectable class that takes a FeatureToggleApi in its constructor and declares no members.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class LigaSegundaAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi)
