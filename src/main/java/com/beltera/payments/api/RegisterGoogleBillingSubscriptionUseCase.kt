/*
 * Takes an offer and an isNflFlow flag, and execute returns no value.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.Offer

interface RegisterGoogleBillingSubscriptionUseCase {

    fun execute(offer: Offer, isNflFlow: Boolean)
}
