/*
 * Chooses which connection-error delegate a view gets, based on platform and on whether downloads
 * are available.
 */
package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.offlinestate.implementation.analytics.OfflineStateAnalyticsSenderApi

import javax.inject.Inject

class ConnectionErrorDelegateFactory @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi,
    private val analyticsSenderApi: OfflineStateAnalyticsSenderApi
) {
    /**
     * Branch order matters: TV is checked first, so TV always gets the schedule delegate even when
     * downloads are available. Otherwise, Availability.Available yields the downloads-enabled
     * delegate with analytics, and any other availability yields the downloads-disabled one.
     */
    fun create(): ConnectionErrorDelegate =
        when {
            environmentApi.isTv() -> ScheduleConnectionErrorDelegate()

            featureAvailabilityApi.getDownloadsAvailability() is Availability.Available ->
                DownloadsEnabledConnectionErrorDelegate(analyticsSenderApi)

            else -> DownloadsDisabledConnectionErrorDelegate()
        }
}
