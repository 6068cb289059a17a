/*
 * Provides an injectable CompetitionItsTabsAvailabilityApi implementation with no body,
 * constructed with a FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.CompetitionItsTabsAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class CompetitionItsTabsAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi
) : CompetitionItsTabsAvailabilityApi
