package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter.model

import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.messages.Message

@StabilityInferred(parameters = 0)
sealed class GoogleBillingPaymentMessage : Message() {
    @StabilityInferred(parameters = 0)
    object OpenSplashScreen : GoogleBillingPaymentMessage()

    @StabilityInferred(parameters = 0)
    object OpenMyAccount : GoogleBillingPaymentMessage()

    @StabilityInferred(parameters = 0)
    object RefreshOffers : GoogleBillingPaymentMessage()
}
