/*
 * Runs a subscription purchase flow for an `Offer` without returning a value. It clears the stored
 * purchase, connects, queries purchases and builds a checkout response for the offer. It then
 * reports success and updates the token. `scheduler.schedule` runs the chain, and both callbacks
 * read the purchase held by `registerGoogleBillingSubscription`.
 */
package com.beltera.payments.implementation

import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.RegisterGoogleBillingSubscriptionUseCase
import com.beltera.payments.api.model.Offer
import com.beltera.scheduler.ApplicationScheduler

import javax.inject.Inject

class RegisterSubscription @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val scheduler: ApplicationScheduler,
    private val registerGoogleBillingSubscription: BaseRegisterGoogleBillingSubscriptionApi,
) : RegisterGoogleBillingSubscriptionUseCase {

    override fun execute(offer: Offer, isNflFlow: Boolean) {
        // The callbacks read `getPurchase()` once the flow ends, so resetting it here stops a
        // purchase from an earlier call being reported.
        registerGoogleBillingSubscription.setPurchase(null)
        val flow = paymentClientApi.connectToClient()
            .flatMap {
                paymentClientApi.queryPurchases().observeOn(scheduler.subscribeOnScheduler())
            }
            .flatMap { response ->
                registerGoogleBillingSubscription.getCheckOutResponse(response, offer)
            }
            .doOnSuccess { checkoutResponse ->
                registerGoogleBillingSubscription.onPaymentPurchaseUpdateStatusSuccess(checkoutResponse, offer, isNflFlow)
            }
            .flatMap { checkoutResponse ->
                registerGoogleBillingSubscription.updateToken(checkoutResponse)
            }

        scheduler.schedule(
            flow,
            { registerGoogleBillingSubscription.onQueryPurchasesReturn(registerGoogleBillingSubscription.getPurchase()) },
            { registerGoogleBillingSubscription.onQueryPurchasesUnexpectedFailure(it, registerGoogleBillingSubscription.getPurchase()) },
            this
        )
    }
}
