/*
 * Decides whether the polls-only variant of watch party can be offered. A guest open-browse
 * session yields NotAvailable with the OPEN_BROWSE reason. Any other status returns the POLLS_ONLY
 * toggle mapped through toAvailability, which is a separate toggle from WATCH_PARTY_POLLS.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyPollsOnlyAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import javax.inject.Inject

class WatchPartyPollsOnlyAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartyPollsOnlyAvailabilityApi {

    /**
     * The custom getter has no backing field, so every read of the property queries both the
     * open-browse status and the toggle again.
     */
    override val watchPartyPollsOnlyAvailability: Availability
        get() {
            return if (openBrowseApi.getStatus() == OpenBrowseStatus.GUEST) {
                Availability.NotAvailable(
                    WatchPartyPollsOnlyAvailabilityApi.WatchPartyPollsOnlyUnavailabilityReason.OPEN_BROWSE
                )
            } else {
                featureToggleApi.getStatus(FeatureToggle.POLLS_ONLY).toAvailability()
            }
        }
}
