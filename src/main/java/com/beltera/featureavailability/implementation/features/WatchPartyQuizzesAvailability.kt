/*
 * Decides whether watch party quizzes can be offered, using the same guest-first order as the
 * polls checks. A guest open-browse session is refused with the OPEN_BROWSE reason before any
 * toggle lookup. Otherwise the WATCH_PARTY_QUIZZES toggle status is converted with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyQuizzesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import javax.inject.Inject

class WatchPartyQuizzesAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartyQuizzesAvailabilityApi {

    override fun getWatchPartyQuizzesAvailability(): Availability {
            // Guest is the only status that blocks here, and every other open-browse status falls
            // through to the toggle.
            return if (openBrowseApi.getStatus() == OpenBrowseStatus.GUEST) {
                Availability.NotAvailable(
                    WatchPartyQuizzesAvailabilityApi.WatchPartyQuizzesUnavailabilityReason.OPEN_BROWSE
                )
            } else {
                featureToggleApi.getStatus(FeatureToggle.WATCH_PARTY_QUIZZES).toAvailability()
            }
        }
}
