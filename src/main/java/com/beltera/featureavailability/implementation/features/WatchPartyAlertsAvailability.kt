/*
 * Makes watch party alerts unavailable to open-browse guests, with OPEN_BROWSE given as the
 * reason. For everyone else it defers to the WATCH_PARTY_ALERTS toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyAlertsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus

import javax.inject.Inject

class WatchPartyAlertsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
): WatchPartyAlertsAvailabilityApi {

    /**
     * This is computed on each read. The guest check comes first, so for a guest the toggle is
     * never queried and the result carries the OPEN_BROWSE reason instead.
     */
    override val watchPartyAlertsAvailability: Availability get() =
        when {
            openBrowseApi.getStatus() == OpenBrowseStatus.GUEST -> Availability.NotAvailable(
                WatchPartyAlertsAvailabilityApi.WatchPartyAlertsUnavailabilityReason.OPEN_BROWSE)
            else -> featureToggleApi.getStatus(FeatureToggle.WATCH_PARTY_ALERTS).toAvailability()
        }

}
