/*
 * Injectable NewContentfulLandingPageAvailabilityApi implementation holding a FeatureToggleApi;
 * with no body, its members all come from that interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NewContentfulLandingPageAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class NewContentfulLandingPageAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : NewContentfulLandingPageAvailabilityApi
