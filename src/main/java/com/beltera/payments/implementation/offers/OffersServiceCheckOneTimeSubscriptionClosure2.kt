/*
 * Adds one-time NFL offers, looked up through the service, to items already collected, and yields
 * a single RxJava source with the merged result.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.ProductGroup

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class OffersServiceCheckOneTimeSubscriptionClosure2(val backendOffers: List<Offer>, val service: OffersService) : Function<OffersService.ItemsToPurchase, SingleSource<out OffersService.ItemsToPurchase>> {
    /**
     * A failed lookup becomes an empty, failed result, so earlier items survive and failed turns
     * true; for example, items [a] with a lookup giving [b] merge to [a, b].
     */
    override fun apply(itemsToPurchase: OffersService.ItemsToPurchase): SingleSource<out OffersService.ItemsToPurchase> {
        val nflOffers = backendOffers.filter { it.productGroup == ProductGroup.NFL && it.paymentPlan == PaymentPlan.ONETIME }
        // merges the one-time items into the already collected ones
        return service.queryGoogleOneTimeOffer(nflOffers).onErrorReturn { OffersService.ItemsToPurchase(emptyList(), true) }.map { itemsToPurchase.copy(itemsToPurchase.items + it.items, itemsToPurchase.failed || it.failed) }
    }
}
