/*
 * Function object whose invocation just forwards to the captured onClickAction callback, adding
 * nothing.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreateSubscriptionItemViewTypeClosure1x1(private val onClickAction: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClickAction()
    }
}
