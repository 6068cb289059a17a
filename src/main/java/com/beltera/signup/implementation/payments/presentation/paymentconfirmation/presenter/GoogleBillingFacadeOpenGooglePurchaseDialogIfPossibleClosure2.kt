/*
 * Error callback that accepts a DAZNError and ignores it through doNothing, so the failure causes
 * no visible reaction.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing

object GoogleBillingFacadeOpenGooglePurchaseDialogIfPossibleClosure2 : (DAZNError) -> Unit {

    override fun invoke(error: DAZNError) {
        doNothing()
    }
}
