/*
 * Wraps a focus-change callback in a function object, and invoking it only forwards to
 * onFocusChange.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreatePriceRiseSubscriptionItemViewTypeClosure1x2(
        private val onFocusChange: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onFocusChange()
    }
}
