/*
 * Copies feature availability into local preferences each time toggles are reported as updated,
 * storing whether downloads and faster startup are available.
 */
package com.beltera.featuretoggle.implementation.featuretoggle

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featuretoggle.FeatureTogglesUpdatesSubjectApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import dagger.Lazy
import javax.inject.Inject

/**
 * FeatureAvailabilityApi is wrapped in dagger Lazy, so it is not created until the first update
 * arrives.
 */
class FeatureTogglesUpdatesSubjectService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val featureAvailabilityApi: Lazy<FeatureAvailabilityApi>,
) : FeatureTogglesUpdatesSubjectApi {
    override fun onFeatureTogglesUpdated() {
        // Any availability other than Availability.Available is saved as false.
        localPreferencesApi.setDownloadsOn(featureAvailabilityApi.get().getDownloadsAvailability() is Availability.Available)
        localPreferencesApi.setLastFastStartFeatureVisorStatus(featureAvailabilityApi.get().fasterStartupAvailability is Availability.Available)
    }
}
