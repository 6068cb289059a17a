/*
 * Implements the subscription-buying checks by combining the payment client, the billing
 * availability check and the offers source. Purchase status comes from connecting to the client
 * and then querying purchases. getSkuIdList turns that status into a list of SKU ids, which
 * matchOffersWithSkuIdList then compares with the offers of a product group. The class keeps no
 * mutable state of its own.
 */
package com.beltera.payment.google.implementation

import com.beltera.payment.client.api.PaymentBillingApi
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BaseBuySubscriptionApi
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BaseBuySubscriptionService @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val paymentBillingApi: PaymentBillingApi,
    private val offersApi: OffersApi
) : BaseBuySubscriptionApi {

    /**
     * A Failure status yields an empty list, so a later offer match on it returns false.
     */
    override fun getSkuIdList(paymentPurchaseUpdateStatus: PaymentPurchaseUpdateStatus): List<String> =
        when (paymentPurchaseUpdateStatus) {
            is PaymentPurchaseUpdateStatus.Success -> paymentPurchaseUpdateStatus.items.map { it.skuId }
            is PaymentPurchaseUpdateStatus.Failure -> listOf()
        }

    /**
     * flatMap makes the purchase query run only after the connection Single succeeds, and a
     * connection error reaches the subscriber without any query.
     */
    override fun getPaymentPurchaseUpdateStatus(): Single<PaymentPurchaseUpdateStatus> = paymentClientApi.connectToClient()
        .flatMap { paymentClientApi.queryPurchases() }

    override fun isBillingAvailable(): Boolean {
        return paymentBillingApi.isBillingAvailable()
    }

    override fun matchOffersWithSkuIdList(skuIdList: List<String>, productGroup: ProductGroup): Single<Boolean> {
        return skuIdList.matchOffersWithSkuIds(productGroup)
    }

    // True when at least one available offer of the group has a SKU contained in this list
    private fun List<String>.matchOffersWithSkuIds(productGroup: ProductGroup): Single<Boolean> {
        // Offers are read and compared at call time, not on subscription, so the returned Single
        // only carries a result that is already computed.
        val offers = offersApi.getAvailableSelectedProductGroupOffers(productGroup)
        // For example, offers with SKUs a and b against the list b gives true, while an empty list
        // or no offers gives false.
        var result = offers.any { offer -> this.any { skuId -> offer.skuId == skuId } }
        return Single.just(result)
    }
}
