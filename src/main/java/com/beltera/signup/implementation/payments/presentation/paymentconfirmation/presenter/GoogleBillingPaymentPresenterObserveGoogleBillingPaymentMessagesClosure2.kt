/*
 * Throwable callback that swallows every error it receives by calling doNothing.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.extensions.doNothing

object GoogleBillingPaymentPresenterObserveGoogleBillingPaymentMessagesClosure2 : (Throwable) -> Unit {

    /**
     * The stream's error is neither logged nor rethrown.
     */
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
