/*
 * Declares an injectable class holding a FeatureToggleApi, with no supertype and no members of its
 * own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ContentCountrySwitcherAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
)
