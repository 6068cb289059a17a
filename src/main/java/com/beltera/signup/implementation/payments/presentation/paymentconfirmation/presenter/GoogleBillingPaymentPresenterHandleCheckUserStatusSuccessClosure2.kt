/*
 * Error callback for a DAZNError that calls doNothing, so the error is ignored.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing

object GoogleBillingPaymentPresenterHandleCheckUserStatusSuccessClosure2 : (DAZNError) -> Unit {

    /**
     * Any error value, of any kind, leads to the same empty handling.
     */
    override fun invoke(error: DAZNError) {
        doNothing()
    }
}
