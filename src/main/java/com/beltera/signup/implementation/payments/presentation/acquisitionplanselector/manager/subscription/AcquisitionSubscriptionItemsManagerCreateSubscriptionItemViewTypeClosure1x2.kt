/*
 * Function object whose invocation just forwards to the captured onFocusChange callback, adding
 * nothing.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreateSubscriptionItemViewTypeClosure1x2(private val onFocusChange: () -> Unit) : () -> Unit {

    override fun invoke() {
        onFocusChange()
    }
}
