/*
 * Exposes public watch party availability as a property and a separate Boolean concurrency check,
 * plus a nested Reason enum that NotAvailable results can carry.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface WatchPartyAvailabilityApi {
    enum class WatchPartyUnavailabilityReason : Reason {
        OPEN_BROWSE
    }

    val publicWatchPartyAvailability: Availability

    fun isWatchPartyWithConcurrencyEnabled(): Boolean
}
