/*
 * Merges two platform offer responses as an RxJava BiFunction, keeping the first response's
 * entries and pooling all offer pojos.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.implementation.model.offer.OfferPojo
import com.beltera.payments.implementation.model.offer.PlatformBasedOffersResponse

import io.reactivex.rxjava3.functions.BiFunction

object OffersServiceGetCombinedOffersSingleClosure : BiFunction<PlatformBasedOffersResponse, PlatformBasedOffersResponse, PlatformBasedOffersResponse> {
    /**
     * The union drops entries present in both lists, then the pojos are concatenated in order:
     * first [A: p1] plus second [W: p2] gives [A: p1, p2], and W itself is not kept.
     */
    override fun apply(first: PlatformBasedOffersResponse, second: PlatformBasedOffersResponse): PlatformBasedOffersResponse = with(first.offers) {
        // every offer of the first response gets the offer pojos of both responses
        val mergedOffers = union(second.offers.toSet()).fold(mutableListOf<OfferPojo>()) { acc, platformBasedOffers -> acc.addAll(platformBasedOffers.offersResponse.offerPojos); acc }
        map { webOffer -> webOffer.copy(offersResponse = webOffer.offersResponse.copy(offerPojos = mergedOffers)) }.let(::PlatformBasedOffersResponse)
    }
}
