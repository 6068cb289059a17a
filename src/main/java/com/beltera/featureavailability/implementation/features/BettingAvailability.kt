/*
 * Provides an injectable BettingAvailabilityApi implementation with no body, constructed with both
 * a FeatureToggleApi and an OpenBrowseApi dependency.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.BettingAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi

import javax.inject.Inject

class BettingAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi,
        private val openBrowseService: OpenBrowseApi
) : BettingAvailabilityApi
