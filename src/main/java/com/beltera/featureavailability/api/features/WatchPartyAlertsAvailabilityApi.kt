/*
 * Exposes watch party alerts availability as a property, plus a nested Reason enum whose
 * OPEN_BROWSE value a NotAvailable result can carry.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface WatchPartyAlertsAvailabilityApi {
    enum class WatchPartyAlertsUnavailabilityReason : Reason {
        OPEN_BROWSE
    }

    val watchPartyAlertsAvailability: Availability
}
