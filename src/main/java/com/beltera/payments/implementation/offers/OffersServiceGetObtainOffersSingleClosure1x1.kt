/*
 * Combines an Android and a web PlatformBasedOffers into one PlatformBasedOffersResponse, as an
 * RxJava BiFunction.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.implementation.model.offer.PlatformBasedOffers
import com.beltera.payments.implementation.model.offer.PlatformBasedOffersResponse

import io.reactivex.rxjava3.functions.BiFunction

object OffersServiceGetObtainOffersSingleClosure1x1 : BiFunction<PlatformBasedOffers, PlatformBasedOffers, PlatformBasedOffersResponse> {
    /**
     * The list order is fixed, with Android first and web second.
     */
    override fun apply(androidOffer: PlatformBasedOffers, webOffer: PlatformBasedOffers): PlatformBasedOffersResponse =
            PlatformBasedOffersResponse(listOf(androidOffer, webOffer))
}
