/*
 * Derives public watch party availability from the open-browse status and the PUBLIC_WATCH_PARTY
 * toggle. The concurrency check is then built on top of that result together with a watch-party
 * feature variable.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.watchparty.api.WatchPartyFeatureVariablesApi

import javax.inject.Inject

class WatchPartyAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi,
    private val watchPartyFeatureVariablesApi: WatchPartyFeatureVariablesApi,
) : WatchPartyAvailabilityApi {

    /**
     * Guests in open browse get NotAvailable with reason OPEN_BROWSE and the toggle is skipped.
     * Every other status falls through to the toggle.
     */
    override val publicWatchPartyAvailability: Availability get() = when (openBrowseApi.getStatus()) {
        OpenBrowseStatus.GUEST -> Availability.NotAvailable(WatchPartyAvailabilityApi.WatchPartyUnavailabilityReason.OPEN_BROWSE)
        else -> featureToggleApi.getStatus(FeatureToggle.PUBLIC_WATCH_PARTY).toAvailability()
    }

    /**
     * This reads the getter again, so both gates apply. For example, a guest yields false even
     * when concurrencyErrorScreenEnabled is true, and the variable is not read unless the
     * availability is Available.
     */
    override fun isWatchPartyWithConcurrencyEnabled(): Boolean =
        publicWatchPartyAvailability is Availability.Available && watchPartyFeatureVariablesApi.concurrencyErrorScreenEnabled
}
