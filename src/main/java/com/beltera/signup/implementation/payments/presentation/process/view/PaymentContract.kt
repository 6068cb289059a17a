/*
 * Defines the MVP contract between the payment activity and its presenter: the view is a marker
 * interface, the presenter an abstract BaseMvpPresenter with navigation and back-press hooks, and
 * a factory builds one per payment mode and optional entry origin.
 */
package com.beltera.signup.implementation.payments.presentation.process.view

import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.ui.base.BaseMvpPresenter

interface PaymentContract {
    interface View
    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun openSplash()
        abstract fun openDaznFreemiumWelcomeScreen(ligaSegundaTile: SignUpEntryOrigin)
        abstract fun handleBackPressed(origin: String): Boolean
        abstract fun clearDeeplink()
        abstract fun scheduleGetOffers()

        interface Factory {
            fun create(paymentMode: GoogleBillingPaymentProcessMode, signUpEntryOrigin: SignUpEntryOrigin?): Presenter
        }
    }
}
