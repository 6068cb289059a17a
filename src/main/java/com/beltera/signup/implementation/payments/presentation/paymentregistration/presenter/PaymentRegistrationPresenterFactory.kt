/*
 * Holds an injected javax.inject Provider for the payment registration presenter, so a Presenter
 * instance is created or fetched when get() is called rather than at injection.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.signup.implementation.payments.presentation.paymentregistration.view.PaymentRegistrationContract.Presenter

import javax.inject.Inject
import javax.inject.Provider

class PaymentRegistrationPresenterFactory @Inject constructor(
    private val googleBillingPresenter: Provider<Presenter>,
)
