/*
 * Answers whether the user holds an active subscription for a product group. When billing is
 * unavailable it returns false without querying purchases. Otherwise it maps the purchase status
 * to sku ids and matches them against the group's offers.
 */
package com.beltera.payment.google.implementation

import com.beltera.payments.api.BaseBuySubscriptionApi
import com.beltera.payments.api.HasActiveSubscriptionsUseCase
import com.beltera.payments.api.model.ProductGroup
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HasActiveGoogleSubscriptions @Inject constructor(
    private val baseBuySubscriptionApi: BaseBuySubscriptionApi,
) : HasActiveSubscriptionsUseCase {

    override fun execute(productGroup: ProductGroup): Single<Boolean> = if (!(baseBuySubscriptionApi.isBillingAvailable())) {
        Single.just(false)
    } else {
        // Any error here becomes false, so a billing failure reads the same as having no
        // subscription.
        baseBuySubscriptionApi.getPaymentPurchaseUpdateStatus()
            .map { baseBuySubscriptionApi.getSkuIdList(it) }
            .flatMap { baseBuySubscriptionApi.matchOffersWithSkuIdList(it, productGroup) }
            .onErrorReturn { false }
    }
}
