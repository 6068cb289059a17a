/*
 * Decides whether Engagement Cloud V4 is available. An active open browse session blocks it
 * outright; otherwise the ENGAGEMENT_CLOUD_V4 toggle decides.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.EngagementCloudV4AvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi

import javax.inject.Inject

class EngagementCloudV4Availability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi,
) : EngagementCloudV4AvailabilityApi {

    /**
     * The open browse check comes first, so the toggle is never read while open browse is active.
     * That case always reports the OPEN_BROWSE reason, even when the toggle is on.
     */
    override fun getEngagementCloudV4Availability(): Availability =
        if (openBrowseApi.isActive())
            Availability.NotAvailable(EngagementCloudV4AvailabilityApi.EngagementCloudV4UnavailabilityReason.OPEN_BROWSE)
        else
            featureToggleApi.getStatus(FeatureToggle.ENGAGEMENT_CLOUD_V4)
                .toAvailability()
}
