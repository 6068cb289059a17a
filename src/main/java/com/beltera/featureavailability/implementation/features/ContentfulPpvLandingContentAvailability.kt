/*
 * Reports whether the Contentful PPV landing content feature is available, taken from one feature
 * toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ContentfulPpvLandingContentAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ContentfulPpvLandingContentAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ContentfulPpvLandingContentAvailabilityApi {

    /**
     * The toggle read is CONTENTFUL_PPV_LANDING_PAGE; each call reads it afresh and converts the
     * Boolean status with toAvailability.
     */
    override fun getContentfulPpvLandingContentAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.CONTENTFUL_PPV_LANDING_PAGE).toAvailability()
}
