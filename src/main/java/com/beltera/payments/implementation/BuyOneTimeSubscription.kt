/*
 * Starts a one-time purchase of a single add-on product and returns its purchase update status as
 * a Single. The product id and offer tag are read once, when execute is called: the manual SKU
 * store is checked first, then the selected offer. If there is no product id, the Single fails at
 * once and the billing client is never touched. Otherwise the chain connects the payment client
 * and queries the add-on by id. It then tags the first returned item with the offer tag, launches
 * the purchase flow against the given Activity, and emits the paired update status on the observe
 * scheduler.
 */
package com.beltera.payments.implementation

import android.app.Activity
import com.beltera.analytics.api.AnalyticsApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.GeneralBillingError
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BuyOneTimeSubscriptionUseCase
import com.beltera.payments.api.ManualSkuApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.updateOfferTag
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BuyOneTimeSubscription @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val manualSkuApi: ManualSkuApi,
    private val scheduler: ApplicationScheduler,
    private val daznErrorConverter: ErrorConverter,
    private val analyticsApi: AnalyticsApi
) : BuyOneTimeSubscriptionUseCase {

    companion object {
        private const val NO_SKU_IN_STORAGE = "Missing Selected rate plan or skuId is NULL or empty"
    }

    override fun execute(context: Activity, daznId: String?): Single<PaymentPurchaseUpdateStatus> {
        // A null from getSkuId becomes an empty id here. An empty manual sku is not null, so it
        // does not fall back to the selected offer and also ends in the error branch.
        val productId = getSkuId().orEmpty()
        val offerTag = getOfferTag()
        return if (productId.isEmpty()) {
            // The error, including the converted message, is built when execute is called rather
            // than on subscribe, and this path makes no connection and no analytics update.
            Single.error(
                GeneralBillingError(
                    BillingErrorMessage(
                        errorMessage = daznErrorConverter.mapToErrorMessage(paymentClientApi.getPaymentError()),
                        debugMessage = NO_SKU_IN_STORAGE
                    )
                )
            )
        } else {
            // Analytics is marked in progress when the chain is subscribed, before the client
            // connects.
            paymentClientApi
                .connectToClient()
                .doOnSubscribe { analyticsApi.setProcessInProgress() }
                .flatMap {
                    paymentClientApi.queryAddonsForPurchase(listOf(productId))
                        .flatMap { itemForPurchaseStatus ->
                            when (itemForPurchaseStatus) {
                                is ItemForPurchaseStatus.Success -> {
                                    Single.just(itemForPurchaseStatus.items.first())
                                }
                                is ItemForPurchaseStatus.Failure -> {
                                    // A failed query ends the chain with its reason, and no
                                    // purchase flow is launched.
                                    Single.error(itemForPurchaseStatus.reason)
                                }
                            }
                        }
                        .observeOn(scheduler.subscribeOnScheduler())
                        .flatMap {
                            // The purchase call's own result is discarded; the emitted status
                            // comes from the purchase update stream, observed before the flow is
                            // launched: a flow refused at once reports at once.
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

    /**
     * The manual sku takes precedence over the selected offer's skuId; the selected offer is
     * consulted only when the manual value is null.
     */
    fun getSkuId(): String? {
        return manualSkuApi.sku ?: paymentFlowApi.getSelectedOffer()?.offer?.skuId
    }

    fun getOfferTag(): String? {
        return manualSkuApi.offerTag ?: paymentFlowApi.getSelectedOffer()?.offer?.promoOfferTag
    }
}
