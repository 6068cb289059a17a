package com.beltera.payments.api

import com.beltera.payments.api.model.Offer

/**
 * Computes how much the given offer differs in price from the active subscription.
 */
interface PriceDifferenceProviderUseCase {

    /**
     * This use case returns the difference in value between the currently active subscription
     * and the given offer.
     */
    fun execute(offer: Offer, offers: List<Offer>): Float?
}
