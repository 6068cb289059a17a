/*
 * Adapts OffersService.getItemsToPurchase into an RxJava Function, so an ItemForPurchaseStatus
 * flowing through a stream operator such as map is turned into ItemsToPurchase.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payment.client.ItemForPurchaseStatus

import io.reactivex.rxjava3.functions.Function

class OffersServiceQueryGoogleOneTimeOfferClosure1x2(private val service: OffersService) :
    Function<ItemForPurchaseStatus, OffersService.ItemsToPurchase> {
    override fun apply(status: ItemForPurchaseStatus): OffersService.ItemsToPurchase {
        return service.getItemsToPurchase(status)
    }
}
