package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * These four tiering flags are independent, and this interface enforces no ordering among them.
 */
interface TieringAvailabilityApi {
    /**
     * Returns true when alternative flow is enabled
     */
    fun getTieringAlternativeFlowAvailability(): Availability

    /**
     * Returns true when payload with lock icon is available
     */
    val lockIconAvailability: Availability

    /**
     * Returns true when payload with tiering is available
     */
    fun getTieringAvailability(): Availability

    /**
     * Returns true if tier upgrade checkout integration is available
     */
    fun getTierUpgradeCheckoutIntegrationAvailability(): Availability
}
