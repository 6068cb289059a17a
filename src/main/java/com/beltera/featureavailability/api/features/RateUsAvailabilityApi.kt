package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * The dialog flag is returned as an Availability, not as a Boolean.
 */
interface RateUsAvailabilityApi {
    /**
     *  Returns true if Rate Us dialog is available
     */
    val rateUsDialogAvailability: Availability
}
