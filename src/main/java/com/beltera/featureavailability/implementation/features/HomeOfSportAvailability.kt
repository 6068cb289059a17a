package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.HomeOfSportAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Binds HomeOfSportAvailabilityApi to an injectable class taking a FeatureToggleApi and declaring
 * nothing itself.
 */
class HomeOfSportAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : HomeOfSportAvailabilityApi
