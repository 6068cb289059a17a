/*
 * Runs the one-time subscription purchase flow against the billing client and passes each stage to
 * the shared registration helper. The chain connects, queries add-on purchases, fetches the
 * checkout response, reports the update and renews the token in that order. It is then handed to
 * the scheduler with completion callbacks.
 */
package com.beltera.payments.implementation

import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.RegisterGoogleBillingOneTimeSubscriptionUseCase
import com.beltera.payments.api.model.Offer
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class RegisterOneTimeSubscription @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val scheduler: ApplicationScheduler,
    private val registerGoogleBillingSubscription: BaseRegisterGoogleBillingSubscriptionApi
) : RegisterGoogleBillingOneTimeSubscriptionUseCase {

    override fun execute(
        offer: Offer,
        isNflFlow: Boolean
    ) {
        // Clears any stored purchase first, because both callbacks read the purchase the helper
        // holds when the chain finishes.
        registerGoogleBillingSubscription.setPurchase(null)
        val call = paymentClientApi.connectToClient()
            .flatMap {
                // observeOn moves the following steps onto the scheduler's subscribeOnScheduler.
                paymentClientApi.queryAddonPurchases().observeOn(scheduler.subscribeOnScheduler())
            }.flatMap {
                registerGoogleBillingSubscription.getCheckOutResponse(it, offer)
            }
            .doOnSuccess {
                // Runs only once a checkout response arrives; isNflFlow is passed through
                // unchanged.
                registerGoogleBillingSubscription.onPaymentPurchaseUpdateStatusSuccess(it, offer, isNflFlow)
            }
            .flatMap {
                registerGoogleBillingSubscription.updateToken(it)
            }
        // Nothing runs until this call, and neither callback uses the chain's result, only the
        // stored purchase.
        scheduler.schedule(call, {
            registerGoogleBillingSubscription.onQueryPurchasesReturn(registerGoogleBillingSubscription.getPurchase())
        }, {
            registerGoogleBillingSubscription.onQueryPurchasesUnexpectedFailure(it, registerGoogleBillingSubscription.getPurchase())
        }, this)
    }
}
