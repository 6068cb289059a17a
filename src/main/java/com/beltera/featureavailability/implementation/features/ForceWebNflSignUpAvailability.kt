/*
 * Binds ForceWebNflSignUpAvailabilityApi to an injectable class built from a FeatureToggleApi,
 * adding no members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ForceWebNflSignUpAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ForceWebNflSignUpAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ForceWebNflSignUpAvailabilityApi
