/*
 * Steps for tying a store purchase to a user's login: decide whether to register, then register an
 * existing purchase or restore a given one, each emitting updated LoginData.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

interface BaseRegisterSubscriptionOnceApi {
    fun shouldRegisterCurrentPurchase(oldLoginData: LoginData): Boolean
    fun subscribeIfPurchaseExists(status: PaymentPurchaseUpdateStatus, oldLoginData: LoginData, isNflFlow: Boolean): Single<LoginData>
    fun restoreSubscriptionIfNeeded(purchaseToRestore: DaznPurchase, oldLoginData: LoginData, isNflFlow: Boolean): Single<LoginData>
}
