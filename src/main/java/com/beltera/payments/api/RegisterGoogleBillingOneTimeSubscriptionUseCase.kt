/*
 * Registers a one-time subscription for an offer, returning nothing to the caller.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.Offer

interface RegisterGoogleBillingOneTimeSubscriptionUseCase {

    fun execute(offer: Offer, isNflFlow: Boolean)
}
