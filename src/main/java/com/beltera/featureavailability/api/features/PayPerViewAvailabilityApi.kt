package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason

/**
 * Although several docs say "returns true", each member returns an Availability that can carry a
 * Reason.
 */
interface PayPerViewAvailabilityApi {

    /**
     * Returns true when add-ons are available
     */
    val addonsAvailability: Availability

    /**
     * Returns true when PPV add-ons are available
     */
    fun getPpvAddonAvailability(): Availability

    /**
     * Returns true when main event time is available
     */
    val ppvMainEventTimeAvailability: Availability

    /**
     * Returns true when PPV sign up is available
     */
    val ppvSignUpAvailability: Availability

    /**
     * Returns true when promotion prompt is available
     */
    val promotionPromptAvailability: Availability

    /**
     * OPEN_BROWSE is the only reason this interface declares for a pay-per-view feature being
     * unavailable.
     */
    enum class PayPerViewUnavailabilityReason : Reason {
        OPEN_BROWSE
    }
}
