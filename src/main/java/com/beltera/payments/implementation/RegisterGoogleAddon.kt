/*
 * Registers a purchased add-on with the checkout backend and reports the outcome as a
 * BillingStatus, sending analytics at start, success and failure. After a successful registration
 * the session token is renewed before the status is emitted. Registration errors go to the error
 * operator at the end, which builds a failed status.
 */
package com.beltera.payments.implementation

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.implementation.checkout.CheckoutApi
import com.beltera.ppv.addon.AddonPaymentsAnalyticsSenderApi
import com.beltera.scheduler.onDAZNErrorReturn
import com.beltera.session.api.token.TokenRenewalApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RegisterGoogleAddon @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val addonPaymentsAnalyticsSenderApi: AddonPaymentsAnalyticsSenderApi,
    private val tokenRenewalApi: TokenRenewalApi,
) : RegisterAddonUseCase {

    override fun execute(purchase: DaznPurchase, addon: Addon): Single<BillingStatus> {
        return checkoutApi.registerAddon(purchase, addon)
            .doOnSubscribe { addonPaymentsAnalyticsSenderApi.onBeforeAddonSubscribeStart(purchase.orderId, purchase.skuId) }
            .map { BillingStatus.BillingSuccess as BillingStatus }
            .doOnSuccess { addonPaymentsAnalyticsSenderApi.onAddonSubscriptionSucceed(purchase.orderId, purchase.skuId) }
            .flatMap { billingStatus ->
                tokenRenewalApi.renewToken()
                    .map { billingStatus }
                    .onErrorReturnItem(billingStatus)
            }
            .onDAZNErrorReturn(
                apiErrorHandler = errorHandlerApi,
                service = BackendService.Subscribe
            ) { error ->
                addonPaymentsAnalyticsSenderApi.onAddonSubscriptionFailure(purchase.orderId, purchase.skuId, error)
                // The failure event is sent first, then BillingFailed carrying the same error
                // becomes the status.
                BillingStatus.BillingFailed(error)
            }
    }
}
