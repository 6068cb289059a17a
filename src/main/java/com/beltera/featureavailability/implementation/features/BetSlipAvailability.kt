/*
 * Provides an injectable BetSlipAvailabilityApi implementation that is constructed with a
 * FeatureToggleApi and has no body of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.BetSlipAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class BetSlipAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi
) : BetSlipAvailabilityApi
