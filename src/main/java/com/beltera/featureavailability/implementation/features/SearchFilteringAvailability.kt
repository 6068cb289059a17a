/*
 * Reports whether search tile filtering is available, based on the SEARCH_TILE_FILTERING toggle
 * status fetched from the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SearchFilteringAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SearchFilteringAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : SearchFilteringAvailabilityApi {

    /**
     * No caching: each call asks the toggle API again and maps the status with toAvailability.
     */
    override fun getSearchFilteringAvailability() = featureToggleApi.getStatus(FeatureToggle.SEARCH_TILE_FILTERING).toAvailability()
}
