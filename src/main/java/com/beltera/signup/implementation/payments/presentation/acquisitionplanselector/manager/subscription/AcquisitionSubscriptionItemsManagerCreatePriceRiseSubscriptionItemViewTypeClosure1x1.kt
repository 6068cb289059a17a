/*
 * Wraps a click callback in a function object, and invoking it only forwards to onClickAction.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreatePriceRiseSubscriptionItemViewTypeClosure1x1(
        private val onClickAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickAction()
    }
}
