/*
 * Keeps open-browse guests out of the watch party internal users feature, giving OPEN_BROWSE as
 * the reason. For everyone else it returns what the WATCH_PARTY_INTERNAL_USERS toggle says.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyInternalUsersAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus

import javax.inject.Inject

class WatchPartyInternalUsersAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartyInternalUsersAvailabilityApi {

    /**
     * This is evaluated again on every access. Because the guest branch is tested first, a guest
     * sees NotAvailable even with the toggle on, and the toggle is never read for them.
     */
    override val watchPartyInternalUsersAvailability: Availability get() =
        when {
            openBrowseApi.getStatus() == OpenBrowseStatus.GUEST -> Availability.NotAvailable(
                WatchPartyInternalUsersAvailabilityApi.WatchPartyInternalUsersAvailabilityReason.OPEN_BROWSE)
            else -> featureToggleApi.getStatus(FeatureToggle.WATCH_PARTY_INTERNAL_USERS).toAvailability()
        }
}
