/*
 * Wraps one PlatformBasedOffers in a response, as an RxJava Function, with no Android entry beside
 * it.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.implementation.model.offer.PlatformBasedOffers
import com.beltera.payments.implementation.model.offer.PlatformBasedOffersResponse

import io.reactivex.rxjava3.functions.Function

object OffersServiceGetObtainOffersSingleClosure1x2 : Function<PlatformBasedOffers, PlatformBasedOffersResponse> {
    /**
     * The resulting list always has exactly one element.
     */
    override fun apply(webOffers: PlatformBasedOffers): PlatformBasedOffersResponse = PlatformBasedOffersResponse(listOf(webOffers))
}
