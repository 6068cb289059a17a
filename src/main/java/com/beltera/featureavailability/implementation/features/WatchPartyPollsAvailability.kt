/*
 * Decides whether watch party polls can be offered by checking the open-browse status before the
 * feature toggle. A guest session is refused with the OPEN_BROWSE reason, and the toggle is not
 * consulted in that case. Any other status defers to the WATCH_PARTY_POLLS toggle, mapped through
 * toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyPollsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import javax.inject.Inject

class WatchPartyPollsAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartyPollsAvailabilityApi {

    override fun getWatchPartyPollsAvailability(): Availability {
            // The status is read on every call, so a session that stops being a guest is seen on
            // the next call.
            return if (openBrowseApi.getStatus() == OpenBrowseStatus.GUEST) {
                Availability.NotAvailable(
                    WatchPartyPollsAvailabilityApi.WatchPartyPollsUnavailabilityReason.OPEN_BROWSE
                )
            } else {
                featureToggleApi.getStatus(FeatureToggle.WATCH_PARTY_POLLS).toAvailability()
            }
        }
}
