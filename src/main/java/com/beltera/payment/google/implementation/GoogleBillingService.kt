/*
 * Adapts the Google Play Billing client to the app's payment client interface, wrapping each
 * callback-based billing call in an RxJava Single that does nothing until subscribed. A single
 * BillingClient, built at construction with an internal listener, is shared by every query and
 * flow; connectToClient starts its connection when it is not ready. Purchase results from the
 * billing UI arrive on that listener, which pushes them into a PublishSubject read by
 * observePurchaseUpdates. Response codes other than OK are turned into messages through the error
 * converter and surface either as failure values or as Single errors, depending on the method.
 */
package com.beltera.payment.google.implementation

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.extensions.doNothing
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.ExternalSourceSystemData
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.ItemsForSubscriptionError
import com.beltera.payment.client.PaymentClientConnectionStatus
import com.beltera.payment.client.PaymentError
import com.beltera.payment.client.PaymentPurchaseStatus
import com.beltera.payment.client.PurchasesUpdatedError
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.GoogleBillingClientFactoryApi
import com.beltera.payments.api.PurchaseConsumerApi
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.PurchaseExtraInfo
import com.beltera.payments.api.model.PurchasesUpdatedResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class GoogleBillingService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val daznErrorConverter: ErrorConverter,
    private val googleBillingClientFactory: GoogleBillingClientFactoryApi,
    private val purchaseConsumerApi: PurchaseConsumerApi,
) : PaymentClientApi {

    /**
     * Hot relay between the billing listener and observePurchaseUpdates; it keeps no past values,
     * so a subscriber only sees updates that arrive after it subscribes.
     */
    private val publishSubject: PublishSubject<PurchasesUpdatedResponse> = PublishSubject.create()

    /**
     * OK goes out as success with the possibly null purchase list; any other code, user
     * cancellation included, goes out as failure holding the whole BillingResult.
     */
    private var internalPurchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                publishSubject.onNext(
                    PurchasesUpdatedResponse.PurchasesUpdatedSuccess(
                        billingResult,
                        purchases
                    )
                )
            else ->
                publishSubject.onNext(
                    PurchasesUpdatedResponse.PurchasesUpdatedFailure(billingResult)
                )
        }
    }

    /**
     * Properties initialize in declaration order, so this must stay below the listener; declared
     * above it, the factory would receive a listener that is not yet set.
     */
    var billingClient: BillingClient = createNewBillingClient()

    /**
     * Each call builds a client through the factory wired to the same internal listener, so
     * updates from any instance built here reach the same subject.
     */
    fun createNewBillingClient(): BillingClient {
        return googleBillingClientFactory.newBillingClient(
            context = context,
            purchasesUpdatedListener = internalPurchasesUpdatedListener
        )
    }

    override fun connectToClient(): Single<PaymentClientConnectionStatus> {
        // A ready client succeeds at once; otherwise startConnection gets a listener built from
        // this emitter and this service.
        return Single.create { emitter ->
            when {
                billingClient.isReady -> emitter.onSuccess(PaymentClientConnectionStatus.Success)
                else -> billingClient.startConnection(GoogleBillingServiceConnectToClientClosure1x1(emitter, this))
            }
        }
    }

    override fun observePurchaseUpdates(): Single<PaymentPurchaseUpdateStatus> {
        // firstOrError takes only the next update and then unsubscribes, so a caller must
        // subscribe before launching the flow whose result it wants.
        return publishSubject.firstOrError()
            .flatMap { response ->
                when (response) {
                    is PurchasesUpdatedResponse.PurchasesUpdatedSuccess -> {
                        // Example: a success carrying one PURCHASED and one PENDING purchase emits
                        // a list with only the PURCHASED one mapped; a null list emits an empty
                        // list.
                        Single.just(
                            PaymentPurchaseUpdateStatus.Success(
                                response.items?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                                    ?.map { purchase -> purchase.toDaznPurchase() } ?: listOf()
                            )
                        )
                    }
                    is PurchasesUpdatedResponse.PurchasesUpdatedFailure ->
                        Single.error(
                            PurchasesUpdatedError(
                                errorMessageForBillingResult(billingResult = response.billingResult)
                            )
                        )
                }
            }
    }

    override fun querySubscriptionsForPurchase(skuList: List<String>): Single<ItemForPurchaseStatus> {
        return querySkuDetails(skuList, BillingClient.ProductType.SUBS)
    }

    override fun queryAddonsForPurchase(skuList: List<String>): Single<ItemForPurchaseStatus> {
        return querySkuDetails(skuList, BillingClient.ProductType.INAPP)
    }

    override fun queryPurchases(): Single<PaymentPurchaseUpdateStatus> {
        // Failure statuses from the internal query become Single errors here, so subscribers
        // receive only Success values.
        return queryPurchasesInternal(BillingClient.ProductType.SUBS)
            .flatMap { paymentPurchaseUpdateStatus ->
                mapToError(paymentPurchaseUpdateStatus)
            }
    }

    override fun queryAddonPurchases(): Single<PaymentPurchaseUpdateStatus> {
        return queryPurchasesInternal(BillingClient.ProductType.INAPP)
            .flatMap { paymentPurchaseUpdateStatus ->
                mapToError(paymentPurchaseUpdateStatus)
            }
    }

    /**
     * A launch result of OK only means the billing UI opened; the purchase outcome comes later
     * through observePurchaseUpdates. Non-OK launch results are emitted as a Failure value rather
     * than a Single error.
     */
    override fun purchase(itemToPurchase: ItemToPurchase, activity: Activity, daznId: String?): Single<PaymentPurchaseStatus> {
        return Single.create { emitter ->
            when (itemToPurchase) {
                is ItemToPurchase.Google -> {
                    // Offer matching the item's tag, or an untagged offer when the item has no tag
                    val offerDetails = itemToPurchase.productDetails.subscriptionOfferDetails
                        ?.firstOrNull { offerDetails ->
                            itemToPurchase.offerTag.let { currentOfferTag ->
                                if (!currentOfferTag.isNullOrBlank()) {
                                    // Example: offerTag "promo" with offers tagged ["promo",
                                    // "intro"] and [] picks the first; a null or blank tag picks
                                    // the first offer with no tags at all, skipping every tagged
                                    // one.
                                    offerDetails.offerTags.contains(currentOfferTag)
                                } else {
                                    offerDetails.offerTags.isEmpty()
                                }
                            }
                        }

                    // When no offer matched, or the product has no subscription offers, as for
                    // in-app items, the empty fallback token is set instead.
                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(itemToPurchase.productDetails)
                        .setOfferToken(offerDetails?.offerToken ?: "")
                        .build()

                    // The account id is set only when daznId is non-null; a null id leaves the
                    // builder as it was.
                    val flowParams = BillingFlowParams.newBuilder()
                        .withAccountIdWhenDaznIdAvailable(daznId)
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()

                    val billingResult: BillingResult = billingClient.launchBillingFlow(activity, flowParams)

                    // Skips emitting when the subscriber was disposed while the flow was
                    // launching.
                    if (!emitter.isDisposed) {
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK ->
                                emitter.onSuccess(PaymentPurchaseStatus.Success)
                            else ->
                                emitter.onSuccess(
                                    PaymentPurchaseStatus.Failure(
                                        PaymentError(
                                            errorMessageForBillingResult(billingResult)
                                        )
                                    )
                                )
                        }
                    }
                }
                is ItemToPurchase.Amazon ->
                    emitter.onError(IllegalStateException("Unsupported item type"))
            }
        }
    }

    /**
     * Replaces an existing subscription; unlike purchase, a non-OK launch result is emitted as a
     * PaymentError Single error rather than as a Failure value.
     */
    override fun update(itemToPurchase: ItemToPurchase, activity: Activity, userExtraInfo: PurchaseExtraInfo, oldSkuPurchaseToken: String, prorationMode: Int): Single<PaymentPurchaseStatus> {
        return Single.create { emitter ->
            when (itemToPurchase) {
                is ItemToPurchase.Google -> {
                    // Offer matching the item's tag, or an untagged offer when the item has no tag
                    val offerDetails = itemToPurchase.productDetails.subscriptionOfferDetails
                        ?.find { offerDetails ->
                            itemToPurchase.offerTag.let { currentOfferTag ->
                                if (!currentOfferTag.isNullOrBlank()) {
                                    // Same offer rule as in purchase; find and firstOrNull both
                                    // return the first match.
                                    offerDetails.offerTags.contains(currentOfferTag)
                                } else {
                                    offerDetails.offerTags.isEmpty()
                                }
                            }
                        }

                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(itemToPurchase.productDetails)
                        .setOfferToken(offerDetails?.offerToken ?: "")
                        .build()

                    // oldSkuPurchaseToken names the subscription being replaced, and prorationMode
                    // is passed through unchecked as the library's replacement mode value.
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldSkuPurchaseToken)
                        .setReplaceProrationMode(prorationMode)
                        .build()

                    // Account id comes from userExtraInfo with the priority set in
                    // upgradeWithAccountIdExtraInfoAvailable.
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .upgradeWithAccountIdExtraInfoAvailable(userExtraInfo)
                        .build()

                    val billingResult = billingClient.launchBillingFlow(activity, flowParams)

                    if (!emitter.isDisposed) {
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> emitter.onSuccess(PaymentPurchaseStatus.Success)
                            else -> emitter.onError(PaymentError(errorMessageForBillingResult(billingResult)))
                        }
                    }
                }

                is ItemToPurchase.Amazon -> {
                    // Only Google items can be launched here; Amazon items fail the Single.
                    emitter.onError(IllegalStateException("Unsupported item to upgrade to"))
                }
            }
        }
    }

    /**
     * Every field is null because no external source system data exists for this client.
     */
    override fun getExternalProviderData(): ExternalSourceSystemData = ExternalSourceSystemData(
        sourceSystemUserId = null,
        name = null,
        marketplace = null
    )

    /**
     * Fulfilment is a no-op for this client, and callers get no signal back.
     */
    override fun fulfillSubscription(purchase: DaznPurchase) {
        doNothing()
    }

    private fun BillingFlowParams.Builder.withAccountIdWhenDaznIdAvailable(daznId: String?): BillingFlowParams.Builder {
        return daznId?.let { obfuscatedAccountId ->
            setObfuscatedAccountId(obfuscatedAccountId)
        } ?: this
    }

    private fun BillingFlowParams.Builder.upgradeWithAccountIdExtraInfoAvailable(purchaseExtraInfo: PurchaseExtraInfo): BillingFlowParams.Builder {
        // hashedViewerId wins over daznId; for example, hashedViewerId "h1" with daznId "d1" sets
        // "h1", daznId "d1" alone sets "d1", and both null leave the builder unchanged.
        return purchaseExtraInfo.hashedViewerId?.let {
            setObfuscatedAccountId(it)
        } ?: purchaseExtraInfo.daznId?.let {
            setObfuscatedAccountId(it)
        } ?: this
    }

    /**
     * Failure keeps only the response code, so the rebuilt BillingResult carries no debug message
     * from the original query; the code alone selects the error message.
     */
    private fun mapToError(status: PaymentPurchaseUpdateStatus): Single<PaymentPurchaseUpdateStatus> = when (status) {
        is PaymentPurchaseUpdateStatus.Success -> Single.just(status)
        is PaymentPurchaseUpdateStatus.Failure -> Single.error<PaymentPurchaseUpdateStatus>(PurchasesUpdatedError(errorMessageForBillingResult(BillingResult.newBuilder().setResponseCode(status.billingResult).build())))
    }

    /**
     * Looks up GoogleBillingErrorRepresentable by response code for the converter's user-facing
     * message, and keeps the library's debug message alongside it.
     */
    private fun errorMessageForBillingResult(billingResult: BillingResult): BillingErrorMessage = BillingErrorMessage(
        errorMessage = daznErrorConverter.mapToErrorMessage(GoogleBillingErrorRepresentable.findByCode(billingResult.responseCode)),
        debugMessage = billingResult.debugMessage
    )

    /**
     * type is a BillingClient.ProductType value; non-OK codes become a Failure value carrying just
     * the code, which the public callers turn into errors through mapToError.
     */
    private fun queryPurchasesInternal(type: String): Single<PaymentPurchaseUpdateStatus> {
        return Single.create { emitter ->
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(type)
                .build()

            billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult: BillingResult, purchases ->
                if (!emitter.isDisposed) {
                    when (billingResult.responseCode) {
                        // Pending purchases are dropped; for example, one PURCHASED and one
                        // PENDING subscription yield a one-element list.
                        BillingClient.BillingResponseCode.OK -> emitter.onSuccess(PaymentPurchaseUpdateStatus.Success(purchases
                            .filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
                            .map { purchase -> purchase.toDaznPurchase() })
                        )
                        else -> emitter.onSuccess(PaymentPurchaseUpdateStatus.Failure(billingResult.responseCode))
                    }
                }
            }
        }
    }

    private fun querySkuDetails(skuList: List<String>, type: String): Single<ItemForPurchaseStatus> {
        return Single.create { emitter ->
            val productList: List<QueryProductDetailsParams.Product> = skuList.map { stringProductId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(stringProductId)
                    .setProductType(type)
                    .build()
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (!emitter.isDisposed) {
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> emitter.onSuccess(
                            ItemForPurchaseStatus.Success(productDetailsList.map {
                                // Queried items carry no offer tag, so purchase later picks the
                                // untagged offer for them.
                                ItemToPurchase.Google(it, null)
                            })
                        )
                        else ->
                            emitter.onSuccess(ItemForPurchaseStatus.Failure(
                                ItemsForSubscriptionError(errorMessageForBillingResult(billingResult))
                            ))
                    }
                }
            }
        }
    }

    override fun getPaymentError(): DAZNErrorRepresentable = GoogleBillingErrorRepresentable.ERROR
    override fun getItemUnavailableError(): DAZNErrorRepresentable = GoogleBillingErrorRepresentable.ITEM_UNAVAILABLE

    /**
     * skuId takes only the first product id, and first() throws if the purchase lists none;
     * receiptId is always empty, and accountId falls back to empty when no account identifiers
     * were set.
     */
    private fun Purchase.toDaznPurchase(): DaznPurchase = DaznPurchase(
        purchaseToken = purchaseToken,
        purchaseTime = purchaseTime,
        skuId = this.products.first(),
        receiptId = "",
        orderId = orderId,
        accountId = accountIdentifiers?.obfuscatedAccountId.orEmpty(),
        signature = signature,
        packageName = packageName,
        isAutoRenewing = isAutoRenewing,
        isAcknowledged = isAcknowledged
    )
}
