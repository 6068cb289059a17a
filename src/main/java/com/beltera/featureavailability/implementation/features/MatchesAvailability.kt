/*
 * Injectable MatchesAvailabilityApi implementation constructed with a FeatureToggleApi and an
 * EndpointValidatorApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MatchesAvailabilityApi
import com.beltera.featureavailability.implementation.util.EndpointValidatorApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Having no body, it exposes only what MatchesAvailabilityApi itself implements.
 */
class MatchesAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi, private val endpointValidatorApi: EndpointValidatorApi) : MatchesAvailabilityApi
