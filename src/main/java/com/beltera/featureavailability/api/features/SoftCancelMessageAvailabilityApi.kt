package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * The soft cancel banner and dialog are gated by separate flags.
 */
interface SoftCancelMessageAvailabilityApi {

    /**
     * Returns true when soft cancel banner is available
     */
    val softCancelBannerMessageAvailability: Availability

    /**
     * Returns true when soft cancel dialog is available
     */
    val softCancelDialogMessageAvailability: Availability
}
