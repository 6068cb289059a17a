/*
 * Exposes whether Contentful fallback locale support is on, as an Availability derived from one
 * feature toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ContentfulFallbackLocalAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ContentfulFallbackLocaleAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ContentfulFallbackLocalAvailabilityApi {

    /**
     * A custom getter with no backing field, so every read queries the toggle again rather than
     * returning a value captured at construction.
     */
    override val contentfulFallbackLocaleAvailability: Availability get() = featureToggleApi.getStatus(FeatureToggle.CONTENTFUL_FALLBACK_LOCALE).toAvailability()
}
