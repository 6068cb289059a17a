package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.GetNflGamePassSignUpButtonAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Binds GetNflGamePassSignUpButtonAvailabilityApi to an injectable class taking a FeatureToggleApi
 * and adding no members of its own.
 */
class GetNflGamePassSignUpButtonAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : GetNflGamePassSignUpButtonAvailabilityApi
