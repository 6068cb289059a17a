/*
 * Defines the callbacks that report payment and subscription events to analytics. They cover
 * rate-plan clicks, Google billing screen and dialog openings, payment registration, purchase and
 * restore outcomes, errors, and subscription app events. Several callbacks carry an isNflFlow
 * flag, and the purchase callbacks accept a nullable Offer.
 */
package com.beltera.payments.api

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.error.api.model.ErrorMessage
import com.beltera.mobile.analytics.SubscriptionPurchaseOrigin
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.SubscriptionReportingData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

interface PaymentsAnalyticsSenderApi {

    fun onChangeRatePlanClicked()

    fun onGooglePaymentScreenOpened(isNflFlow: Boolean)

    fun onGooglePaymentDialogOpened()

    fun onPaymentRegistered(selectedOffer: Offer?, isNflFlow: Boolean)

    fun onSubscriptionPurchaseSuccess(offer: Offer?, userStatusBeforeSubscription: AuthTokenUserStatus, isNflFlow: Boolean, purchaseOrigin: SubscriptionPurchaseOrigin)

    fun onSubscriptionPurchaseFailure(offer: Offer?, errorMessage: ErrorMessage, isNflFlow: Boolean, purchaseOrigin: SubscriptionPurchaseOrigin)

    fun onSubscriptionRestoreSuccess()

    fun onSubscriptionRestoreFailed(extraReason: String)

    /**
     * extraErrorMessage defaults to null, so callers may pass only the event.
     */
    fun onError(errorEvent: ErrorEvent, extraErrorMessage: String? = null)

    fun onSubscriptionAppEvent(data: SubscriptionReportingData, isNflFlow: Boolean)
}
