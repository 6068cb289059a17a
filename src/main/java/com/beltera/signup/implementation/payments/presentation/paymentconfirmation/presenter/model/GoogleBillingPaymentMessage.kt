/*
 * Declares a closed set of three stateless Message singletons, so a `when` over them can be
 * exhaustive; they carry no data beyond their identity.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter.model

import com.beltera.messages.Message

sealed class GoogleBillingPaymentMessage : Message() {
    object OpenSplashScreen : GoogleBillingPaymentMessage()

    object OpenMyAccount : GoogleBillingPaymentMessage()

    object RefreshOffers : GoogleBillingPaymentMessage()
}
