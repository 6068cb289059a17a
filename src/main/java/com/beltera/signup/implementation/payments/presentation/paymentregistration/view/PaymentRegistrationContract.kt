/*
 * Pairs a payment registration view, which only shows a progress message, with its MVP presenter
 * base.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.view

import com.beltera.ui.base.BaseMvpPresenter

interface PaymentRegistrationContract {

    interface View {
        fun setProgressMessage(message: String)
    }

    abstract class Presenter : BaseMvpPresenter<View>()
}
