package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * The single member is named priceAvailabilityAvailability, and callers must use that name
 * exactly.
 */
interface PriceRiseAvailabilityApi {
    /**
     *  Returns true if price rise is available
     */
    val priceAvailabilityAvailability: Availability
}
