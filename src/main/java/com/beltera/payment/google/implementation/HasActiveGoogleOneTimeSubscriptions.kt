/*
 * Answers whether the user holds an active one-time subscription matching a product group. When
 * billing is unavailable it returns false at once. Otherwise the purchase update status is turned
 * into a sku id list, which is then matched against the group's offers.
 */
package com.beltera.payment.google.implementation

import com.beltera.payments.api.BaseBuySubscriptionApi
import com.beltera.payments.api.HasActiveOneTimeSubscriptionsUseCase
import com.beltera.payments.api.model.ProductGroup
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HasActiveGoogleOneTimeSubscriptions @Inject constructor(
        private val baseBuySubscriptionApi: BaseBuySubscriptionApi,
) : HasActiveOneTimeSubscriptionsUseCase {

    override fun execute(productGroup: ProductGroup): Single<Boolean> = if (!(baseBuySubscriptionApi.isBillingAvailable())) {
        Single.just(false)
    } else {
        // onErrorReturn turns any failure in this chain into false, so callers never see an error
        // signal.
        baseBuySubscriptionApi.getPaymentPurchaseUpdateStatus()
            .map { baseBuySubscriptionApi.getSkuIdList(it) }
            .flatMap { baseBuySubscriptionApi.matchOffersWithSkuIdList(it, productGroup) }
            .onErrorReturn { false }
    }
}
