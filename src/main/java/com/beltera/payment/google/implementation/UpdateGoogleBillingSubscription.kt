/*
 * Replaces the user's current acknowledged subscription with a new sku. Once the client connects,
 * it pairs the current purchase with the new item to buy and attaches the offer tag. It then
 * launches the update flow, passing the old purchase token and account extra info. The flow is
 * zipped with the purchase-update stream, so the emitted value is the update status. Lookup
 * failures become GeneralBillingError, and every error then goes through withErrorHandling.
 */
package com.beltera.payment.google.implementation

import android.app.Activity
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.GeneralBillingError
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payment.google.implementation.GoogleBillingErrorRepresentable.ERROR
import com.beltera.payment.google.implementation.GoogleBillingErrorRepresentable.ITEM_UNAVAILABLE
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.HashApi
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.PurchaseExtraInfo
import com.beltera.payments.api.model.UpdateSubscriptionUseCase
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.payments.api.model.updateOfferTag
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.token.TokenExtractorApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdateGoogleBillingSubscription @Inject constructor(
        private val scheduler: ApplicationScheduler,
        private val paymentClientApi: PaymentClientApi,
        private val tokenExtractor: TokenExtractorApi,
        private val errorConverter: ErrorConverter,
        private val errorHandlerApi: ErrorHandlerApi,
        @DefaultMapper private val errorMapper: ErrorMapper,
        private val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
        private val hashApi: HashApi,
) : UpdateSubscriptionUseCase {

    /**
     * The purchaseType selects which current purchase gets replaced, and skuId names the item that
     * replaces it.
     */
    override fun execute(
            context: Activity,
            skuId: String,
            prorationMode: Int,
            offerTag: String?,
            purchaseType: SubscriptionPurchaseType,
    ): Single<PaymentPurchaseUpdateStatus> {
        // Connecting runs on the subscribe scheduler, and every later step is observed on the
        // observe scheduler.
        return paymentClientApi.connectToClient()
                .subscribeOn(scheduler.subscribeOnScheduler())
                .observeOn(scheduler.observeOnScheduler())
                .flatMap {
                    // zipWith fails as a whole if either lookup fails, for example when there is
                    // no current purchase or the sku is unknown; in that case the update flow is
                    // never launched.
                    getCurrentDaznSubscriptionPurchase(purchaseType).zipWith(
                            getNewSubscriptionToUpgrade(skuId),
                            { oldPurchase, newItem -> Pair(oldPurchase, newItem) })
                }
                .flatMap { (oldDaznPurchase, newSubscriptionToPurchase) ->
                    val newItemWithOfferData = newSubscriptionToPurchase.updateOfferTag(offerTag)
                    // The old purchase token identifies the subscription being replaced;
                    // prorationMode is passed through unchanged.
                    // The purchase updates are observed before the flow is launched: a flow refused at once reports at once.
                    paymentClientApi.observePurchaseUpdates().zipWith(
                            paymentClientApi.update(newItemWithOfferData, context, getPurchaseExtraInfo(oldDaznPurchase), oldDaznPurchase.purchaseToken, prorationMode),
                            { update, _ -> update })
                }
                .withErrorHandling(errorHandlerApi, errorMapper)
    }

    /**
     * Each account field is kept only when it equals the current purchase's accountId, and is null
     * otherwise. For example, if the hashed viewerId matches but token.user does not, the result
     * carries the hash and null.
     */
    private fun getPurchaseExtraInfo(currentPurchase: DaznPurchase): PurchaseExtraInfo {
        // This runs inside a flatMap, so the exception thrown here reaches the subscriber as an
        // error signal instead of crashing.
        val token = tokenExtractor.extractToken()
                ?: throw createGeneralBillingError(ERROR, "could not extract the viewerId from the token")
        return hashApi.generate(token.viewerId).let { obfuscateAccountId ->
            PurchaseExtraInfo(
                    obfuscateAccountId.takeIf { obfuscateAccountId == currentPurchase.accountId },
                    token.user.takeIf { token.user == currentPurchase.accountId })
        }
    }

    /**
     * The query asks only for the requested sku. A Success without that sku and a Failure both end
     * in the same ITEM_UNAVAILABLE error.
     */
    private fun getNewSubscriptionToUpgrade(skuId: String): Single<ItemToPurchase> {
        return paymentClientApi.querySubscriptionsForPurchase(listOf(skuId))
                .flatMap {
                    when (it) {
                        is ItemForPurchaseStatus.Success -> {
                            // Matching on skuId guards against the query returning other items.
                            it.items.firstOrNull { it.skuId == skuId }?.let {
                                Single.just(it)
                            } ?: run {
                                Single.error(createGeneralBillingError(ITEM_UNAVAILABLE, "could not find the requested sku"))
                            }
                        }
                        is ItemForPurchaseStatus.Failure -> Single.error(createGeneralBillingError(ITEM_UNAVAILABLE, "could not find the requested sku"))
                    }
                }
    }

    /**
     * Only acknowledged purchases of the given type count. If several are returned, the first is
     * used.
     */
    private fun getCurrentDaznSubscriptionPurchase(purchaseType: SubscriptionPurchaseType): Single<DaznPurchase> {
        return getSubscriptionPurchaseUseCase.execute(onlyAcknowledged = true, subscriptionPurchaseType = purchaseType)
                .map {
                    // An empty list throws inside map, which RxJava delivers as an ERROR billing
                    // error.
                    it.takeIf { it.isNotEmpty() }?.first()
                            ?: throw createGeneralBillingError(ERROR, "could not find the current subscription purchase")
                }
    }

    /**
     * Pairs the message converted from the representable with a fixed diagnostic text.
     */
    private fun createGeneralBillingError(representable: GoogleBillingErrorRepresentable,
                                          message: String): GeneralBillingError {
        return GeneralBillingError(BillingErrorMessage(errorConverter.mapToErrorMessage(representable), message))
    }

    companion object
}
