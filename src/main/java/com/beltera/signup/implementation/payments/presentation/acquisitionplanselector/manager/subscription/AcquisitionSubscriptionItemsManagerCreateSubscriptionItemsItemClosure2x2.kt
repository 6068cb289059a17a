/*
 * Captures a row index and acquisition flag, and when invoked sends onAction an OnFocusChange
 * carrying those two values unchanged.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x2(
    private val onAction: (SubscriptionItemActionType) -> Unit,
    private val index: Int,
    private val isAcquisitionOffer: Boolean
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionItemActionType.OnFocusChange(index, isAcquisitionOffer))
    }
}
