/*
 * Adapts service.getItemsToPurchase to an RxJava Function;
 * OffersServiceQueryGoogleOffersClosure1x2 delegates the same way.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payment.client.ItemForPurchaseStatus

import io.reactivex.rxjava3.functions.Function

class OffersServiceQueryGoogleAddonsClosure1x2(val service: OffersService) : Function<ItemForPurchaseStatus, OffersService.ItemsToPurchase> {
    /**
     * All the work is done by the service.
     */
    override fun apply(t: ItemForPurchaseStatus): OffersService.ItemsToPurchase = service.getItemsToPurchase(t)
}
