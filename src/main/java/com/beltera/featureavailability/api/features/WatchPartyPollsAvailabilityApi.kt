/*
 * Exposes a function for watch party polls availability, plus a Reason enum whose OPEN_BROWSE a
 * NotAvailable may carry.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface WatchPartyPollsAvailabilityApi {
    enum class WatchPartyPollsUnavailabilityReason : Reason {
        OPEN_BROWSE
    }

    fun getWatchPartyPollsAvailability(): Availability
}
