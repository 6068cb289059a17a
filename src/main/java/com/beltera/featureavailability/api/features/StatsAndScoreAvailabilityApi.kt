/*
 * Pairs one read-only Availability property with a nested Reason enum whose only constant is
 * TABLET.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

interface StatsAndScoreAvailabilityApi {

    enum class StatsAndScoreUnavailabilityReason : Reason {
        TABLET,
    }

    val statsAndScoreAvailability: Availability

}
