/*
 * Registers an existing Google billing purchase for an offer with the checkout backend, then
 * updates the login token from the checkout reply. execute runs connect, purchase query, subscribe
 * and updateToken in a fixed order, each step feeding the next. An error from any step becomes
 * BillingFailed. When the feature flag is off, nothing runs and success is reported.
 */
package com.beltera.payments.implementation

import com.beltera.authorization.api.LoginApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.model.BackendService
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.GeneralBillingError
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.RegisterUpdatedGoogleBillingSubscriptionUseCase
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.implementation.checkout.CheckoutApi
import com.beltera.payments.implementation.model.checkout.CheckoutResponse
import com.beltera.scheduler.onDAZNErrorReturn
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RegisterUpdatedGoogleBillingSubscription @Inject constructor(
    private val googleBillingApi: PaymentClientApi,
    private val loginApi: LoginApi,
    private val checkoutApi: CheckoutApi,
    private val errorConverter: ErrorConverter,
    private val errorHandlerApi: ErrorHandlerApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : RegisterUpdatedGoogleBillingSubscriptionUseCase {

    companion object {}

    override fun execute(offer: Offer): Single<BillingStatus> {
        // The flag is read once, when execute is called, not when the returned Single is
        // subscribed.
        return if (featureAvailabilityApi.getTierUpgradeCheckoutIntegrationAvailability().isLogicEnabled()) {
            // The order matters: purchases are queried only after connecting, and the checkout
            // call needs the matched purchase. The connect result itself is ignored.
            googleBillingApi.connectToClient()
                .flatMap { googleBillingApi.queryPurchases() }
                .flatMap { subscribe(it, offer) }
                .flatMap { updateToken(it) }
                .map<BillingStatus> { BillingStatus.BillingSuccess }
                .onDAZNErrorReturn(errorHandlerApi, BackendService.Subscribe) { BillingStatus.BillingFailed(it) }
        } else {
            // With the flag off, callers see success even though no purchase was checked or
            // registered.
            Single.just(BillingStatus.BillingSuccess)
        }
    }

    private fun updateToken(checkoutResponse: CheckoutResponse): Single<LoginData> {
        // A null authToken and a null token give the same error, which execute then turns into
        // BillingFailed.
        val token = checkoutResponse.authToken?.token
        return if (token == null) {
            Single.error(RuntimeException("could not find token in checkout response"))
        } else {
            loginApi.handleTokenUpdate(
                token,
                AuthResult.Unknown(AuthOrigin.SUBSCRIBE)
            )
        }
    }

    private fun subscribe(
        queryPurchaseResponse: PaymentPurchaseUpdateStatus,
        offer: Offer
    ): Single<CheckoutResponse> {
        return when (queryPurchaseResponse) {
            is PaymentPurchaseUpdateStatus.Success -> {
                // Picks the first purchase whose skuId equals the offer's. For example, with items
                // for skus A and B and offer sku B, the B purchase is used. An empty list or no
                // match takes the error branch.
                val purchase = queryPurchaseResponse.items.firstOrNull { it.skuId == offer.skuId }
                if (purchase == null) {
                    val errorMessage = errorConverter.mapToErrorMessage(googleBillingApi.getItemUnavailableError())
                    Single.error(GeneralBillingError(BillingErrorMessage(errorMessage, "could not find the requested purchase")))
                } else {
                    checkoutApi.registerSubscription(purchase, offer)
                }
            }
            is PaymentPurchaseUpdateStatus.Failure -> {
                // A failed query gives the same item-unavailable error as a missing purchase, so
                // callers cannot tell the two apart.
                val errorMessage = errorConverter.mapToErrorMessage(googleBillingApi.getItemUnavailableError())
                Single.error(GeneralBillingError(BillingErrorMessage(errorMessage, "could not find the requested purchase")))
            }
        }
    }
}
