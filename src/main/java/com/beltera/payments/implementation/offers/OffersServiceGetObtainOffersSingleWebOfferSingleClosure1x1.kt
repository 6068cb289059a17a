/*
 * Labels an offers response as WEB by wrapping it in PlatformBasedOffers, the web counterpart of
 * the ANDROID-labelling objects.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.implementation.model.offer.OfferPlatform
import com.beltera.payments.implementation.model.offer.OffersResponse
import com.beltera.payments.implementation.model.offer.PlatformBasedOffers

import io.reactivex.rxjava3.functions.Function

object OffersServiceGetObtainOffersSingleWebOfferSingleClosure1x1 : Function<OffersResponse, PlatformBasedOffers> {
    /**
     * The response itself is passed through unchanged.
     */
    override fun apply(offersResponse: OffersResponse): PlatformBasedOffers = PlatformBasedOffers(offersResponse, OfferPlatform.WEB)
}
