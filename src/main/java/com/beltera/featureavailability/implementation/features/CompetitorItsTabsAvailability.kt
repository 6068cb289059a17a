/*
 * Provides an injectable CompetitorItsTabsAvailabilityApi implementation with no body, constructed
 * with a FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.CompetitorItsTabsAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class CompetitorItsTabsAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi
) : CompetitorItsTabsAvailabilityApi
