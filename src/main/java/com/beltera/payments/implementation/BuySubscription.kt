/*
 * Starts a purchase of one subscription product and returns its purchase update status as a
 * Single. The product id and offer tag are resolved when execute is called. The tag comes first
 * from a discounted selected offer, then from the manual store, then from the selected offer's
 * promo tag. A missing id fails at once with a converted billing error. Otherwise the chain
 * connects the payment client and queries the subscription by id. It then applies the tag to the
 * first returned item, launches the purchase flow on the given Activity, and emits the paired
 * update status on the observe scheduler.
 */
package com.beltera.payments.implementation

import android.app.Activity
import com.beltera.analytics.api.AnalyticsApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.GeneralBillingError
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BuySubscriptionUseCase
import com.beltera.payments.api.ManualSkuApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.updateOfferTag
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BuySubscription @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val manualSkuApi: ManualSkuApi,
    private val scheduler: ApplicationScheduler,
    private val daznErrorConverter: ErrorConverter,
    private val analyticsApi: AnalyticsApi
) : BuySubscriptionUseCase {

    companion object {
        private const val NO_SKU_IN_STORAGE = "Missing Selected rate plan or skuId is NULL or empty"
    }

    override fun execute(context: Activity, daznId: String?): Single<PaymentPurchaseUpdateStatus> {
        // A null from getSkuId becomes "" here, which selects the error branch. An empty manual
        // sku is not null, so it masks the selected offer's skuId.
        val productId = getSkuId().orEmpty()
        val offerTag = getOfferTag()
        return if (productId.isEmpty()) {
            // The converted message comes from the client's current payment error, read eagerly
            // inside execute rather than on subscribe.
            Single.error(
                GeneralBillingError(
                    BillingErrorMessage(
                        errorMessage = daznErrorConverter.mapToErrorMessage(paymentClientApi.getPaymentError()),
                        debugMessage = NO_SKU_IN_STORAGE
                    )
                )
            )
        } else {
            // Only this branch marks analytics in progress, at subscription time and before
            // connecting.
            paymentClientApi
                .connectToClient()
                .doOnSubscribe { analyticsApi.setProcessInProgress() }
                .flatMap {
                    paymentClientApi.querySubscriptionsForPurchase(listOf(productId))
                        .flatMap { itemForPurchaseStatus ->
                            when (itemForPurchaseStatus) {
                                is ItemForPurchaseStatus.Success -> {
                                    Single.just(itemForPurchaseStatus.items.first())
                                }
                                is ItemForPurchaseStatus.Failure -> {
                                    // The failure reason becomes the chain's error, so neither the
                                    // purchase nor the update observation starts.
                                    Single.error(itemForPurchaseStatus.reason)
                                }
                            }
                        }
                        .observeOn(scheduler.subscribeOnScheduler())
                        .flatMap {
                            // The offer tag chosen by getOfferTag, possibly null, is applied to
                            // the item before purchase. The purchase result is ignored; the emitted
                            // value is the next status from the purchase update stream, observed
                            // before the flow is launched: a flow refused at once reports at once.
                            paymentClientApi.observePurchaseUpdates().zipWith(paymentClientApi.purchase(
                                itemToPurchase = it.updateOfferTag(offerTag),
                                activity = context,
                                daznId = daznId
                            )) { update, _ -> update }
                        }
                }
                .observeOn(scheduler.observeOnScheduler())
        }
    }

    fun getSkuId(): String? {
        // Follows the same order as the offer tag's fallback: the manual value first, then the
        // selected offer.
        return manualSkuApi.sku ?: paymentFlowApi.getSelectedOffer()?.offer?.skuId
    }

    // A discounted selected offer's TPP offer id takes precedence over the manual or promo offer tag
    fun getOfferTag(): String? {
        // If the offer is discounted but has no tppOfferId, the elvis falls through to the next
        // source. For example, with the manual tag null and a promo tag set, the result is the
        // promo tag.
        return paymentFlowApi.getSelectedOffer()?.takeIf { it.isDiscounted }?.offer?.tppOfferId
            ?: manualSkuApi.offerTag ?: paymentFlowApi.getSelectedOffer()?.offer?.promoOfferTag
    }
}
