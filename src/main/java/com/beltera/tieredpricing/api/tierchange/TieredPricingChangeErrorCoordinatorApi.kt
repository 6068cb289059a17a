/*
 * Contract for showing an actionable error; callers may leave out the throwable.
 */
package com.beltera.tieredpricing.api.tierchange

interface TieredPricingChangeErrorCoordinatorApi {

    fun showActionableError(error: Throwable? = null)
}
