/*
 * Registers an existing store purchase against the session once, and only when
 * `shouldRegisterCurrentPurchase` allows it. The flow connects, queries purchases on the subscribe
 * scheduler and delegates the decision and subscription to `subscribeIfPurchaseExists`. Its result
 * is delivered on the observe scheduler. When no registration is needed, or anything in the chain
 * errors, the unchanged `oldLoginData` is emitted.
 */
package com.beltera.payments.implementation

import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BaseRegisterSubscriptionOnceApi
import com.beltera.payments.api.RegisterSubscriptionOnceUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RegisterSubscriptionOnce @Inject constructor(private val paymentClientApi: PaymentClientApi,
                                                   private val scheduler: ApplicationScheduler,
                                                   private val registerSubscriptionOnceApi: BaseRegisterSubscriptionOnceApi
) : RegisterSubscriptionOnceUseCase {

    override fun execute(oldLoginData: LoginData, isNflFlow: Boolean): Single<LoginData> =
        if (registerSubscriptionOnceApi.shouldRegisterCurrentPurchase(oldLoginData)) {
            paymentClientApi.connectToClient()
                .flatMap {
                    paymentClientApi.queryPurchases().observeOn(scheduler.subscribeOnScheduler())
                }
                .flatMap {
                    // Whether a purchase exists, and what login data results, is decided entirely
                    // by `subscribeIfPurchaseExists` from the raw query response.
                    registerSubscriptionOnceApi.subscribeIfPurchaseExists(it, oldLoginData, isNflFlow)
                }
                .observeOn(scheduler.observeOnScheduler())
                .onErrorReturn { oldLoginData }
        } else {
            Single.just(oldLoginData)
        }
}
