/*
 * Steps shared by subscription purchase flows: checking billing availability, reading the purchase
 * update status, deriving SKU IDs from it and matching offers against them within a product group.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.ProductGroup

import io.reactivex.rxjava3.core.Single

interface BaseBuySubscriptionApi {

    fun isBillingAvailable(): Boolean
    fun getSkuIdList(paymentPurchaseUpdateStatus: PaymentPurchaseUpdateStatus): List<String>
    fun getPaymentPurchaseUpdateStatus(): Single<PaymentPurchaseUpdateStatus>
    fun matchOffersWithSkuIdList(skuIdList: List<String>, productGroup: ProductGroup): Single<Boolean>
}
