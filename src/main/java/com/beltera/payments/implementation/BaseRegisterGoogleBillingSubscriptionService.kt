/*
 * Registers a Google Play purchase with checkout and reports the outcome. getCheckOutResponse
 * picks the purchase whose SKU matches the offer, stores it in _purchase, registers it and fulfils
 * it once checkout succeeds. Callers then pass the result to onQueryPurchasesReturn or
 * onQueryPurchasesUnexpectedFailure, which publish a billing status. updateToken hands the new
 * auth token to the login layer, and onPaymentPurchaseUpdateStatusSuccess reports the old and new
 * tokens.
 */
package com.beltera.payments.implementation

import com.beltera.authorization.api.LoginApi
import com.beltera.error.api.model.DAZNError
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BillingStatusDispatcher
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.SubscriptionReportingData
import com.beltera.payments.implementation.checkout.CheckoutApi
import com.beltera.payments.implementation.model.checkout.CheckoutResponse
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BaseRegisterGoogleBillingSubscriptionService @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val checkoutApi: CheckoutApi,
    private val billingStatusDispatcher: BillingStatusDispatcher,
    private val scheduler: ApplicationScheduler,
    private val loginApi: LoginApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val localPreferencesApi: LocalPreferencesApi,
    private val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi
) : BaseRegisterGoogleBillingSubscriptionApi {

    /**
     * Holds the purchase matched by the latest successful lookup in getCheckOutResponse. It is
     * null until then or after setPurchase(null).
     */
    private var _purchase: DaznPurchase? = null

    override fun getPurchase(): DaznPurchase? = _purchase

    override fun setPurchase(daznPurchase: DaznPurchase?) {
        _purchase = daznPurchase
    }

    override fun getCheckOutResponse(status: PaymentPurchaseUpdateStatus, offer: Offer): Single<CheckoutResponse> {
        return when(status) {
            is PaymentPurchaseUpdateStatus.Success -> {

                // Takes the first item whose skuId equals the offer's. For example, items with
                // SKUs A and B and an offer for B select B. When nothing matches, _purchase is
                // left unchanged and an error Single is returned.
                val purchase = status.items.firstOrNull { item -> item.skuId == offer.skuId }
                purchase?.let {
                    setPurchase(purchase)

                    mobileAnalyticsSender.onBeforeSubscribeStart(purchase.orderId, purchase.skuId)

                    checkoutApi.registerSubscription(purchase, offer)
                        // The purchase is fulfilled only after the checkout call succeeds
                        .doOnSuccess { getPurchase()?.let(paymentClientApi::fulfillSubscription) }
                } ?: Single.error(
                    IllegalStateException(
                        "PaymentPurchaseUpdateStatus." +
                            " Failure due to: Missing purchase for offer: ${offer.skuId}"
                    )
                )
            }
            is PaymentPurchaseUpdateStatus.Failure -> Single.error(
                IllegalStateException(
                    "PaymentPurchaseUpdateStatus.Failure due to: " +
                        "${(status.billingResult)}"
                )
            )
        }
    }

    override fun onQueryPurchasesUnexpectedFailure(error: DAZNError, purchase: DaznPurchase?) {
        // Analytics need the order and SKU, so they are sent only when a purchase is known.
        // BillingFailed is published either way.
        purchase?.let {
            mobileAnalyticsSender.onSubscribeFailed(
                it.orderId,
                it.skuId,
                error.errorMessage.codeMessage,
                error.localizedMessage
            )
        }
        billingStatusDispatcher.publish(BillingStatus.BillingFailed(error))
    }

    override fun onQueryPurchasesReturn(purchase: DaznPurchase?) {
        // BillingSuccess is published even when the purchase is null; only the analytics event is
        // skipped.
        purchase?.let {
            mobileAnalyticsSender.onSubscribeSucceed(it.orderId, it.skuId)
        }
        billingStatusDispatcher.publish(BillingStatus.BillingSuccess)
    }

    /**
     * A missing auth token is passed as an empty string, and the result is delivered on the
     * observe scheduler.
     */
    override fun updateToken(checkOutResponse: CheckoutResponse): Single<LoginData> =
        loginApi.handleTokenUpdate(checkOutResponse.authToken?.token.orEmpty(), AuthResult.Unknown(AuthOrigin.SUBSCRIBE))
            .observeOn(scheduler.observeOnScheduler())

    override fun onPaymentPurchaseUpdateStatusSuccess(checkOutResponse: CheckoutResponse, offer: Offer, isNflFlow: Boolean) {
        // The previous token is read synchronously from local preferences so it can be reported
        // next to the token from checkout.
        val oldToken = localPreferencesApi.getLoginDataSynchronously().token
        paymentsAnalyticsSenderApi.onSubscriptionAppEvent(
            SubscriptionReportingData.Subscribe(oldToken, checkOutResponse.authToken?.token.orEmpty(), offer),
            isNflFlow
        )
    }

}
