/*
 * Declares an injectable ContentfulLandingPageAvailabilityApi holding a FeatureToggleApi; the
 * empty body means that interface supplies every implemented member.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ContentfulLandingPageAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ContentfulLandingPageAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ContentfulLandingPageAvailabilityApi
