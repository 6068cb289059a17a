package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.HomepageScoreboardAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Supplies HomepageScoreboardAvailabilityApi as an injectable class built from a FeatureToggleApi,
 * with no members of its own.
 */
class HomepageScoreboardAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : HomepageScoreboardAvailabilityApi
