/*
 * Returns the user's purchases, restricted to SKUs offered in one product group and optionally to
 * acknowledged purchases. If billing is unavailable it returns an empty list straight away without
 * connecting. Otherwise it connects, queries purchases, keeps only acknowledged items when asked,
 * and then keeps purchases whose SKU appears among the group's available offers. Any error in the
 * chain becomes an empty list.
 */
package com.beltera.payment.google.implementation

import com.beltera.payment.client.api.PaymentBillingApi
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.payments.api.offers.OffersApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetGoogleSubscriptionPurchase @Inject constructor(private val paymentClientApi: PaymentClientApi,
                                                        private val paymentBillingApi: PaymentBillingApi,
                                                        private val offersApi: OffersApi) : GetSubscriptionPurchaseUseCase {

    override fun execute(onlyAcknowledged: Boolean,
                         subscriptionPurchaseType: SubscriptionPurchaseType): Single<List<DaznPurchase>> {
        // This short-circuits before connectToClient, so no client connection is attempted.
        if (!isBillingAvailable()) {
            return Single.fromCallable { emptyList() }
        }

        // onErrorReturnItem also covers exceptions thrown inside map, including those from the
        // offers lookup, so callers cannot tell a failure from having no purchases.
        return paymentClientApi.connectToClient()
            .flatMap { paymentClientApi.queryPurchases() }
            .map {
                val list = when (it) {
                    is PaymentPurchaseUpdateStatus.Success -> {
                        if (onlyAcknowledged) {
                            // The inner it is each purchase and shadows the outer status.
                            it.items.filter { it.isAcknowledged }
                        } else {
                            it.items
                        }
                    }
                    is PaymentPurchaseUpdateStatus.Failure -> emptyList()
                }

                // For example, purchases with SKUs x, y and z against offer SKUs y and w give only
                // the y purchase.
                getSelectedPurchases(subscriptionPurchaseType, list)
            }.onErrorReturnItem(emptyList())
    }

    private fun isBillingAvailable() = paymentBillingApi.isBillingAvailable()

    private fun getSelectedPurchases(subscriptionPurchaseType: SubscriptionPurchaseType, purchases: List<DaznPurchase>): List<DaznPurchase> {
        // The when has a single branch, so every SubscriptionPurchaseType handled here must be a
        // SubscriptionPurchaseGroup.
        val productGroup = when (subscriptionPurchaseType) {
            is SubscriptionPurchaseType.SubscriptionPurchaseGroup -> subscriptionPurchaseType.productGroup
        }
        val offersSkuIds = offersApi.getAvailableSelectedProductGroupOffers(productGroup).map { it.skuId }

        return getSelectedProductGroupPurchases(purchases, offersSkuIds)
    }

    /**
     * The filter keeps the order and any duplicates of purchases, and contains scans the offer
     * list for each purchase.
     */
    private fun getSelectedProductGroupPurchases(purchases: List<DaznPurchase>, offersSkuIds: List<String>) =
        purchases.filter { offersSkuIds.contains(it.skuId) }
}
