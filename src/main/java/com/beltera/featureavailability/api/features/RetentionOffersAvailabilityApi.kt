package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * The cancellation and catalog pop-ups are gated by separate, independent flags.
 */
interface RetentionOffersAvailabilityApi {

    /**
     * Returns true when flag for cancellation pop-up is available
     */
    val cancellationPopupAvailability: Availability

    /**
     * Returns true when catalog pop-up is available
     */
    val catalogPopupAvailability: Availability
}
