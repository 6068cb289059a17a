/*
 * Labels an offers response as ANDROID exactly as
 * OffersServiceGetObtainOffersSingleAndroidOfferSingleClosure1x1 does, as an RxJava Function.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.implementation.model.offer.OfferPlatform
import com.beltera.payments.implementation.model.offer.OffersResponse
import com.beltera.payments.implementation.model.offer.PlatformBasedOffers

import io.reactivex.rxjava3.functions.Function

object OffersServiceGetObtainOffersSingleAndroidOfferSingleClosure1x2 : Function<OffersResponse, PlatformBasedOffers> {
    /**
     * The response is wrapped unchanged, so the label does not depend on its contents.
     */
    override fun apply(offersResponse: OffersResponse): PlatformBasedOffers = PlatformBasedOffers(offersResponse, OfferPlatform.ANDROID)
}
