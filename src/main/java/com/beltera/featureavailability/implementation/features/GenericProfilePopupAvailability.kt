package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.GenericProfilePopupAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Supplies GenericProfilePopupAvailabilityApi as an injectable class built from a
 * FeatureToggleApi, with no members of its own.
 */
class GenericProfilePopupAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : GenericProfilePopupAvailabilityApi
