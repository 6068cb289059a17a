/*
 * Binds LandingPageAvailabilityApi to an injectable class taking a FeatureToggleApi and declaring
 * nothing itself.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.LandingPageAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class LandingPageAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : LandingPageAvailabilityApi
