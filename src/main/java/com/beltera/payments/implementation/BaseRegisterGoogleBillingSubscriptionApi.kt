/*
 * Contract for registering a Google Play subscription: holding the current purchase, turning a
 * purchase-query status into a checkout response, updating the token from that response, and
 * reporting each outcome.
 */
package com.beltera.payments.implementation

import com.beltera.error.api.model.DAZNError
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.implementation.model.checkout.CheckoutResponse
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

interface BaseRegisterGoogleBillingSubscriptionApi {

    fun getPurchase(): DaznPurchase?

    fun setPurchase(daznPurchase: DaznPurchase?)

    fun onQueryPurchasesUnexpectedFailure(error: DAZNError, purchase: DaznPurchase?)

    fun onQueryPurchasesReturn(purchase: DaznPurchase?)

    fun updateToken(checkOutResponse: CheckoutResponse): Single<LoginData>

    /**
     * Yields an error instead of a response when the status is a failure or holds no purchase for
     * the offer.
     */
    fun getCheckOutResponse(status: PaymentPurchaseUpdateStatus, offer: Offer): Single<CheckoutResponse>

    fun onPaymentPurchaseUpdateStatusSuccess(checkOutResponse: CheckoutResponse, offer: Offer, isNflFlow: Boolean)

}
