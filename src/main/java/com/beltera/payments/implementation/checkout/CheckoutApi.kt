/*
 * Declares the checkout entry points, which turn a completed store purchase plus either a
 * subscription offer or an addon into an asynchronous backend checkout response.
 */
package com.beltera.payments.implementation.checkout

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.implementation.model.checkout.CheckoutResponse

import io.reactivex.rxjava3.core.Single

interface CheckoutApi {

    fun registerSubscription(purchase: DaznPurchase, offer: Offer): Single<CheckoutResponse>
    fun registerAddon(purchase: DaznPurchase, addon: Addon): Single<CheckoutResponse>

}
