/*
 * Declares an injectable DummyAATestAvailabilityApi holding a FeatureToggleApi, relying wholly on
 * that interface for any members.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DummyAATestAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DummyAATestAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DummyAATestAvailabilityApi
