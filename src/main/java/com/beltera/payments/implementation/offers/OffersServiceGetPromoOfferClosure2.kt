/*
 * Picks the promo offer out of an offers container.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer

import io.reactivex.rxjava3.functions.Function

object OffersServiceGetPromoOfferClosure2 : Function<OffersContainer, Offer> {
    /**
     * Throws NoSuchElementException when no offer has a promoOfferTag; otherwise the earliest
     * tagged offer wins.
     */
    override fun apply(offersContainer: OffersContainer): Offer = offersContainer.offers.first { it.promoOfferTag != null }
}
