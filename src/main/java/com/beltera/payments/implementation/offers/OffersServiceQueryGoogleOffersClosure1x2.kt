/*
 * Adapts service.getItemsToPurchase to an RxJava Function, the same delegation as
 * OffersServiceQueryGoogleAddonsClosure1x2.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payment.client.ItemForPurchaseStatus

import io.reactivex.rxjava3.functions.Function

class OffersServiceQueryGoogleOffersClosure1x2(val service: OffersService) : Function<ItemForPurchaseStatus, OffersService.ItemsToPurchase> {
    /**
     * Nothing is added here, and the status is handed straight to the service.
     */
    override fun apply(itemForPurchaseStatus: ItemForPurchaseStatus): OffersService.ItemsToPurchase =
            service.getItemsToPurchase(itemForPurchaseStatus)
}
