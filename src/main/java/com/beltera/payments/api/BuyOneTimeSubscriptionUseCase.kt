/*
 * Runs a one-time subscription purchase from an Activity for a nullable daznId, emitting the
 * resulting purchase update status.
 */
package com.beltera.payments.api

import android.app.Activity

import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus

import io.reactivex.rxjava3.core.Single

interface BuyOneTimeSubscriptionUseCase {
    fun execute(context: Activity, daznId: String?): Single<PaymentPurchaseUpdateStatus>
}
