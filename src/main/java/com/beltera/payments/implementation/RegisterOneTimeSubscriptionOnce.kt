/*
 * Registers a one-time add-on purchase against the user's session only when
 * `shouldRegisterCurrentPurchase` says it is needed. The flow connects to the payment client and
 * queries add-on purchases, switching to the subscribe scheduler. It picks the purchase whose sku
 * matches `skuId`, restores the subscription for it, and hands the resulting token and result to
 * `loginApi.handleTokenUpdate`. An empty list, no sku match, a `Failure` status or any error in
 * the chain all yield the unchanged `oldLoginData`.
 */
package com.beltera.payments.implementation

import com.beltera.authorization.api.LoginApi
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BaseRegisterSubscriptionOnceApi
import com.beltera.payments.api.RegisterOneTimeSubscriptionOnceUseCase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RegisterOneTimeSubscriptionOnce @Inject constructor(
    private val paymentClientApi: PaymentClientApi,
    private val scheduler: ApplicationScheduler,
    private val registerSubscriptionOnceApi: BaseRegisterSubscriptionOnceApi,
    private val loginApi: LoginApi
) : RegisterOneTimeSubscriptionOnceUseCase {

    /**
     * `skuId` is nullable; a null value only matches a purchase whose `skuId` is also null, so
     * otherwise the old login data comes back.
     */
    override fun execute(oldLoginData: LoginData, isNflFlow: Boolean, skuId: String?): Single<LoginData> =
        if (registerSubscriptionOnceApi.shouldRegisterCurrentPurchase(oldLoginData)) {
            paymentClientApi.connectToClient()
                .flatMap {
                    paymentClientApi.queryAddonPurchases().observeOn(scheduler.subscribeOnScheduler())
                }
                .flatMap {
                    when (it) {
                        is PaymentPurchaseUpdateStatus.Success -> {
                            if (it.items.isEmpty()) {
                                Single.just(oldLoginData)
                            } else {
                                // Only the first purchase with a matching sku is restored; any
                                // later duplicates with the same sku are ignored.
                                val purchase = it.items.firstOrNull { purchase -> purchase.skuId == skuId }
                                purchase?.let { purchaseDetails ->
                                    registerSubscriptionOnceApi.restoreSubscriptionIfNeeded(purchaseDetails, oldLoginData, isNflFlow)
                                        .flatMap { loginData -> loginApi.handleTokenUpdate(loginData.token, loginData.result) }
                                } ?: Single.just(oldLoginData)
                            }
                        }
                        is PaymentPurchaseUpdateStatus.Failure -> {
                            Single.just(oldLoginData)
                        }
                    }
                }
                .observeOn(scheduler.observeOnScheduler())
                .onErrorReturn { oldLoginData }
        } else {
            Single.just(oldLoginData)
        }
}
